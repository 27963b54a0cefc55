package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** Questa classe fornisce un <tt>ServerSocket</tt> DESede crittografato. */
public class DESedeServerSocket extends BaseServerSocket
{
	/** Costruttore di default
	 * @throws IOException quando si verifica un problema nella connessione
	 * @see BaseServerSocket#BaseServerSocket(int) */
	public DESedeServerSocket(int port) throws IOException
	{
		super(port);
	}

	/** Costruttore completo
	 * @throws IOException quando si verifica un problema nella connessione
	 * @see BaseServerSocket#BaseServerSocket(int, int, String) */
	public DESedeServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	/** Genera una nuova istanza di <tt>DESedeSocket</tt> lato server
	 * @throws IOException quando si verifica un problema nella connessione
	 * @see DESedeSocket#DESedeSocket(boolean) */
	protected Socket getNewSocket() throws IOException
	{
		return(new DESedeSocket(true));
	}
}
