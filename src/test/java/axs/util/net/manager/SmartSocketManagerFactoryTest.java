/*
 * Checks that a manager got from SmartSocketManagerFactory with a port listens there, that one got
 * with port 0 connects out to it, and that a ping and a pong cross the connection. The factory
 * keeps its managers between calls. That is why the same arguments return the same instance and
 * why closeAll runs after each test.
 */
package axs.util.net.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

/**
 * The client manager connects to the server manager of the same factory and both exchange data
 * over the socket each one hands out.
 */
public class SmartSocketManagerFactoryTest {

	@After
	public void closeAll() {
		SmartSocketManagerFactory.closeAll();
	}

	@Test(timeout = 30000)
	public void clientAndServerManagersExchangeData() throws Exception {
		int port;
		// Opening and closing a ServerSocket on port 0 picks a port that was free a moment ago for
		// the server manager.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		SmartSocketManager server = SmartSocketManagerFactory.get(null, port);
		SmartSocketManager client = SmartSocketManagerFactory.get(null, 0);
		// A second get with the same arguments returns the kept manager, not a new one.
		assertSame(server, SmartSocketManagerFactory.get(null, port));

		// The client writes before the server side opens. The bytes wait in the connection until
		// the server manager hands out its socket and the read below takes them.
		Socket c = client.open(null, "127.0.0.1", port, 10000, 5000, 50);
		assertNotNull("client socket", c);
		DataOutputStream cout = new DataOutputStream(c.getOutputStream());
		cout.writeUTF("ping");
		cout.flush();

		// The server manager's open yields the socket accepted from the client above, as the ping
		// read through it shows.
		Socket s = server.open(null, "127.0.0.1", 0, 10000, 5000, 50);
		assertNotNull("server socket", s);
		assertEquals("ping", new DataInputStream(s.getInputStream()).readUTF());
		DataOutputStream sout = new DataOutputStream(s.getOutputStream());
		sout.writeUTF("pong");
		sout.flush();
		assertEquals("pong", new DataInputStream(c.getInputStream()).readUTF());
	}
}
