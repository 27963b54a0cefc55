/*
 * Memoizes hostname lookups. The first getByName for a name resolves it through InetAddress, and
 * later calls return the stored address. All access is serialized on the map, and a failed lookup
 * throws before anything is stored.
 */
package axs.util.net.pinger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.TreeMap;

public class AddressCache {
	private Map<String,InetAddress> map=new TreeMap<String,InetAddress>();
	
	public InetAddress getByName(String hostname) throws UnknownHostException {
		synchronized (map) {
			InetAddress address=map.get(hostname);
			if (address==null) {
				address = InetAddress.getByName(hostname);
				map.put(hostname, address);
			}
			return address;
		}
	}

	
}
