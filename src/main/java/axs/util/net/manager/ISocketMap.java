package axs.util.net.manager;

import java.net.Socket;

/**
 * Interface for maps of keys to <k>SocketShell</k> objects.
 */

public interface ISocketMap {
	/**
	 * Grab from the map.
	 */

	public SocketShell get(String key);

	/**
	 * Put into the map.
	 */

	public SocketShell put(String key, SocketShell ss);

	/**
	 * Get a key.
	 */

	public String getKey(String hostAddress, int port);

	/**
	 * Mapping to add a key.
	 */

	public String getAddKey(Socket socket);

	/**
	 * Mapping to remove a key.
	 */

	public String getRemoveKey(Socket socket);

	/**
	 * Remove from the map.
	 */

	public SocketShell remove(String key);

	/**
	 * Map size.
	 */

	public int size();

	/**
	 * Get all keys as an array.
	 */

	public String[] getKeys();
}
