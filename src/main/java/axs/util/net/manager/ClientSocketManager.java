package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.JdkUtil;
import axs.util.collection.MapUtils;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;
import java.util.TreeMap;

/**
 * This singleton allows us to connect to servers.
 */

public class ClientSocketManager extends SmartSocketManager {
	/** if there are pending requests */

	private static final int MIN_TIME = 200;
	/** if there are no pending requests */

	private static final int MAX_TIME = 2000;
	/** the list of connections to be processed */

	private final Map<String, Integer> map = new TreeMap<>();
	private static final Object[] EMPTY = new Object[0];

	/**
	 * Create an instance.
	 */

	public ClientSocketManager(Debugger debugger, ISocketAcceptor acceptor, ISocketMap map) {
		super(debugger, acceptor, map);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected boolean isUseFullAddress() {
		// Returning true makes the socket map key on address plus port, so one client can hold a
		// connection to each port of the same host.
		return true;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected void setRequested(String key, int timeout) {
		// Only a newly queued key wakes the worker; changing the timeout of an already pending key
		// just updates the stored value.
		if(putRequest(key, timeout)) {
			wakeUp();
		}
	}

	/**
	 * Add the key and timeout to the map.
	 * 
	 * @param key     the name and port of the server
	 * @param timeout the timeout from the client's request
	 * @return true if the key was not yet requested
	 */

	private boolean putRequest(String key, int timeout) {
		if(key == null) {
			return false;
		} else {
			synchronized(map) {
				Integer integer = map.get(key);

				if(integer == null || integer.intValue() != timeout) {
					map.put(key, new Integer(timeout));
					// True only when the key was absent. A changed timeout replaces the value but
					// reports false.
					return integer == null;
				} else {
					return false;
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public int getServerPort() {
		// Port 0 is the slot the factory uses for the client manager, and remove() uses this value
		// to find that slot.
		return 0;
	}

	/**
	 * A snapshot of the pending keys.
	 */

	private Object[] getKeys() {
		synchronized(map) {
			// Returns a copy, so the caller can connect without holding the lock while other
			// threads queue new keys.
			return map.size() <= 0 ? EMPTY : MapUtils.getKeys(map);
		}
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected void checkForConnections() {
		Object[] keys = getKeys();

		for(int i = 0; i < keys.length; i++) {
			if(isFinished()) {
				return;
			} else {
				connectNewSocket(keys[i]);

				synchronized(map) {
					// The key is removed only after connectNewSocket returns, because getNewSocket
					// reads the timeout from this map.
					map.remove(keys[i]);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected Socket getNewSocket(Object key) throws IOException {
		Debugger debugger = getDebugger(key);

		debugger.report("CONNECTING TO: [" + key + "]");

		// The key has the form "host:port" and is split at the first colon; for example
		// "host:8080" gives "host" and 8080.
		int colon = ((String)key).indexOf(":");
		String address = ((String)key).substring(0, colon);
		int port = Integer.parseInt(((String)key).substring(colon + 1));
		int timeout = 0;

		synchronized(map) {
			timeout = map.get(key).intValue();
		}

		debugger.report("PARSED ARGS ARE: [" + address + "," + port + "," + timeout + "]");

		return JdkUtil.getNewPlainSocket(debugger, address, port, timeout);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected int getSuspendTime() {
		synchronized(map) {
			// Polls every 200 ms while requests are pending and every 2000 ms otherwise.
			return(map.size() <= 0) ? MAX_TIME : MIN_TIME;
		}
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	protected void garbage(boolean force) {
		if(force) {
			synchronized(map) {
				map.clear();
			}
		}

		super.garbage(force);
	}
}
