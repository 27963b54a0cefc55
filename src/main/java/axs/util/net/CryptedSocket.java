package axs.util.net;

import axs.util.JdkUtil;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
*Questa classe permette di generare dei socket
*crittografati utilizzando il pacchetto JSSE.
*/
public class CryptedSocket
{
	/** Richiede una nuova <tt>Socket</tt> utilizzando
	*<tt>TLS</tt> come algoritmo.
	*@see SSLSocket */
	public static Socket getSocket() throws IOException
	{
		try
		{
			return createSocket();
		}
		catch(Throwable E)
		{
			throw Logger.getIOException(E);
		}
	}

	/** Richiede una connessione al socket specificato
	*@param host l'indirizzo <tt>IP</tt> o il nome simbolico dell'host
	*@param port la porta <tt>[0..65535]</tt> da utilizzare per la
	*connessione
	*@return la connessione richiesta
	*@throws IOException quando si verifica un problema con la connessione
	*@see InetSocketAddress */
	public static Socket getSocket(String host, int port) throws IOException
	{
		try
		{
			port = JdkUtil.checkPort(port); //Forza il limite di port

			SSLSocket socket = (SSLSocket) getSocket();
			SSLParameters params = socket.getSSLParameters();
			params.setEndpointIdentificationAlgorithm("HTTPS");
			socket.setSSLParameters(params);

			return JdkUtil.connect(socket, host, port);
		}
		catch(Throwable E)
		{
			throw Logger.getIOException(E);
		}
	}

	private static Socket createSocket() throws Throwable
	{
		SSLContext context = SSLContext.getInstance("TLS");

		context.init(null, null, new SecureRandom());

		return(context.getSocketFactory().createSocket());
	}
}
