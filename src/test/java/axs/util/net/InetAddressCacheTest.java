package axs.util.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

/**
 * InetAddressCache lists, clears and sets the JVM's host name cache (the run needs
 * --add-opens java.base/java.net=ALL-UNNAMED and java.base/sun.net=ALL-UNNAMED).
 */
public class InetAddressCacheTest {

	@Test
	public void listsClearsAndSetsTheCache() throws Throwable {
		int[] policy = InetAddressCache.get();
		try {
			InetAddress.getByName("localhost");
			assertTrue(InetAddressCache.maps()[0].containsKey("localhost"));
			assertArrayEquals(new int[] {0, 0}, InetAddressCache.clear());
			assertFalse(InetAddressCache.maps()[0].containsKey("localhost"));
			assertArrayEquals(new int[] {120, 60}, InetAddressCache.set(120, 60));
		} finally {
			InetAddressCache.set(policy[0], policy[1]);
		}
	}
}
