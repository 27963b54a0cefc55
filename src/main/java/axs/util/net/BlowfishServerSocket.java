/*
 * Listens for connections and accepts each one into a BlowfishSocket built with its server flag
 * set, the counterpart of a client BlowfishSocket.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** <tt>ServerSocket</tt> che accetta connessioni in <tt>BlowfishSocket</tt> lato server. */
public class BlowfishServerSocket extends BaseServerSocket
{
	public BlowfishServerSocket(int port) throws IOException
	{
		super(port);
	}

	public BlowfishServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	protected Socket getNewSocket() throws IOException
	{
		return(new BlowfishSocket(true));
	}
}
