package axs.util.net.pinger;

import java.util.Set;
import java.util.TreeSet;

/**
 * Ping list
 *
 */
class PingListManager {
	
	/**
	 * TreeSet is not thread-safe, so every access locks on the set itself.
	 */
	private final Set set = new TreeSet();
	
	/**
	 * @param host
	 * @param port
	 * @return <code>true</code> if the selected port hasn't already been added before.
	 */
	public boolean add(String host, int port) {
		if(host == null)
			return false;
		String value = getValue(host, port);
		synchronized(set) {
			return set.add(value);
		}
	}
	
	/**
	 * @param host
	 * @param port
	 * @return <code>true</code> if the selected port was found and deleted.
	 */
	public boolean remove(String host, int port) {
		if(host == null)
			return false;
		String value = getValue(host, port);
		synchronized(set) {
			return set.remove(value);
		}
	}
	
	/**
	 * Checks if the selected host and port is on the list.
	 * @param host
	 * @param port
	 * @return <code>TRUE</code> if the resource has already been added on the ping list, <code>FALSE</code> otherwise.
	 */
	public boolean contains(String host, int port) {
		if(host == null)
			return false;
		String value = getValue(host, port);
		synchronized(set) {
			return set.contains(value);
		}
	}
	
	/**
	 * Builds the entry key, e.g. host "h" and port 80 give "h:80". Callers return false for a null
	 * host before reaching here.
	 */
	private String getValue(String host, int port) {
		return (host + ":" + port);
	}
	
}
