/*
 * Caches RMI proxies by rmi address, each in a RemoteShell, and runs a daemon thread that
 * re-checks every cached entry each polling period. lookUp either inserts a new shell (resolving
 * it at once when PingPerformer alive checks are enabled) or refreshes an existing shell's
 * last-use time and re-checks it. The background loop drops shells unused longer than the garbage
 * time, re-validates the rest with UDP alive checks and optional RMI pings, renames its thread
 * with online counts, and stops itself after destroyLoop passes with an empty map. A master
 * instance checks on the calling thread; a slave only returns cached proxies and hands unlink
 * updates to a queue that the loop thread drains. The map's monitor guards membership and each
 * shell's monitor guards its remote.
 */
package axs.util.net.pinger;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IProxy;
import axs.util.GenericExecutor;
import axs.util.GenericExecutorQueue;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.rmi.RmiProxy;
import axs.util.rmi.RmiUtils;
import axs.util.thread.Finishable;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.time.TimeUtils;

import java.util.Map;
import java.util.TreeMap;

final class RemoteRetriever implements Wakeable {
	private final boolean CHECK_RMI_PING
		= BaseSettings.isCheckRmiPing();
	private final boolean ASYNC_RMI_PING
		= BaseSettings.isAsyncRmiPing();
	private final boolean CHECK_UDP_PING
		= BaseSettings.isCheckUdpPing();
	private final boolean ASYNC_UDP_PING
		= BaseSettings.isAsyncUdpPing();

	private static int counter = 0;
	private final Map<String, RemoteShell> toSearch
		= new TreeMap<String, RemoteShell>();
	private final int pollingTime
		= BaseSettings.getRetrieverPollingTime();
	private final int garbageTime
		= BaseSettings.getRetrieverGarbageTime();
	private final int destroyLoop
		= BaseSettings.getRetrieverDestroyLoops();
	private final String name;
	
	private final Object self = this;
	private final int instance = ++counter;
	private final boolean master;
	private final RetrieverThread retriever;
	private final GenericExecutorQueue queue;
	private final String mykey;
	private final ExtendedDebugger logger = logger("");

	public RemoteRetriever(final String name, final boolean master) {
		this.mykey = getKey(name, master);
		this.name = name;
		this.master = master;

		retriever = new RetrieverThread();
		retriever.start();

		// Only slaves get a queue, because only non-master callers defer updates to the loop
		// thread.
		queue = this.master ? null : new GenericExecutorQueue(logger, retriever, retriever, false);
	}
	
	/**
	 * Example: name "p" gives key "p" for a master and "p.slave" for a slave.
	 */
	public static String getKey(final String name, final boolean master) {
		return master ? name : name + ".slave";
	}

	public String getPingerName() {
		return name;
	}

	public IProxy lookUp(final String rmiAddress) {
		final String host = RmiUtils.getHost(rmiAddress);
		
		report(host, "Looking for " + rmiAddress);
		final IProxy remote = add(rmiAddress);
		report(host, "Gotten from " + rmiAddress + ": " + remote);
		return remote;
	}
	
	public void wakeUp() {
		retriever.wakeUp();
	}

	/**
	 * Copies the values under the map lock so callers can iterate and ping without holding it.
	 */
	private Object[] values() {
		synchronized (getMap()) {
			return MapUtils.getValues(getMap());
		}
	}
	
	private boolean debug() {
		// Any value of the property, including an empty one, turns tracing on.
		return (System.getProperty("remote.retriever.debug") != null);
	}

	/**
	 * Matches by substring, so "host:1099" unlinks every address containing it; only shells whose
	 * remote actually changed to null are counted, so from a slave's caller thread the count is 0
	 * because the update is only queued.
	 */
	public int unlink(final String rmiAddress) {
		if (rmiAddress == null) return 0;

		int ret = 0;
		
		for(Object o : values()) {
			final RemoteShell shell = (RemoteShell) o;
			if (shell.getRmiAddress().indexOf(rmiAddress) != -1 && updateShell(UPDATE_UNLINK, shell, null)) {
				if (debug()) logger.error(new Throwable("*** TRACE: unlink(" + rmiAddress + ") ***"));
				ret++;
			}
		}
		
		return ret;
	}
	
	public int getOnline() {
		int ret = 0;
		
		for(Object shell : values()) {
			if (((RemoteShell) shell).getRemote() != null)
				ret++;
		}
		
		return ret;
	}
	
	/**
	 * An empty map reports online, since 0 online equals size 0.
	 */
	public boolean isOnline() {
		synchronized (getMap()) {
			return (getOnline() == getMap().size());
		}
	}

	/**
	 * Returns false when called from the loop thread itself, because shutdown joins that thread
	 * and would wait on itself.
	 */
	protected final boolean terminate() {
		if (!retriever.isCurrentThread()) {
			retriever.shutdown();
			return true;
		}
		
		return false;
	}
	
	private void report(final String s) {
		report("", s);
	}
	
	private void report(final String suffix, final String s) {
		final ExtendedDebugger logger = logger(suffix);
		// Debug output needs both the system property and deep debug on the logger.
		if (debug() && logger.isDeepDebug()) logger.debug(s);
	}
	
	private void error(final String s) {
		error("", s);
	}
	
	private void error(final String suffix, final String s) {
		final ExtendedDebugger logger = logger(suffix);
		logger.error(s);
	}
	
	private void error(final RemoteShell shell, final String s) {
		error(shell == null ? "" : shell.getAddress(), s);
	}
	
	private ExtendedDebugger logger(final String suffix) {
		String name = Logger.getNameFromId(18);

		if (!StringUtils.isEmptyString(suffix))
			name += "." + suffix;
		
		return Logger.getDebugger(name);
	}
	
	private void report(final RemoteShell shell, final String s) {
		report(shell == null ? "" : shell.getAddress(), s);
	}
	
	private void aborted(final String method, Throwable e) {
		Logger.printTrace(e);
		error("ABORTED: " + method + " (" + e + ")");
	}

	private Map<String, RemoteShell> getMap() {
		return toSearch;
	}
	
	/**
	 * Example: name "p", master, instance 3, 2 of 5 online gives
	 * "ProxyRetriever.p[master]#3(2/5)".
	 */
	private String getPingerNameComplete(int ok, int tot) {
		return "ProxyRetriever." + getPingerName() + (master ? "[master]" : "[slave]") + "#" + instance + "(" + ok + "/" + tot + ")";
	}
	
	private IProxy add(final String rmiAddress) {
		final String s = "RemoteRetriever(" + mykey + ") add(" + rmiAddress + ")";
		report(s + " - started");

		if (rmiAddress == null || rmiAddress.length() == 0) {
			return null;
		}

		final long nanos = System.nanoTime();
		RemoteShell shell;
		boolean added = false;
		IProxy remote = null;
		
		// The new shell is inserted with a null remote under the map lock so a concurrent caller
		// finds it and takes the existing-entry path; the lookup itself runs outside the lock.
		synchronized(getMap()) {
			shell = getMap().get(rmiAddress);

			if (shell == null) {
				report(s + " - shell is null");
				added = true;
				shell = new RemoteShell(null, nanos, rmiAddress);
				getMap().put(rmiAddress, shell);
			}
		}

		// With alive checks disabled a new address returns null until a loop pass resolves it.
		if (added) {
			if (PingPerformer.isAliveEnabled()) {
				report(s + " - PingPerformer isAliveEnabled");
				remote = PingPerformer.lookup(shell);
				updateShell(UPDATE_ADD, shell, remote);
			}

			return (IProxy) shell.getRemote();
		}
		
		// Refreshing the last-use time keeps the entry from being garbaged by the loop.
		shell.setLastNanos(nanos);
		return checkProxy(shell, isAsyncUdpPing(), isAsyncRmiPing());
	}
	
	private IProxy checkProxy(final RemoteShell shell, final boolean asyncudp, final boolean asyncrmi) {
		IProxy remote = (IProxy) shell.getRemote();

		// Slaves never probe from caller threads; they return whatever the loop last stored.
		if (!isMaster()) {
			return remote;
		}
		
		final String s = "RemoteRetriever(" + mykey + ") checkProxy(" + shell.getRmiAddress() + "," + asyncudp + "," + asyncrmi + ")";
		String log = "";
		boolean updated;
		synchronized(shell) {
			// A null remote is looked up again, while a non-null one is only kept if the alive
			// check passes.
			if (remote == null) {
				report(s + " - remote is null");

				if ((remote = PingPerformer.lookup(shell)) != null) {
					log += "[udp:from null to valid]";
				}
			} else {
				report(s + " - remote isn't null");

				if (!PingPerformer.isAlive(shell, asyncudp)) {
					report(s + " - remote=" + remote + " ping performer isn't alive");
					remote = null;
					log += "[udp:from valid to null]";
				}
			}

			// The RMI ping only runs on a remote that survived the UDP step; a false result or any
			// Throwable drops it.
			if (asyncrmi && remote != null) {
				try {
					if (IProxyUtil.ping(remote))
						report("PING OK FOR " + shell.getRmiAddress());
					else {
						remote = null;
						log += "[rmi:from valid to null - ping is false]";
						error("PING FALSE FOR " + shell.getRmiAddress());
					}
				} catch (Throwable tr) {
					remote = null;
					log += "[rmi:from valid to null - " + tr + "]";
					error("PING FAILED FOR " + shell.getRmiAddress() + " (" + tr + ")");
				}
			}

			// The shell is written only when a transition was logged, so a null remote whose
			// lookup still fails causes no update.
			updated = TextUtils.isEmpty(log) ? false : updateShell(UPDATE_CHECK, shell, remote);
			report(s + " - remote=" + remote + " (update=" + updated + ") " + log);
		}
	
		return remote;
	}
	
	// the retriever's own thread acts as master even for slave instances
	private boolean isMaster() {
		report("RemoteRetriever(" + mykey + ") isMaster() - master=" + master + ", current thread=" + retriever.isCurrentThread());
		// This is what lets the loop thread of a slave check proxies and apply null updates
		// directly.
		return (master || retriever.isCurrentThread());
	}
	
	private static final String UPDATE_ADD = "ADD";
	private static final String UPDATE_CHECK = "CHECK";
	private static final String UPDATE_UNLINK = "UNLINK";
	private static final String UPDATE_GARBAGE = "GARBAGE";
	
	/**
	 * Compares by identity and returns true only when the stored remote changed; a null update
	 * from a non-master thread is queued for the loop thread if it is an unlink and dropped
	 * otherwise, returning false in both cases.
	 */
	private boolean updateShell(final String cause, final RemoteShell shell, final IProxy remote) {
		if (shell == null) return false;
		
		final GenericExecutor executor = new GenericExecutor() {
			public String toString() {
				return "RemoteRetriever(" + mykey + ").updateShell(" + cause + "," + shell + "," + remote + ")";
			}
			
			public Object execute() throws Throwable  {
				synchronized (shell) {
					if (shell.getRemote() != remote) {
						shell.setRemote(remote);
						report(shell, cause + " UPDATES SHELL: " + shell);
						return Boolean.TRUE;
					}
				}
				
				return Boolean.FALSE;
			}
		};
		
		if (remote == null && !isMaster()) {
			if (UPDATE_UNLINK.equals(cause)) {
				if (queue == null) error(shell, "NULL - queue.put(" + executor + ")");
				else if (!queue.put(executor)) error(shell, "FAIL - queue.put(" + executor + ")");
			}
			
			return false;
		}

		try {
			return ((Boolean) executor.execute()).booleanValue();
		} catch (Throwable e) {
			logger.error(e);
		}
		
		return false;
	}
	
	private boolean isCheckRmiPing() {
		// When RmiProxy already performs pings, the RMI check is turned off here, and so are the
		// other flags below that test it.
		return RmiProxy.isPingPerformed()
			? false
			: CHECK_RMI_PING;
	}
	private boolean isAsyncRmiPing() {
		return RmiProxy.isPingPerformed()
			? false
			: ASYNC_RMI_PING;
	}

	private boolean isCheckUdpPing() {
		return RmiProxy.isPingPerformed()
			? false
			: CHECK_UDP_PING;
	}
	/**
	 * Unlike the other three flags, this one ignores RmiProxy.isPingPerformed().
	 */
	private boolean isAsyncUdpPing() {
		return ASYNC_UDP_PING;
	}

	class Retriever implements Runnable, Finishable, Wakeable, Shutdownable {
		private final boolean waitForced = BaseSettings.isRetrieverSleepForced();
		/**
		 * Starting at -1 makes the first setName call always rename the thread.
		 */
		private int lastSize = -1;
		private int lastCounter = -1;
		/**
		 * Counts down empty passes; reset to destroyLoop whenever a pass sees entries.
		 */
		private int elapsed = destroyLoop;
		private volatile boolean finished = false;
		private static final int CHECK_ERROR = -1;

		private long getGarbageTime() {
			return garbageTime;
		}

		private int getPollingTime() {
			return pollingTime;
		}

		private void remove(final String rmiAddress) {
			synchronized (getMap()) {
				RemoteShell shell = getMap().remove(rmiAddress);
				updateShell(UPDATE_GARBAGE, shell, null);
			}
		}

		/**
		 * Example: garbage time 60000 ms and a shell last used 70 s ago means it is removed; 50 s
		 * ago keeps it.
		 */
		private boolean garbage(final RemoteShell shell, final long nanos) {
			if (TimeUtils.nanosToMillis(nanos - shell.getLastNanos()) > getGarbageTime()) {
				remove(shell.getRmiAddress());
				return true;
			}

			return false;
		}
		
		private int checkLoop() {
			try {
				report("STARTING LOOKUP LOOP.");
				final Object[] array = values();
				RemoteShell shell;
	
				IProxy remote;
				int ok = 0;
				int tot = 0;
				final long nanos = System.nanoTime();
	
				// The queue is drained before and after each entry so queued unlinks apply between
				// checks rather than only once per pass.
				if (queue != null) {
					queue.execute();
				}
				
				for(Object s:array) {
					if (isFinished()) {
						report("*** EXTERNAL TERMINATION IN CHECK LOOP: " + ok);
						break;
					}
	
					shell = (RemoteShell) s;
	
					if (garbage(shell, nanos)) {
						report(shell, "*** GARBAGED ENTRY: " + shell);
						
					} else {
						report(shell, "*** LOOKING FOR " + shell.getRmiAddress());
						remote = checkProxy(shell, isCheckUdpPing(), isCheckRmiPing());
	
						if (remote != null) {
							ok++;
						}
	
						tot++;
						report(shell, "*** GOTTEN " + remote + " for " + shell.getRmiAddress());
					}
	
					if (queue != null) {
						queue.execute();
					}
				}
	
				setName(ok, tot);
				report("STOPPING LOOKUP LOOP.");
				// Returns the snapshot size, garbaged entries included, so a pass that removes
				// entries still counts as non-empty.
				return array.length;
	
			} catch (Throwable e) {
				aborted("checkLoop", e);
			}
	
			// A failed pass returns -1, which isElapsed treats like an empty pass.
			return CHECK_ERROR;
		}
	
		private void setName(int ok, int tot) {
			if (ok != lastCounter || tot != lastSize) {
				retriever.setName(getPingerNameComplete(ok, tot));
				lastCounter = ok;
				lastSize = tot;
			}
		}

		public void wakeUp() {
			// run waits on this Retriever's monitor, so notifying it ends the current polling wait
			// early.
			ThreadUtils.notify(this);
			ThreadUtils.yield();
		}
		public void run() {
			int v;
			
			try {
				ThreadUtils.suspend(getPollingTime() / 2); // to wait the addition of proxies into the map.
	
				while (!isFinished()) {
					v = checkLoop();
					if (isFinished()) break;
					if (waitForced) ThreadUtils.waitForced(this, getPollingTime());
					else ThreadUtils.wait(this, getPollingTime());
					// The loop ends either on shutdown or when the autoshutdown countdown reaches
					// zero.
					if (isFinished() || isElapsed(v)) break;
				}
	
				report("COMPLETED.");
	
			} catch (Throwable e) {
				aborted("run", e);
	
			} finally {
				// Reaching here unfinished means the countdown or an exception ended the loop, so
				// the instance removes itself from ProxyRetriever.
				if (!isFinished()) { // go out for some other causes
					ProxyRetriever.remove(name, master, self);
				}
	
				v = clear();
				String s = v > 0 ? ("MAP CLEAR FORCED: " + v + " ENTRIES.") : "MAP WAS ALREADY EMPTY.";
				report(s);
			}
		}
	
		private int clear() {
			synchronized(getMap()) {
				int size = getMap().size();
	
				if (size > 0) {
					getMap().clear();
					return size;
				}
			}
	
			return 0;
		}
	
		/**
		 * Example: destroyLoop 3 and three empty passes give elapsed 2, 1, 0, so the third returns
		 * true; destroyLoop 0 or less never stops.
		 */
		private boolean isElapsed(int size) {
			if (destroyLoop <= 0) {
				report("*** AUTOSHUTDOWN IS DISABLED.");
				return false;
			}
			
			if (size > 0) {
				report("*** I HAVE REMOTES: " + size);
				elapsed = destroyLoop;
				return false;
			}
	
			boolean res = (--elapsed <= 0);
			report("*** DESTROY COUNTDOWN: [" + elapsed + "," + res + "]");
			return res;
		}

		public void shutdown() {
			// The volatile flag is only noticed at the loop's next check, so shutdown alone does
			// not interrupt a wait.
			finished = true;
		}
		
		public boolean isFinished() {
			return finished;
		}
	}
	
	class RetrieverThread implements Wakeable, Finishable, Shutdownable {
		private final Thread thread;
		private final Retriever retriever;
		
		public RetrieverThread() {
			retriever = new Retriever();
			thread = ThreadUtils.newThread(retriever);
			// Daemon so a running retriever does not keep the JVM alive.
			thread.setDaemon(true);
		}
		
		/**
		 * Sets the flag, wakes the waiting loop and joins, so it returns once the loop's finally
		 * block has cleared the map.
		 */
		public void shutdown() {
			if (!isFinished()) {
				retriever.shutdown();
				wakeUp();
				join();
			}
		}
		
		public boolean isFinished() {
			return retriever.isFinished();
		}
		
		public void join() {
			ThreadUtils.join(thread);
		}
		
		public void start() {
			thread.start();
		}

		public boolean isCurrentThread() {
			return (Thread.currentThread() == thread);
		}
		
		public void wakeUp() {
			retriever.wakeUp();
		}

		public void setName(String name) {
			thread.setName(name);
		}
		
		public String toString() {
			return thread.toString();
		}
	}
}
