/*
 * Listens for connections and accepts each one into an AxsSocket built with its server flag set,
 * the counterpart of a client AxsSocket.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** <tt>ServerSocket</tt> che accetta connessioni in <tt>AxsSocket</tt> lato server. */
public class AxsServerSocket extends BaseServerSocket
{
	public AxsServerSocket(int port) throws IOException
	{
		super(port);
	}

	public AxsServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	protected Socket getNewSocket() throws IOException
	{
		return(new AxsSocket(true));
	}
}
