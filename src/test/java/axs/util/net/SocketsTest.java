/*
 * Runs a two-message echo exchange over each socket pair listed in the test, with the server side
 * on a pooled thread and the client on the test thread. It then checks that the bytes an AES
 * client puts on the wire differ from plain DataOutputStream output. Each roundTrip gets a fresh
 * server socket on a free loopback port and closes it in finally, so the pairs run one after
 * another without shared state.
 */
package axs.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Each socket type's streams carry data both ways between its client and server socket, with
 * more than one message per connection.
 */
public class SocketsTest {

	/**
	 * A cached pool gives each server-side task a thread at once; shutdownNow after the class
	 * interrupts any task still blocked in accept or read.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	@AfterClass
	public static void stop() {
		EXECUTOR.shutdownNow();
	}

	/**
	 * Lets a constructor reference such as ZipSocket::new supply an unconnected client socket of
	 * the matching type.
	 */
	interface ClientFactory {
		Socket create() throws Exception;
	}

	private static void roundTrip(final ServerSocket server, ClientFactory client) throws Exception {
		try {
			// Timeouts on accept and on reads turn a stuck exchange into an exception instead of a
			// hang until the test timeout.
			server.setSoTimeout(10000);
			// The accept task is submitted before the client connects. The server answers each
			// message with a "re:" prefix and returns both texts joined, so the caller can check
			// what it read.
			Future<String> serverSide = EXECUTOR.submit(() -> {
				try (Socket s = server.accept()) {
					s.setSoTimeout(10000);
					DataInputStream in = new DataInputStream(s.getInputStream());
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					// Two messages per connection check that a stream still works after its first
					// message.
					String first = in.readUTF();
					out.writeUTF("re:" + first);
					out.flush();
					String second = in.readUTF();
					out.writeUTF("re:" + second);
					out.flush();
					return first + second;
				}
			});
			try (Socket c = client.create()) {
				// The client is built unconnected, then connected to loopback on the port the
				// system gave the server, with a 5 s connect timeout.
				c.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getLocalPort()), 5000);
				c.setSoTimeout(10000);
				DataOutputStream out = new DataOutputStream(c.getOutputStream());
				DataInputStream in = new DataInputStream(c.getInputStream());
				// Each flush comes before waiting for the reply: a compressing or ciphering stream
				// may hold written bytes until flushed, and the read below would then block.
				out.writeUTF("hello");
				out.flush();
				// The server class name is the assertion message, so a failure names the socket
				// type.
				assertEquals(server.getClass().getSimpleName(), "re:hello", in.readUTF());
				out.writeUTF("again");
				out.flush();
				assertEquals("re:again", in.readUTF());
			}
			// Checked after the client closes: "hello" plus "again" gives "helloagain", which
			// shows the server read both messages in order.
			assertEquals("helloagain", serverSide.get(10, TimeUnit.SECONDS));
		} finally {
			server.close();
		}
	}

	private static final String LOOPBACK = "127.0.0.1";

	@Test(timeout = 60000)
	public void everySocketTypeCarriesDataBothWays() throws Exception {
		// Port 0 asks for a free port, 5 is the backlog and the socket binds to 127.0.0.1.
		roundTrip(new ZipServerSocket(0, 5, LOOPBACK), ZipSocket::new);
		roundTrip(new CompressionServerSocket(0, 5, LOOPBACK), CompressionSocket::new);
		roundTrip(new XorServerSocket(0, 5, LOOPBACK), XorSocket::new);
		roundTrip(new XorArrayServerSocket(0, 5, LOOPBACK), XorArraySocket::new);
		roundTrip(new DESServerSocket(0, 5, LOOPBACK), DESSocket::new);
		roundTrip(new DESedeServerSocket(0, 5, LOOPBACK), DESedeSocket::new);
		roundTrip(new AESServerSocket(0, 5, LOOPBACK), AESSocket::new);
		roundTrip(new BlowfishServerSocket(0, 5, LOOPBACK), BlowfishSocket::new);
		roundTrip(new JCEServerSocket(0, 5, LOOPBACK), JCESocket::new);
		roundTrip(new AxsServerSocket(0, 5, LOOPBACK), AxsSocket::new);
		roundTrip(new DebugServerSocket(0, 5, LOOPBACK), DebugSocket::new);
	}

	@Test(timeout = 30000)
	public void cipheredSocketsDoNotSendPlainText() throws Exception {
		try (ServerSocket plain = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			plain.setSoTimeout(10000);
			Future<byte[]> received = EXECUTOR.submit(() -> {
				try (Socket s = plain.accept()) {
					s.setSoTimeout(10000);
					// writeUTF("hello") writes the two-byte length 0,5 and then the five
					// characters, 7 bytes in all, so reading exactly 7 bytes captures what an
					// unciphered stream would send.
					byte[] b = new byte[7];
					new DataInputStream(s.getInputStream()).readFully(b);
					return b;
				}
			});
			try (Socket c = new AESSocket()) {
				c.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), plain.getLocalPort()), 5000);
				new DataOutputStream(c.getOutputStream()).writeUTF("hello");
				c.getOutputStream().flush();
				byte[] wire = received.get(10, TimeUnit.SECONDS);
				// The captured bytes must differ from that plain form.
				assertFalse(Arrays.equals(new byte[] {0, 5, 'h', 'e', 'l', 'l', 'o'}, wire));
			}
		}
	}
}
