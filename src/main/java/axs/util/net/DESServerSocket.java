package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** Questa classe fornisce un <tt>ServerSocket</tt> DES crittografato. */
public class DESServerSocket extends BaseServerSocket
{
	/** Costruttore di default
	 * @throws IOException quando si verifica un problema nella connessione
	 * @see BaseServerSocket#BaseServerSocket(int) */
	public DESServerSocket(int port) throws IOException
	{
		super(port);
	}

	/** Costruttore completo
	 * @throws IOException quando si verifica un problema nella connessione
	 * @see BaseServerSocket#BaseServerSocket(int, int, String) */
	public DESServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	/** Genera una nuova istanza di <tt>DESSocket</tt> lato server
	 * @throws IOException quando si verifica un problema nella connessione
	 * @see DESSocket#DESSocket(boolean) */
	protected Socket getNewSocket() throws IOException
	{
		return(new DESSocket(true));
	}
}
