/*
 * Checks UdpUtils.send in two cases. A datagram reaches a listener on a free loopback port with
 * its bytes unchanged, and a host name that cannot resolve makes send return false rather than
 * throw.
 */
package axs.util.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;

/**
 * UdpUtils sends a datagram to a listener on loopback; a bad address is reported as false.
 */
public class UdpUtilsTest {

	@Test(timeout = 10000)
	public void sendReachesListener() throws Exception {
		try (DatagramSocket listener = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			listener.setSoTimeout(5000);
			byte[] data = {1, 2, 3, 4};
			assertTrue(UdpUtils.send(null, "127.0.0.1", listener.getLocalPort(), data));
			// The 16-byte buffer is larger than the 4-byte payload, so the copy is cut to
			// getLength to compare only what arrived.
			DatagramPacket packet = new DatagramPacket(new byte[16], 16);
			listener.receive(packet);
			assertArrayEquals(data, Arrays.copyOf(packet.getData(), packet.getLength()));
		}
	}

	@Test(timeout = 10000)
	public void unknownHostIsReportedAsFalse() {
		// Names under .invalid are reserved and never resolve, so this fails at lookup and port 9
		// is never reached.
		assertFalse(UdpUtils.send(null, "no-such-host.invalid", 9, new byte[] {1}));
	}
}
