package axs.util.net.manager;

import java.net.Socket;

/**
 * Determines if a new connecion is accepted.
 */

public class SimpleSocketAcceptor implements ISocketAcceptor {
	/**
	 * Is this new connection accepted? For now we will never reject the connection.
	 * 
	 * @param socket the socket object
	 * @return true unless socket equals null
	 */

	@Override
	public boolean accept(Socket socket) {
		// Rejects only null, so every socket that was actually created is kept.
		return socket != null;
	}
}
