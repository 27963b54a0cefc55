package axs.util.net.manager;

import axs.util.collection.MapUtils;

import java.net.Socket;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map object used ny SmartSocketManager to manage Socket objects.
 */

public class SocketMap implements ISocketMap {
	/** should we use the ip address and port to index a map entry */

	private final boolean usePort;

	/** the map */

	private final Map map = new TreeMap();

	/**
	 * This object allows us to store the key that identifies connections.
	 */

	public SocketMap(boolean usePort) {
		this.usePort = usePort;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public SocketShell get(String key) {
		return (SocketShell) map.get(key);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public SocketShell put(String key, SocketShell ss) {
		return (SocketShell) map.put(key, ss);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String getKey(String hostAddress, int port) {
		return isUsePort() ? hostAddress + ":" + port : hostAddress;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String getAddKey(Socket socket) {
		return getKey(socket);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String getRemoveKey(Socket socket) {
		return getKey(socket);
	}

	/**
	 * Get client key.
	 */

	protected final String getKey(Socket socket) {
		try {
			// Uses the remote address and port. Any failure, such as an unconnected socket, gives
			// a null key, which callers treat as a rejection.
			return getKey(socket.getInetAddress().getHostAddress(), socket.getPort());
		} catch(Throwable exx) {
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public SocketShell remove(String key) {
		return (SocketShell) map.remove(key);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public int size() {
		return map.size();
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String[] getKeys() {
		// Returns a copy, so callers can remove entries while looping over the result.
		Object[] array = MapUtils.getKeys(map);
		String[] result = new String[array.length];

		for(int i = 0; i < result.length; i++) {
			result[i] = (String) array[i];
		}

		return result;
	}

	/**
	 * Should we use the port too.
	 */

	protected final boolean isUsePort() {
		return usePort;
	}

	/**
	 * The iterator from the map.
	 */

	protected Iterator iterator() {
		return MapUtils.getIterator(map);
	}
}
