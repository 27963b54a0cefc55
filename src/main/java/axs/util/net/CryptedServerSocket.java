package axs.util.net;

import axs.util.JdkUtil;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.ServerSocket;

import javax.net.ssl.SSLServerSocketFactory;

/**
*Questa classe permette di generare dei server socket
*crittografati utilizzando il pacchetto JSSE, lato server di <tt>CryptedSocket</tt>.
*/
public class CryptedServerSocket
{
	/** Richiede un nuovo <tt>ServerSocket</tt> SSL con la chiave del keystore di default
	*@throws IOException quando si verifica un problema con la connessione */
	public static ServerSocket getServerSocket(int port, int backlog, String address) throws IOException
	{
		try
		{
			port = JdkUtil.checkPort(port);

			return SSLServerSocketFactory.getDefault().createServerSocket(port, backlog, JdkUtil.getServerAddress(address));
		}
		catch(Throwable E)
		{
			throw Logger.getIOException(E);
		}
	}
}
