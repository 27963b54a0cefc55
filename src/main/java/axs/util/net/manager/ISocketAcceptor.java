package axs.util.net.manager;

import java.net.Socket;

/**
 * Determines if a new connecion is accepted.
 */

public interface ISocketAcceptor {
	/**
	 * Is this new connection accepted?
	 * 
	 * This method is called when a new Socket is found.
	 * It will prevent the connection to be added to the cache.
	 * 
	 * @param socket the new socket object.
	 * @return true if the connection is to be added.
	 */

	public boolean accept(Socket socket);
}
