package axs.util.net;

import axs.util.rmi.AXSRMISocketFactory;

import java.io.IOException;
import java.net.Socket;

/** Questa classe rappresenta un <tt>ServerSocket</tt> dinamico.
*Il tipo di socket lato server viene scelto da
*<tt>AXSRMISocketFactory</tt>.
*@see AXSRMISocketFactory#createNewTypedSocket(boolean) */
public class DynamicServerSocket extends BaseServerSocket
{
	/** Costruttore di default.
	*@throws IOException quando si verifica un problema nella connessione
	*@see BaseServerSocket#BaseServerSocket() */
	public DynamicServerSocket() throws IOException
	{
		super();
	}

	/** Costruttore di default.
	*@throws IOException quando si verifica un problema nella connessione
	*@see BaseServerSocket#BaseServerSocket(int) */
	public DynamicServerSocket(int port) throws IOException
	{
		super(port);
	}

	/** Costruttore completo
	*@throws IOException quando si verifica un problema nella connessione
	*@see BaseServerSocket#BaseServerSocket(int, int, String) */
	public DynamicServerSocket(int port, int backlog, String address) throws IOException
	{
		super(port, backlog, address);
	}

	/** Genera una nuova istanza di socket della classe specificata
	*@throws IOException quando si verifica un problema nella connessione
	*@see BaseServerSocket#getNewSocket()
	*@see AXSRMISocketFactory#createNewTypedSocket(boolean) */
	protected Socket getNewSocket() throws IOException
	{
		return(AXSRMISocketFactory.createNewTypedSocket(true));
	}
}
