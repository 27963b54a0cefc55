/*
 * Checks the host name verifiers from HttpsUtils against a certificate made with the JDK's
 * keytool, whose subject is CN=localhost and whose only alternative name is the DNS name
 * device.local. Sessions are dynamic proxies that return the requested host from getPeerHost and
 * that certificate from every other method, so no network connection is made. Both the verifier
 * itself and one installed on a connection with addStrict must reject a host the certificate does
 * not name.
 */
package axs.util.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpsUtilsTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static Certificate certificate;

	@BeforeClass
	public static void makeCertificate() throws Exception {
		// A PKCS12 store in the class's temporary folder, with store password changeit, is loaded
		// back below.
		File store = new File(folder.getRoot(), "device.p12");
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "device",
				"-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:device.local", "-validity", "2",
				"-keystore", store.getPath(), "-storepass", "changeit").redirectErrorStream(true).start();
		// Copying keytool's output drains its pipe, so it cannot block, and shows any error it
		// prints.
		p.getInputStream().transferTo(System.out);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(store)) {
			keyStore.load(in, "changeit".toCharArray());
		}
		// Only the certificate is kept; the private key stays in the store.
		certificate = keyStore.getCertificate("device");
	}

	/** A session with the device's certificate, reached under the host name asked for. */
	private static SSLSession session(String host) {
		// Any method other than getPeerHost returns the one-certificate array, which is what
		// getPeerCertificates yields.
		return (SSLSession) Proxy.newProxyInstance(HttpsUtilsTest.class.getClassLoader(), new Class[] {SSLSession.class},
				(proxy, method, args) -> "getPeerHost".equals(method.getName()) ? host : new Certificate[] {certificate});
	}

	@Test
	public void strictVerifierChecksTheCertificateNames() throws Exception {
		HostnameVerifier strict = HttpsUtils.strict(null);
		// device.local matches the DNS alternative name, while other.local matches neither that
		// name nor the CN.
		assertTrue(strict.verify("device.local", session("device.local")));
		assertFalse(strict.verify("other.local", session("other.local")));

		// openConnection on an https URL does not connect, so the host is never contacted.
		HttpsURLConnection connection = (HttpsURLConnection) new URL("https://device.local/").openConnection();
		HttpsUtils.addStrict(null, connection);
		assertFalse(connection.getHostnameVerifier().verify("other.local", session("other.local")));
	}
}
