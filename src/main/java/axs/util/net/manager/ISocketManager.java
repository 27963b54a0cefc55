package axs.util.net.manager;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.net.Socket;

/**
 * A utility to manage multiple Socket objects remotely.
 * <p>
 * The {@link #open} and {@link #close} methods should never be null.
 * </p>
 */

public interface ISocketManager {
	/**
	 * Open socket connections transparently.
	 * 
	 * <b>You should never close the Socket object this method returns.<b>
	 * 
	 * @param debugger      the debugger
	 * @param address       the host name or IP address
	 * @param port          the port
	 * @param timeoutMillis the number of millis to keep trying before giving up
	 * @param pingMillis    the number of millis to ping before a timeout
	 * @return a reference to a socket connection or null
	 * @throws IOException if network error
	 */

	public Socket open(Debugger debugger, String address, int port, int timeoutMillis, int pingMillis)
	throws IOException;

	/**
	 * Close socket connections.
	 * 
	 * @param socket the Socket to close
	 * @return always null
	 */

	public Socket close(Socket socket);

	/**
	 * Is Socket closed permanently.
	 * 
	 * @return true if finished
	 */

	public boolean isFinished();
}
