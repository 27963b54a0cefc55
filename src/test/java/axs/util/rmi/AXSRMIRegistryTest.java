/*
 * For each index of NetConstants.SOCKETS, starts RmiEchoServer in a child JVM and waits for its
 * READY line. It then starts RmiEchoClient in another child JVM and checks that the client prints
 * the echoed text. Both children get the socket type through a system property. They also share
 * one RSA keystore, made once by keytool, as both key store and trust store. Closing the server's
 * stdin makes it exit, it is killed if still alive after 10 s, and the temporary folder is removed
 * after all types have run.
 */
package axs.util.rmi;

import static org.junit.Assert.assertTrue;

import axs.util.net.NetConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A registry started by AXSRMIRegistry in a child JVM exports an object; a client in another
 * JVM looks it up and calls it, for every socket type of NetConstants.SOCKETS.
 */
public class AXSRMIRegistryTest {

	private static File dir;
	private static File keystore;

	/**
	 * Runs the JDK's keytool to make a 2048-bit RSA key pair for CN=localhost in a JKS file with
	 * password changeit, valid for 2 days; its output goes to keytool.log.
	 */
	@BeforeClass
	public static void makeKeystore() throws Exception {
		dir = Files.createTempDirectory("rmitest").toFile();
		keystore = new File(dir, "rmi.jks");
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "rmi",
				"-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2", "-storetype", "JKS",
				"-keystore", keystore.getPath(), "-storepass", "changeit", "-keypass", "changeit")
				.redirectErrorStream(true).redirectOutput(new File(dir, "keytool.log")).start();
		// waitFor with a limit returns false if keytool is still running after 60 s.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertTrue(keystore.isFile());
	}

	@AfterClass
	public static void cleanUp() {
		delete(dir);
	}

	private static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File c : files) {
				delete(c);
			}
		}
		f.delete();
	}

	private static ProcessBuilder java(File cwd, int type, String mainClass, String... args) {
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add("-Daxs.rmi.ping.based.naming=false");
		cmd.add("-DAXSRMISocketFactory.SocketType=" + type);
		cmd.add("-Djava.rmi.server.hostname=127.0.0.1");
		cmd.add("-Djavax.net.ssl.keyStore=" + keystore.getPath());
		cmd.add("-Djavax.net.ssl.keyStorePassword=changeit");
		cmd.add("-Djavax.net.ssl.trustStore=" + keystore.getPath());
		cmd.add("-Djavax.net.ssl.trustStorePassword=changeit");
		cmd.add(mainClass);
		for (String a : args) {
			cmd.add(a);
		}
		return new ProcessBuilder(cmd).directory(cwd).redirectErrorStream(true);
	}

	/**
	 * Returns the first line that starts with the prefix, or null when the output ends first, as
	 * when the server prints FAILED and exits.
	 */
	private static String readLineStarting(Process p, String prefix) throws Exception {
		BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
		for (String line; (line = r.readLine()) != null;) {
			if (line.startsWith(prefix)) {
				return line;
			}
		}
		return null;
	}

	@Test(timeout = 240000)
	public void remoteCallWorksOverEverySocketType() throws Exception {
		for (int type = 0; type < NetConstants.SOCKETS.length; type++) {
			int port;
			// A port that was free a moment ago, used as the registry port.
			try (ServerSocket ss = new ServerSocket(0)) {
				port = ss.getLocalPort();
			}
			// Each type runs in its own directory: the settings that the code saves go there.
			File cwd = new File(dir, "type" + type);
			cwd.mkdir();
			Process server = java(cwd, type, RmiEchoServer.class.getName(), "" + port).start();
			Process client = null;
			try {
				// Assertion messages carry the type's name from NetConstants.SOCKETS, so a failure
				// shows which socket type broke.
				assertTrue(NetConstants.SOCKETS[type] + " server", "READY".equals(readLineStarting(server, "READY")));
				// The client runs in the same folder with the same port, and with the text t
				// followed by the index.
				client = java(cwd, type, RmiEchoClient.class.getName(), "" + port, "t" + type).start();
				String answer = readLineStarting(client, "ANSWER ");
				assertTrue(NetConstants.SOCKETS[type] + " client", client.waitFor(20, TimeUnit.SECONDS));
				// For index 3 the client must print exactly ANSWER echo:t3.
				assertTrue(NetConstants.SOCKETS[type] + ": " + answer, ("ANSWER echo:t" + type).equals(answer));
			} finally {
				if (client != null) {
					client.destroyForcibly();
				}
				// Closing stdin ends RmiEchoServer's read loop so it exits; if it does not, it is
				// killed after 10 s.
				server.getOutputStream().close();
				if (!server.waitFor(10, TimeUnit.SECONDS)) {
					server.destroyForcibly();
				}
			}
		}
	}
}
