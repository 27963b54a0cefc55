package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.util.Map;
import java.util.TreeMap;

/**
 * The factory for manager singletons.
 */

public class SmartSocketManagerFactory {
	private static final Map map = new TreeMap();

	/**
	 * Get a singleton.
	 * 
	 * @param debugger   the default debugger
	 * @param serverPort the port for the server, zero for a client
	 */

	public static SmartSocketManager get(Debugger debugger, int serverPort) {
		return get(debugger, null, null, serverPort);
	}

	/**
	 * Get a singleton.
	 * 
	 * @param debugger   the default debugger
	 * @param acceptor   permits or denies a new socket connection
	 * @param map        the object that stores all server Socket connections
	 * @param serverPort the port for the server, zero for a client
	 */

	public static SmartSocketManager get(Debugger debugger, ISocketAcceptor acceptor,
	ISocketMap map, int serverPort) {
		// One manager per port, where 0 means the client manager.
		Integer key = new Integer(serverPort);

		synchronized(SmartSocketManagerFactory.map) {
			SmartSocketManager manager = (SmartSocketManager) SmartSocketManagerFactory.map.get(key);

			if(manager == null) {
				if(serverPort == 0) {
					debugger = (debugger == null) ? Logger.getDebugger("SocketManager.Client") : debugger;

					manager = new ClientSocketManager(debugger, acceptor, map);
				} else {
					debugger = (debugger == null) ?
						Logger.getDebugger("SocketManager.Server." + serverPort) : debugger;

					manager = new ServerSocketManager(debugger, acceptor, map, serverPort);
				}

				SmartSocketManagerFactory.map.put(key, manager);

				// Started while the lock is held, so no caller receives a manager that has not
				// started.
				manager.startup();
			}

			return manager;
		}
	}

	/**
	 * Close all Socket connections.
	 */

	public static void closeAll() {
		synchronized(map) {
			// Iterates over a copy because remove() changes the map; the lock is reentrant.
			Object[] values = MapUtils.getValues(map);

			for(int i = 0; i < values.length; i++) {
				remove((SmartSocketManager) values[i]);
			}
		}
	}

	/**
	 * Remove the manager and shut it down.
	 */

	protected static void remove(SmartSocketManager manager) {
		if(manager == null) {
			return;
		}

		Integer key = new Integer(manager.getServerPort());

		synchronized(map) {
			// The entry is found by getServerPort(), which is 0 for the client manager.
			if(map.get(key) == manager) {
				map.remove(key);
			}

			// When the worker exits, run() calls remove again; that second call leaves any entry for
			// another manager in place.
			manager.shutdown();
		}
	}
}
