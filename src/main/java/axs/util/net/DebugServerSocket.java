package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** Questa classe rappresenta un <tt>ServerSocket</tt> per il debug dei messaggi */
public class DebugServerSocket extends BaseServerSocket
{
	/** Costruttore di default
	* @throws IOException quando si verifica un problema nell'instaurare
	* la connessione
	* @see BaseServerSocket#BaseServerSocket(int) */
	public DebugServerSocket(int port) throws IOException
	{
		super(port);
	}

	/** Costruttore completo
	* @throws IOException quando si verifica un problema nell'instaurare
	* la connessione
	* @see BaseServerSocket#BaseServerSocket(int, int, String) */
	public DebugServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	/** Genera una nuova istanza del socket specificato
	* @return il socket richiesto
	* @throws IOException quando si verifica un problema nell'instaurare
	* la connessione */
	protected Socket getNewSocket() throws IOException
	{
		return(new DebugSocket());
	}
}
