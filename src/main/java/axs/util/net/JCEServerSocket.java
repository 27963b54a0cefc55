/*
 * Server socket whose getNewSocket hands out JCESocket instances created in server mode.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

public class JCEServerSocket extends BaseServerSocket
{
	public JCEServerSocket(int port) throws IOException
	{
		super(port);
	}
	
	public JCEServerSocket(int port,int backlog,String bindAddress) throws IOException
	{
		super(port,backlog,bindAddress);
	}
	
	protected Socket getNewSocket() throws IOException
	{
		return new JCESocket(true);
	}
}
