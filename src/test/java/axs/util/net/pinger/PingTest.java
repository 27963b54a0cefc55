/*
 * Starts TestPingServer, and then TestPingClient or Ping, as separate JVMs that use the test's
 * class path. Each child runs in its own subfolder of a temporary folder, whose system.properties
 * sets its RMI port and ping options. The server's UDP ping port is its RMI port plus 1000, which
 * is why freeRmiPort subtracts 1000 from a free UDP port. The test reads a child's merged output
 * until an expected text appears, then sends a newline to its stdin so it can exit. @After does
 * the same for the server, kills it after 10 s and deletes the folder.
 */
package axs.util.net.pinger;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TestPingServer main answers UDP pings on loopback (its folder's RMI port + 1000); TestPingClient
 * main and Ping main, run as the README says from another folder with another RMI port, get
 * answers from it.
 */
public class PingTest {

	private File dir;
	private Process server;
	private int rmiPort;

	/**
	 * Uses the running JVM's java binary and class path, so the children load the same classes;
	 * stderr is merged into stdout, so readLine sees both.
	 */
	private Process java(File cwd, String mainClass, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(mainClass);
		cmd.addAll(Arrays.asList(args));
		return new ProcessBuilder(cmd).directory(cwd).redirectErrorStream(true).start();
	}

	/**
	 * Creates the folder if needed and writes the system.properties the child finds in its working
	 * folder.
	 */
	private static File settings(File cwd, String text) throws Exception {
		cwd.mkdirs();
		try (FileWriter w = new FileWriter(new File(cwd, "system.properties"))) {
			w.write(text);
		}
		return cwd;
	}

	/**
	 * Blocks until a line contains the text or the output ends, and returns null at the end. A new
	 * reader is made on each call, so anything it buffered past the match is lost to a later call.
	 */
	private static String readLine(Process p, String part) throws Exception {
		BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
		for (String line; (line = r.readLine()) != null;) {
			if (line.contains(part)) {
				return line;
			}
		}
		return null;
	}

	@Before
	public void makeDir() throws Exception {
		dir = Files.createTempDirectory("pingtest").toFile();
	}

	/** A free UDP port above 1000, less 1000: an RMI port whose ping port is free. */
	private static int freeRmiPort() throws Exception {
		// For example, a free UDP port 54321 gives RMI port 53321, whose ping port 54321 was free
		// when checked.
		try (DatagramSocket s = new DatagramSocket()) {
			return s.getLocalPort() - 1000;
		}
	}

	/** serverType "std" or "nio" (the default); ping debug makes the std server log each status. */
	private void startServer(String serverType) throws Exception {
		rmiPort = freeRmiPort();
		File cwd = settings(new File(dir, "server"), "System.rmiPort=" + rmiPort + "\nSystem.rmi.ping=127.0.0.1\nSystem.rmi.ping.server=" + serverType + "\nSystem.ping.debug=true\n");
		server = java(cwd, TestPingServer.class.getName());
		assertTrue(readLine(server, "Server is running") != null);
	}

	@After
	public void stopServer() throws Exception {
		// Without a server, only the folder is removed.
		if (server == null) {
			delete(dir);
			return;
		}
		// A newline on stdin asks the server to stop; if it has not exited within 10 s, it is
		// killed.
		server.getOutputStream().write('\n');
		server.getOutputStream().flush();
		if (!server.waitFor(10, TimeUnit.SECONDS)) {
			server.destroyForcibly();
		}
		delete(dir);
	}

	private static void delete(File f) {
		// listFiles returns null for plain files, which ends the recursion; children go first
		// because a folder must be empty to be deleted.
		File[] files = f.listFiles();
		if (files != null) {
			for (File c : files) {
				delete(c);
			}
		}
		f.delete();
	}

	private File clientDir() throws Exception {
		return settings(new File(dir, "client"), "System.rmiPort=" + freeRmiPort() + "\nRetriever.ping.local.ip=true\nSystem.ping.check.address=false\nSystem.publicIpAddress=127.0.0.1\n");
	}

	@Test(timeout = 60000)
	public void testPingClientGetsAnswerFromStdServer() throws Exception {
		startServer("std");
		// TestPingClient is given the ping port itself, the RMI port plus 1000, followed by 1000
		// and 2.
		Process client = java(clientDir(), TestPingClient.class.getName(), "127.0.0.1", "" + (rmiPort + 1000), "1000", "2");
		try {
			String line = readLine(client, "result:");
			// The result line must say CONNECTED and must not say LOCAL.
			assertTrue(line, line != null && line.contains("CONNECTED") && !line.contains("LOCAL"));
			client.getOutputStream().write('\n');
			client.getOutputStream().flush();
			assertTrue(client.waitFor(20, TimeUnit.SECONDS));
		} finally {
			client.destroyForcibly();
		}
	}

	@Test(timeout = 60000)
	public void pingMainGetsAnswerFromNioServer() throws Exception {
		startServer("nio");
		// Ping is given the RMI port, not the ping port, followed by 1000, 2 and 100.
		Process client = java(clientDir(), Ping.class.getName(), "127.0.0.1", "" + rmiPort, "1000", "2", "100");
		try {
			String line = readLine(client, "0. ");
			assertTrue(line, line != null && line.contains("HOST OK"));
			// Unlike TestPingClient, Ping main exits without any input on stdin.
			assertTrue(client.waitFor(20, TimeUnit.SECONDS));
		} finally {
			client.destroyForcibly();
		}
	}
}
