package axs.util.net.pinger;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IProxy;
import axs.util.JdkUtil;
import axs.util.collection.IQueue;
import axs.util.collection.MapUtils;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.logger.TrappedInterruptedException;
import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;
import axs.util.rmi.Naming;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.util.Map;
import java.util.TreeMap;

/**
 * PING MANAGER PERFORMER - This class does the actual heavy lifting making sure that the caching of
 * infrequent "heartbeat" pings is enforced.
 *
 */
class PingPerformer {
	
	/**
	 * Cache of CachedPing entries keyed by "address:port". It is only read or changed while
	 * holding its own lock.
	 */
	private static final Map toSearch;
	private static final IQueue queue;
	private static volatile int size;
	
	static {
		toSearch = new TreeMap();
		// Null when queueing is off. setAlive then updates the cache directly.
		queue = BaseSettings.isPingUseQueue() ? QueueFactory.getCircularQueue() : null;
	}
	
	/**
	 * Ping garbage collector.
	 */
	private static final long MINUTES = 60000L;
	
	/**
	 * Every 5 minutes.
	 */
	private static final long GARBAGE_TIME = (5 * MINUTES);
	/**
	 * Entries untouched for over 20 minutes are removed by garbage(), which sweeps at most every 5
	 * minutes.
	 */
	private static final long REMOVE_ENTRY = (20 * MINUTES);
	/**
	 * Only read and written inside garbage(), which runs under the cache lock.
	 */
	private static long lastGarbageNs;
	
	static {
		lastGarbageNs = System.nanoTime(); 
	}
	
	private static ExtendedDebugger logger() {
		return logger(null, 0);
	}
	
	private static ExtendedDebugger logger(RemoteShell r) {
		return ((r == null) ? logger() : logger(r.getAddress(), r.getPort()));
	}
	
	private static ExtendedDebugger logger(String address, int port) {
		return Logger.getDebugger("Ping", address, port);
	}
	
	/**
	 * Returns an {@link IProxy} instance from the selected remote shell or <code>NULL</code> if the
	 * shell can't be found.
	 * @param r
	 * @return
	 */
	public static IProxy lookup(RemoteShell r) {
		Debugger logger = logger(r);
		try {
			boolean isAlive = isAlive(r);
			if(settings().isPingDebug()) {
				logger.debug("Looked up for " + r + " - alive = " + isAlive);
			}
			// A shell reported dead returns null without any RMI lookup.
			return (isAlive ? (IProxy) Naming.lookup(r.getRmiAddress()) : null);
		} catch (IOException e) {
			Throwable cause;
			// A ClassNotFoundException cause is reported separately so it is not mistaken for a
			// network failure.
			if((cause = JdkUtil.getCause(e)) == null || !(cause instanceof ClassNotFoundException)) {
				if(logger.isDeepDebug() && settings().isPingDebug()) {
					logger.error(e);
				} else {
					logger.error("Shell " + r + " THROWS " + e);
				}
			} else if(logger.isDeepDebug()) {
				logger.error(e);
			} else {
				logger.error("Shell " + r + " THROWS CLASS NOT FOUND: " + cause);
			}
		} catch (NotBoundException e) {
			if(settings().isPingDebug()) {
				logger.error("Shell " + r + " IS NOT BOUND.");
			}
		} catch (Throwable e) {
			logger.error(e);
		}
		return null;
	}
	
	/**
	 * @see PingManager#isAliveEnabled()
	 * @return
	 */
	public static boolean isAliveEnabled() {
		return PingManager.isAliveEnabled();
	}
	
	public static int size() {
		return size;
	}
	
	/**
	 * Checks if the cached ping is valid or not. If so, the cached value is returned.
	 * @param r
	 * @param allowCached
	 */
	public static boolean isAlive(RemoteShell r, boolean allowCached) {
		Debugger logger = logger(r);
		long now = System.nanoTime();
		Object key = getKey(r);
		
		// alreadyTesting is TRUE when another thread is already testing this connection.
		// In this case, the thread execution is blocked while waiting for the connection test to complete.
		boolean alreadyTesting = false;
		
		CachedPing ping;
		
		// Under the cache lock, this drains queued replies and prunes old entries. It then decides
		// whether this thread pings, waits or answers from the cache.
		synchronized(getMap()) {
			checkAlive();
			garbage(key);
			// The first caller for a key creates the entry and becomes its tester. Later callers
			// see testing=true.
			if((ping = (CachedPing) getMap().get(key)) == null) {
				getMap().put(key, ping = new CachedPing(now));
				
				// The current PING is not cached. It has just been created!
				ping.setTesting(true);
			} else if(ping.isTesting()) {
				// While a test runs, an entry already marked disconnected answers false at once
				// instead of waiting.
				if(!ping.isConnected()) {
					// Server currently not connected.
					return false;
				} else if(settings().isUseCacheOnTest()) {
					// Server is cached and configuration forces cache usage on test.
					return true;
				} else {
					alreadyTesting = true;
				}
			} else if(!isElapsed(ping, now, allowCached)) {
				return ping.isConnected();
			} else {
				// Claims the test before the lock is released, so concurrent callers wait instead
				// of pinging too.
				ping.setNanos(now);
				ping.setTesting(true);
			}
		}
		
		if(alreadyTesting) {
			// After this call is complete, the status is updated and <b>Connected</b>
			// contains the right value!
			if(!Thread.currentThread().isInterrupted()) {
				try {
					if(settings().isPingDebug()) {
						logger.debug("### WAITING FOR CONNECTION TEST: " + key);
					}
					// Testing is rechecked under the ping's lock, where the tester clears it and
					// calls notifyAll, so a finished test is not waited for. The wait is bounded
					// by getMaxWaitTime. On timeout the current, possibly old, state is returned.
					synchronized(ping) {
						if(ping.isTesting()) {
							ping.wait(settings().getMaxWaitTime());
						}
					}
				} catch(InterruptedException e) {
					// The interrupt is only logged, and the entry's current state is returned.
					logger.debug("Interrupted: " + e);
				}
			}
			if(settings().isPingDebug()) {
				logger.debug("### WAIT COMPLETE: " + key + " Connected=" + ping.isConnected() + " Testing=" + ping.isTesting());
			}
			return ping.isConnected();
		}
		
		// At this point, the cache has been exhausted.
		final String address = r.getRmiAddress();
		// Passing the previous state lets a ping that throws leave the cached result unchanged.
		boolean isAlive = directPing(logger, address, ping.isConnected());
		long nanos = System.nanoTime();
		
		// Publish the result and wake up the threads waiting for this connection test.
		synchronized(ping) {
			ping.setConnected(isAlive);
			ping.setNanos(nanos);
			ping.setTesting(false);
			ping.notifyAll();
		}
		
		return isAlive;
	}
	
	/**
	 * Retries up to 3 times, only on InterruptedException. Any other throwable stops at once. Both
	 * paths fall back to the cached value.
	 */
	private static boolean directPing(Debugger logger, String address, boolean cached) {
		int retries = 0;
		while(retries < 3) {
			try {
				return PingManager.directPing(address);
			} catch (Throwable e) {
				if(e instanceof InterruptedException) {
					Throwable wrapper;
					if(retries < 2) {
						wrapper = new TrappedInterruptedException("DROPPED EXCEPTION: (RETRIES=" + (retries+1) + "/" + 3 + ")", e);
						logger.debug("Interruped.on.direct.ping: " + wrapper);
					} else {
						wrapper = new TrappedInterruptedException("TRAPPED EXCEPTION: (RETRIES=" + 3 + ")", e);
						logger.error(wrapper);
					}
					retries++;
				} else {
					if(logger.isDeepDebug()) {
						logger.error(e);
					} else {
						logger.error("DIRECT-PING ERROR: [" + address + "] CAUSED BY [" + e + "]");
					}
					break;
				}
			}
		}
		return cached;
	}
	
	public static boolean isAlive(RemoteShell r) {
		return isAlive(r, false);
	}
	
	public static boolean isAlive(String destination, boolean allowCached) {
		return isAlive(new RemoteShell(destination), allowCached);
	}
	
	/**
	 * If no static ping reception port is avalable, this method synchronizes the reception of the heartbeat packet.
	 * @param host
	 * @param port
	 * @return <code>TRUE</code> if the destination host is discovered, <code>FALSE</code> otherwise.
	 */
	public static final boolean setAlive(String host, int port) {
		// Without a queue, only existing entries are updated. An unknown address:port returns
		// false and creates nothing. With a queue, the result only says whether the message was
		// queued.
		if(queue == null) {
			Object key = getKey(host, port);
			synchronized(getMap()) {
				CachedPing ping;
				if((ping = (CachedPing) getMap().get(key)) == null) {
					return false;
				} else {
					ping.setNanos(System.nanoTime());
					ping.setConnected(true);
					return true;
				}
			}
		} else {
			return queue.put(new AliveMessage(host, port));
		}
	}
	
	/**
	 * Applies the queued UDP return pings to the local cache.
	 */
	private static void checkAlive() {
		if(queue == null)
			return;
		AliveMessage alive;
		// Called under the cache lock. A reply whose timestamp is not newer than the entry's is
		// skipped, so an old reply cannot override a later test.
		while((alive = (AliveMessage) queue.get()) != null) {
			Object key = getKey(alive.address, alive.port);
			CachedPing ping = (CachedPing) getMap().get(key);
			if(ping == null || alive.nanos <= ping.getNanos())
				continue;
			ping.setNanos(alive.nanos);
			ExtendedDebugger logger = logger(alive.address, alive.port);
			if(ping.isConnected()) {
				if(settings().isPingDebug()) {
					logger.debug("PING CONFIRM: " + key);
				}
			} else {
				ping.setConnected(true);
				logger.debug("PING RETURN: " + key);
			}
		}
	}

	/**
	 * Checks if the selected ping has expired.
	 * @param ping
	 * @param now
	 * @return
	 */
	private static boolean isElapsed(CachedPing ping, long now, boolean allowCached) {
		if(!settings().isPingCacheEnabled()) {
			// This will always perform a direct ping!
			return true;
		} else {
			// allowCached picks the max validity, otherwise the min. With 5000 ms, an entry
			// stamped 6000 ms ago counts as elapsed.
			int cachedMillis = (allowCached ? settings().getPingCacheMaxValidity() : settings().getPingCacheMinValidity());
			return (TimeUtils.nanosToMillis(now - ping.getNanos()) > cachedMillis);
		}
	}
	
	/**
	 * Returns the local cache.
	 * @return
	 */
	private static Map getMap() {
		return toSearch;
	}
	
	/**
	 * Returns the {@link Map} key corresponding to the selected {@link RemoteShell}.
	 * @param r
	 * @return
	 */
	private static Object getKey(RemoteShell r) {
		return getKey(r.getAddress(), r.getPort());
	}
	
	/**
	 * Returns the {@link Map} key corresponding to the selected <code>[address:port]</code> couple.
	 * @param address
	 * @param port
	 * @return
	 */
	private static Object getKey(String address, int port) {
		return (address + ":" + port);
	}
	
	/**
	 * Returns applications settings
	 * @return
	 */
	private static IPingSettings settings() {
		return PingerFactory.getPingSettings();
	}
	
	/**
	 * Checks if the selected ping entry needs to be removed from the cache.
	 * @param ping
	 * @param now
	 * @return
	 */
	private static boolean mustGarbage(CachedPing ping, long now) {
		if(ping == null) {
			return true;
		}
		// An entry under test is never removed, because waiting threads hold it as their lock.
		if(ping.isTesting()) {
			return false;
		}
		return (TimeUtils.nanosToMillis(now - ping.getNanos()) > REMOVE_ENTRY);
	}
	
	/**
	 * Garbages expired pings.
	 * @return
	 */
	private static int garbage(Object o) {
		int removed = 0;
		CachedPing ping;
		long now = System.nanoTime();
		if(TimeUtils.nanosToMillis(now - lastGarbageNs) > GARBAGE_TIME) {
			// The garbage collector runs at most once every GARBAGE_TIME.
			lastGarbageNs = now;
			Object[] keys = MapUtils.getKeys(getMap());
			Object key;
			for(int i = 0; i < keys.length; i++) {
				// The caller's own key is spared even if old, since isAlive reads it right after
				// the sweep.
				if((key = keys[i]).equals(o)) {
					continue;
				}
				if(mustGarbage((ping = (CachedPing) getMap().get(key)), now)) {
					getMap().remove(key);
					removed++;
				}
			}
			logger().debug("GARBAGED " + removed + " OF " + keys.length + " ENTRIES.");
		}
		// Refreshed on every call, so size() reflects the cache as of the last isAlive.
		size = getMap().size();
		return removed;
	}
	
}
