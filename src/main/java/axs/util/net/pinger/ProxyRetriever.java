/*
 * Keeps a static TreeMap of RemoteRetriever instances keyed by RemoteRetriever.getKey(host, flag),
 * and synchronizes all access on the map. A retriever is created on first request and reused after
 * that. lookFor and isOnline delegate to the cached retriever, and unlink sends a host to every
 * cached retriever and sums their counts. Of the two remove variants, one drops an entry only if
 * it is still the given instance, and the other terminates the retriever before dropping it.
 */
package axs.util.net.pinger;

import axs.interfaces.remote.IProxy;
import axs.util.collection.MapUtils;
import axs.util.properties.BaseSettings;

import java.util.Map;
import java.util.TreeMap;

class ProxyRetriever {
	private static final Map<String, RemoteRetriever> pingers = new TreeMap<>();
	
	protected static String getRetrieverDefaultPinger() {
		return BaseSettings.getRetrieverDefaultPinger();
	}
	
	protected static boolean isRetrieverDefaultMaster() {
		return BaseSettings.isRetrieverDefaultMaster();
	}

	/**
	 * A null host returns 0 without touching the map.
	 */
	protected static int unlink(final String host) {
		if (host == null)
			return 0;
		
		final Object[] cachedRetrievers;
		// The values are copied under the lock and unlink runs outside it, so slow retriever work
		// does not hold the map while entries change.
		synchronized (getMap()) {
			cachedRetrievers = MapUtils.getValues(getMap());
		}
		
		int totAnswered = 0;
		for (int i=0; i<cachedRetrievers.length; i++)
			totAnswered += ((RemoteRetriever)cachedRetrievers[i]).unlink(host);
		
		return totAnswered;
	}

	protected static IProxy lookFor(final String host, final boolean rmiEncoding, final String name) throws InterruptedException {
		return getPinger(host, rmiEncoding).lookUp(name);
	}
	
	protected static boolean isOnline(final String host, final boolean rmiEncoding) {
		return getPinger(host, rmiEncoding).isOnline();
	}

	private static Map<String, RemoteRetriever> getMap() {
		return pingers;
	}

	private static RemoteRetriever getPinger(final String host, final boolean master) {
		final String key = RemoteRetriever.getKey(host, master);
		synchronized (getMap()) {
			// The check and the put share one synchronized block, so concurrent callers with the
			// same key get the same instance.
			if (!getMap().containsKey(key))
				getMap().put(key, new RemoteRetriever(host, master));
	
			return getMap().get(key);
		}
	}

	protected static void remove(final String host, final boolean rmiEncoding, final Object value) {
		final String key = RemoteRetriever.getKey(host, rmiEncoding);
		synchronized (getMap()) {
			// The identity comparison means an old instance cannot remove a newer replacement
			// under the same key.
			if (getMap().get(key) == value)
				getMap().remove(key);
		}
	}

	protected static void remove(final String host, final boolean master) {
		final String key = RemoteRetriever.getKey(host, master);
		synchronized (getMap()) {
			final RemoteRetriever pinger = getMap().get(key);
			if (pinger != null) {
				pinger.terminate();
				getMap().remove(key);
			}
		}
	}

	protected static int removeAll() {
		int totRemoved = 0;
		synchronized (getMap()) {
			// Counts only retrievers whose terminate returns true, but the map is cleared
			// regardless.
			for (final RemoteRetriever pinger : getMap().values())
				if (pinger.terminate())
					++totRemoved;
			
			getMap().clear();
		}
		return totRemoved;
	}

}
