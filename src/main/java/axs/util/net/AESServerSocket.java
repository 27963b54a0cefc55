/*
 * Listening socket whose accepted connections are AES-ciphered sockets built in server mode; the
 * base class does the accepting.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/** <tt>ServerSocket</tt> che accetta connessioni in <tt>AESSocket</tt> lato server. */
public class AESServerSocket extends BaseServerSocket
{
	public AESServerSocket(int port) throws IOException
	{
		super(port);
	}

	public AESServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	protected Socket getNewSocket() throws IOException
	{
		return(new AESSocket(true));
	}
}
