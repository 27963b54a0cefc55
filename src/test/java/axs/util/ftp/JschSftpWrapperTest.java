/*
 * Before each test, an in-process SSH server with an SFTP subsystem starts on loopback, rooted in
 * a fresh temporary folder that serves as the remote side. After each test the server stops and
 * both temporary folders are deleted. The tests drive JschSftpWrapper through a full session. They
 * also check that login fails for a wrong password and for a server whose key is missing from a
 * given known_hosts file.
 */
package axs.util.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JschSftpWrapper against an Apache MINA SSHD SFTP server on loopback: log in, list, upload,
 * download, rename and delete.
 */
public class JschSftpWrapperTest {

	/**
	 * Recreated for each test in startServer and stopped in stopServer.
	 */
	private SshServer sshd;
	/**
	 * The folder the server exposes as its file system, so the test can inspect remote files
	 * directly on disk.
	 */
	private Path root;
	/**
	 * Holds the client's own files and the server's host key, and is deleted after each test.
	 */
	private Path local;

	@Before
	public void startServer() throws Exception {
		root = Files.createTempDirectory("sftproot");
		local = Files.createTempDirectory("sftplocal");
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		// Port 0 lets the system choose a free port; the tests read it back with sshd.getPort()
		// after start.
		sshd.setPort(0);
		// The host key is written into the local folder, so it is removed along with that folder.
		SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider(local.resolve("hostkey.ser"));
		keys.setAlgorithm("EC");
		sshd.setKeyPairProvider(keys);
		// Only user "user" with password "secret" is accepted, which the wrong-password test
		// relies on.
		sshd.setPasswordAuthenticator((user, password, session) -> "user".equals(user) && "secret".equals(password));
		sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		sshd.setFileSystemFactory(new VirtualFileSystemFactory(root));
		sshd.start();
	}

	@After
	public void stopServer() throws Exception {
		// true asks for an immediate stop before the folders are deleted.
		sshd.stop(true);
		delete(root.toFile());
		delete(local.toFile());
	}

	/**
	 * Deletes depth first, because a folder can only be removed once it is empty; listFiles
	 * returns null for a plain file, which ends the recursion.
	 */
	private static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File c : files) {
				delete(c);
			}
		}
		f.delete();
	}

	@Test(timeout = 60000)
	public void listUploadDownloadRenameDelete() throws Exception {
		JschSftpWrapper sftp = new JschSftpWrapper(Logger.getLogger(JschSftpWrapperTest.class));
		sftp.setConnectTimeout(10000);
		assertTrue(sftp.connectAndLogin("127.0.0.1", "user", "secret", sshd.getPort()));
		try {
			// Written straight into the server root after login; the listing must then hold
			// exactly this one name.
			Files.write(root.resolve("existing.txt"), "there".getBytes(StandardCharsets.UTF_8));
			assertEquals(Arrays.asList("existing.txt"), Arrays.asList(sftp.listNames()));
			assertEquals("existing.txt", sftp.listFiles(".")[0].getName());

			File up = local.resolve("up.txt").toFile();
			Files.write(up.toPath(), "hello sftp".getBytes(StandardCharsets.UTF_8));
			assertTrue(sftp.uploadFile(up.getPath(), "remote.txt"));
			assertArrayEquals("hello sftp".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(root.resolve("remote.txt")));

			File down = local.resolve("down.txt").toFile();
			assertTrue(sftp.downloadFile("existing.txt", down.getPath()));
			assertEquals("there", new String(Files.readAllBytes(down.toPath()), StandardCharsets.UTF_8));

			assertTrue(sftp.rename("remote.txt", "renamed.txt"));
			assertTrue(Files.exists(root.resolve("renamed.txt")));
			assertFalse(Files.exists(root.resolve("remote.txt")));

			assertTrue(sftp.deleteFile("renamed.txt"));
			assertFalse(Files.exists(root.resolve("renamed.txt")));
			// Deleting an absent file must report false rather than throw.
			assertFalse(sftp.deleteFile("missing.txt"));
		} finally {
			// Disconnects even when an assertion fails, so the session does not outlive the test.
			sftp.disconnect();
		}
	}

	@Test(timeout = 60000)
	public void unknownHostKeyIsRefused() throws Exception {
		// the server's key is not in known_hosts: the strict connect and its retry both fail
		File knownHosts = Files.createFile(local.resolve("known_hosts")).toFile();
		JschSftpWrapper sftp = new JschSftpWrapper(Logger.getLogger(JschSftpWrapperTest.class), knownHosts.getPath(), null, null);
		sftp.setConnectTimeout(10000);
		assertFalse(sftp.connectAndLogin("127.0.0.1", "user", "secret", sshd.getPort()));
	}

	@Test(timeout = 60000)
	public void wrongPasswordFailsLogin() throws Exception {
		JschSftpWrapper sftp = new JschSftpWrapper(Logger.getLogger(JschSftpWrapperTest.class));
		sftp.setConnectTimeout(10000);
		assertFalse(sftp.connectAndLogin("127.0.0.1", "user", "wrong", sshd.getPort()));
	}
}
