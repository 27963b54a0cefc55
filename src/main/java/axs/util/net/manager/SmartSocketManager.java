package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Map;
import java.util.TreeMap;

/**
 * A utility to manage multiple Socket objects remotely.
 * <p>
 * The open and close methods should never be null.
 * </p>
 */

abstract public class SmartSocketManager
extends SimpleSocketManager implements Runnable, Service {
	/**
	 * 1 second
	 */

	public final static int SECONDS = 1000;

	/**
	 * 60 seconds
	 */

	public final static int MINUTES = 60 * SECONDS;

	/**
	 * 60 minutes
	 */

	public final static int HOURS = 60 * MINUTES;

	/**
	 * On new connection one must close old socket.
	 */

	private final static boolean CLOSE_OLD_SOCKET_ON_ADD = true;

	/**
	 * Whether we should wait on close.
	 */

	private final static boolean WAIT_ON_CLOSE = false;

	/**
	 * The number of idle destroy cycles before the manager closes.
	 */

	private final static int MIN_DESTROY_RETRIES = 3;

	/**
	 * The counter is increased each time an instance is created.
	 */

	private static int counter = 0;

	/**
	 * This mechanism determines if a connecton is permitted.
	 */

	private ISocketAcceptor acceptor;

	/**
	 * This is the map of created Socket objects.
	 */

	private final SMap map;

	/**
	 * The maximum number of connections.
	 */

	private int maxConnections = 200;

	// --------------------------------------------------------------------------

	/**
	 * Whether the execution thread is finished.
	 */

	private boolean finished;

	/**
	 * The execution thread.
	 */

	private Thread thread;

	/**
	 * The last garbage collection time.
	 */

	private long garbageTime = System.currentTimeMillis();

	/**
	 * How often we will perform garbage collection.
	 */

	private long garbageTimeout = 10 * MINUTES;

	/**
	 * The last request time.
	 */

	private long lastRequest = System.currentTimeMillis();

	/**
	 * The idle time after which an empty manager closes.
	 */

	private long destroyTimeout = 10 * MINUTES;

	/**
	 * The number of times the destroy cycle has executed.
	 */

	private int destroyCounter = 0;

	/**
	 * Create an instance.
	 */

	protected SmartSocketManager(Debugger debugger, ISocketAcceptor acceptor, ISocketMap socketmap) {
		super(debugger);

		// A null acceptor means every non-null socket is accepted.
		this.acceptor = (acceptor == null) ? new SimpleSocketAcceptor() : acceptor;
		this.map = new SMap(socketmap);
	}

	/**
	 * Open socket connections with one attempt only.
	 * 
	 * <b>You should never close the Socket object this method returns.<b>
	 * 
	 * @param debugger      the debugger
	 * @param address       the host name or IP address
	 * @param port          the port
	 * @param timeoutMillis the number of millis to keep trying before giving up
	 * @param pingMillis    the number of millis to ping before a timeout
	 * @return a reference to a Socket connection or null
	 */

	@Override
	final public Socket open(Debugger debugger, String address, int port, int timeoutMillis, int pingMillis)
	throws IOException {
		return open(debugger, address, port, timeoutMillis, pingMillis, 1);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public Debugger getDebugger(Object key) {
		// A null key gives the default debugger. A String key gives the debugger recorded for it
		// by openInternal, if there is one.
		if(key == null) {
			return super.getDebugger(null);
		} else if(key instanceof String) {
			Debugger debugger;

			synchronized(map) {
				debugger = map.debuggers.get(key);
			}

			if(debugger != null) {
				return debugger;
			}
		}

		return super.getDebugger(key);
	}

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
	 * @param tries         the number of attempts before threads give up
	 * @return a reference to a Socket connection or null
	 */

	final public Socket open(Debugger debugger, String address, int port, int timeoutMillis, int pingMillis, int tries)
	throws IOException {
		lastRequest = System.currentTimeMillis();

		// tries is at least 1. Example: timeoutMillis 3000 with 3 tries pauses 1000 ms after each
		// failed attempt, the last one included.
		tries = Math.max(1, tries);

		// --- pause between attempts

		int repeat = timeoutMillis / tries;

		for(int i = 0; i < tries; i++) {
			// An attempt only looks in the map. A missing entry queues a request for the worker
			// thread, so a later attempt may find the socket.
			Socket socket = openInternal(debugger, address, port, timeoutMillis, pingMillis);

			if(socket != null) {
				return socket;
			}

			ThreadUtils.suspend(repeat);
		}

		return null;
	}

	/**
	 * Open socket connections.
	 */

	private Socket openInternal(Debugger debugger, String address, int port, int timeoutMillis, int pingMillis)
	throws SocketException {
		if(address == null) {
			return null;
		}

		// Holding the lock keeps the finished check, lookup and request consistent with add, close
		// and garbage.
		synchronized(map) {
			// --- find the socket

			if(isFinished()) {
				return null;
			}

			String key = map.getKey(debugger, address, port);

			// A null key from the socket map rejects this address.
			if(key == null) {
				// --- system should not be used

				return null;
			}

			SocketShell shell = map.get(key);

			if(shell == null) {
				setRequested(key, timeoutMillis);

				return null;
			} else {
				// A shell marked as requested is never removed by a periodic sweep.
				shell.setRequested();

				Socket socket = shell.getSocket();

				// --- configure connection

				if(socket != null) {
					// The socket is shared, so each caller's pingMillis overwrites the previous
					// read timeout.
					socket.setSoTimeout(pingMillis);
				}

				return socket;
			}
		}
	}

	// --------------------------------------------------------------------------

	/**
	 * Determine the key the manager must use.
	 * 
	 * @return true if the key includes the port
	 */

	protected abstract boolean isUseFullAddress();

	/**
	 * Add the server name and the timeout to a list so the connection will be
	 * attempted.
	 */

	protected abstract void setRequested(String key, int timeout);

	/**
	 * Add a new connection.
	 * 
	 * @param socket the Socket object to add
	 */

	final protected boolean add(Socket socket) {
		if(socket == null) {
			return false;
		}

		String key = map.getAddKey(socket);

		if(key == null) {
			// --- socket should not be used

			return false;
		}

		SocketShell shell = new SocketShell(socket);

		// --- close any previous socket with the same key

		synchronized(map) {
			// close() removes the old entry and closes its socket; the put below then installs the
			// new shell under the same key.
			SocketShell oshell = map.get(key);

			if(oshell != null) {
				close(oshell.getSocket());
			}

			map.put(key, shell);
		}

		getDebugger(key).report("ADDED: (" + key + "," + shell + ")");

		return true;
	}

	/**
	 * Close socket connections.
	 * 
	 * @param socket the Socket to close
	 */

	@Override
	final public Socket close(Socket socket) {
		// Closing also counts as activity and restarts the idle timer that leads to shutdown.
		lastRequest = System.currentTimeMillis();

		if(socket == null) {
			return null;
		}

		SocketShell s = null;
		String key = map.getRemoveKey(socket);

		Debugger debugger = getDebugger(key);

		if(key != null) {
			synchronized(map) {
				s = map.get(key);

				if(s != null) {
					// The entry is removed only if it still holds this exact socket; a newer
					// socket under the same key is kept.
					if(socket == s.getSocket()) {
						map.remove(key);
					} else {
						// --- no good cause there is a newer socket connection

						s = null;
					}
				}
			}
		}

		if(s == null) {
			debugger.report("NOT FOUND: (" + key + "," + socket + ")");
		} else {
			debugger.report("REMOVED: (" + key + "," + s + ")");
		}

		// The socket is closed whether or not it was found in the map.
		return super.close(socket);
	}

	/**
	 * Check for pending Socket servicing requests.
	 */

	abstract protected void checkForConnections();

	/**
	 * Determines how long the thread will pause.
	 */

	abstract protected int getSuspendTime();

	/**
	 * Execution thread for automatically closing server connections and occasional
	 * garbage collection.
	 * <p>
	 * This also processes new socket connections.
	 * </p>
	 * <p>
	 * You should never run this method.
	 * </p>
	 */

	@Override
	final public void run() {
		getDebugger().report("OPENING: " + this);

		while(!isFinished()) {
			// --- new connections

			checkForConnections();

			// --- garbage collection

			garbage(false);

			// Shutdown happens only after several consecutive idle cycles; otherwise the loop
			// pauses and polls again.
			if(mustClose()) {
				setFinished(true);
			} else {
				// --- wait for new connections

				ThreadUtils.suspend(getSuspendTime());
			}
		}

		getDebugger().report("CLOSING: " + this);

		// Cleared before the factory entry is dropped, so isStarted() reports false from then on.
		thread = null;

		garbage(true);
		// Dropping the entry lets the next factory call create and start a fresh manager.
		SmartSocketManagerFactory.remove(this);
	}

	/**
	 * Do we close the server?
	 */

	private boolean isElapsed() {
		// abs() keeps a clock that moves backwards counted as elapsed time instead of negative
		// time.
		return MathUtils.abs(lastRequest - System.currentTimeMillis()) > destroyTimeout;
	}

	/**
	 * Are there no open connections.
	 */

	private boolean isEmpty() {
		return map.size() == 0;
	}

	/**
	 * Should we shutdown this server.
	 */

	private boolean mustClose() {
		// Requires an empty map and more than 10 minutes idle on more than 3 cycles in a row, so
		// the fourth such cycle closes the manager. Any other cycle resets the count.
		boolean flag = isEmpty() && isElapsed();

		if(flag) {
			// --- durable check system

			destroyCounter++;
			return destroyCounter > MIN_DESTROY_RETRIES;
		} else {
			destroyCounter = 0;

			return false;
		}
	}

	/**
	 * Manually start execution thread.
	 */

	@Override
	final public void startup() {
		startup(null);
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	final public void startup(Object key) {
		if(!isStarted()) {
			// The counter keeps thread names unique per startup. As a daemon thread, the worker
			// does not keep the JVM alive.
			thread = ThreadUtils.newThread(this, TextUtils.getName(this) + "#" + (++counter) + "@" + getServerPort());
			thread.setDaemon(true);

			// Reset before start, because the loop in run() exits at once while finished is true.
			setFinished(false);

			thread.start();
		}
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	final public void wakeUp() {
		// Interrupts the worker thread so a new request or the finished flag is noticed sooner.
		Thread t = thread;

		if(t != null) {
			t.interrupt();
		}
	}

	/**
	 * Manually stop execution thread.
	 */

	@Override
	final public void shutdown() {
		if(!isFinished()) {
			setFinished(true);

			wakeUp();
		}
	}

	/**
	 * Is the thread finished.
	 */

	@Override
	final public boolean isFinished() {
		return finished;
	}

	/**
	 * Set the termination flag.
	 */

	private void setFinished(boolean value) {
		finished = value;
	}

	/**
	 * Is the thread started.
	 */

	final public boolean isStarted() {
		return thread != null;
	}

	/*
	 * (non-Javadoc)
	 */

	@Override
	public String toString() {
		String s = (thread != null) ? thread.getName() : TextUtils.getName(this) + "@" + getServerPort();

		return s + "(" + map.size() + ")";
	}

	abstract public int getServerPort();

	/**
	 * The maximum number of connections permitted for production mode
	 */

	final protected int getMaxConnections() {
		return maxConnections;
	}

	/**
	 * The mechanism used to limit connections.
	 */

	final protected ISocketAcceptor getAcceptor() {
		return acceptor;
	}

	// --------------------------------------------------------------------------
	// Map Capabilities
	// --------------------------------------------------------------------------

	/**
	 * Garbage Collection.
	 */

	protected void garbage(boolean force) {
		long current = System.currentTimeMillis();

		// Sweeps every 10 minutes, or at once when forced.
		if(force || (MathUtils.abs(current - garbageTime) > garbageTimeout)) {
			garbageTime = current;

			synchronized(map) {
				if(!isEmpty()) {
					String[] array = map.getKeys();

					for(int i = 0; i < array.length; i++) {
						String key = array[i];
						SocketShell s = map.get(key);

						// A forced sweep removes every entry; otherwise only shells never
						// requested and older than 5 minutes go.
						if(force || s.isExpired()) {
							map.remove(key);
							// Uses the parent's close because the entry is already removed here
							// and this class's close would look it up again and reset the idle
							// timer.
							super.close(s.getSocket());
						}
					}
				}
				
				if(force) {
					// Per-key debuggers are dropped only on a forced sweep; map.remove already
					// drops those of removed keys.
					map.debuggers.clear();
				}
			}
		}
	}

	/**
	 * Create a new Socket object according to the key.
	 */

	abstract protected Socket getNewSocket(Object key)
	throws IOException;

	/**
	 * Create a new Socket and add to collections.
	 * 
	 * @param key the key that specifies a unique Socket
	 */

	final protected void connectNewSocket(Object key) {
		Debugger debugger = getDebugger(key);

		// --- initialize

		Socket socket = null;

		try {
			socket = getNewSocket(key);

			debugger.debug("NEW SOCKET CONNECTION: " + socket);

			if(getAcceptor().accept(socket)) {
				if(add(socket)) {
					// keep socket open; it is added
				} else {
					debugger.error("NOT ADDED: " + socket);

					// The parent's close is used because this socket never entered the map.
					super.close(socket);
				}
			} else {
				debugger.report("DISCARDED: " + socket);

				super.close(socket);
			}
		} catch(InterruptedIOException exx) {
			// socket is still null if getNewSocket threw. Server accept timeouts (null key) happen
			// routinely and are logged only in deep debug.
			super.close(socket);

			if(key == null) {
				if(debugger.isDeepDebug()) {
					debugger.report("SOCKET TIMEOUT.");
				}
			} else {
				debugger.report("SOCKET TIMEOUT [" + key + "]");
			}
		} catch(IOException exx) {
			super.close(socket);

			if(key == null) {
				debugger.error(exx.toString());
			} else {
				debugger.error("[" + key + "] " + exx);
			}
		} catch(Throwable exx) {
			super.close(socket);

			if(debugger.isDeepDebug()) {
				debugger.error(exx);
			} else {
				if(key == null) {
					debugger.error(exx.toString());
				} else {
					debugger.error("[" + key + "] " + exx);
				}
			}
		}
	}

	/**
	 * A map of Socket objects based on remote server name and port.
	 */

	class SMap {
		/**
		 * This map is accessed by the server thread and all clients connecting to this
		 * server.
		 */

		private final ISocketMap sm;

		/** ths is the debugger for each socket map key */

		private final Map<String, Debugger> debuggers = new TreeMap<>();

		/**
		 * Create an instance.
		 */

		SMap(ISocketMap sm) {
			// Runs while the outer constructor is still executing, so isUseFullAddress overrides
			// must not depend on subclass fields.
			this.sm = (sm == null) ? new SocketMap(isUseFullAddress()) : sm;
		}

		/**
		 * Grab from map.
		 */

		public SocketShell get(String key) {
			return sm.get(key);
		}

		/**
		 * Put into the map.
		 */

		public SocketShell put(String key, SocketShell ss) {
			return sm.put(key, ss);
		}

		/**
		 * Get key.
		 */

		public String getKey(Debugger debugger, String hostAddress, int port) {
			String key = sm.getKey(hostAddress, port);

			if((key != null) && (debugger != null)) {
				// Remembers the caller's debugger so later log lines for this key use it.
				debuggers.put(key, debugger);
			}

			return key;
		}

		/**
		 * Get client add key.
		 */

		public String getAddKey(Socket socket) {
			return sm.getAddKey(socket);
		}

		/**
		 * Get client remove key.
		 */

		public String getRemoveKey(Socket socket) {
			return sm.getRemoveKey(socket);
		}

		/**
		 * Remove from the map.
		 */

		public SocketShell remove(String key) {
			// Removing a key also forgets its debugger.
			debuggers.remove(key);

			return sm.remove(key);
		}

		/**
		 * Map size.
		 */

		public int size() {
			return sm.size();
		}

		/**
		 * Get keys.
		 */

		public String[] getKeys() {
			return sm.getKeys();
		}
	}
}
