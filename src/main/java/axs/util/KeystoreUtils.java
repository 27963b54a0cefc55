/*
 * Static helpers for JKS keystores: loading one from disk, pointing the JVM-wide javax.net.ssl
 * key-store and trust-store system properties at files, and creating keystore files. setDefault
 * resolves each path to canonical form and sets properties only for files that exist. setProperty
 * leaves a property that is already set alone unless overwrite is true. getCustomKeystoreFile
 * creates its file only when it is missing, either by copying a default keystore or by storing a
 * new empty one, while createNewCustomKeystoreFile always writes a fresh empty keystore.
 */
package axs.util;

import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import com.google.common.io.Closeables;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;

public class KeystoreUtils {
	private static final String JKS = "JKS";
	
	public static KeyStore loadKeystore(String path, String password) {
		// An empty path returns null, the same result as a missing file.
		if (StringUtils.isEmptyString(path)) { return null; }
		return loadKeystore(new File(path), password);
	}
	
	public static KeyStore loadKeystore(File keystoreFile, String password) {
		// Directories and missing files return null without an exception; any load failure,
		// including a wrong or null password, is logged and also returns null.
		if (keystoreFile.exists() && keystoreFile.isFile()) {
			FileInputStream fis = null;
			try {
				KeyStore keyStore = KeyStore.getInstance(JKS);
				fis = new FileInputStream(keystoreFile);
				keyStore.load(fis, password.toCharArray());
				// Closed here on success; the finally block closes it again quietly, which covers
				// the failure paths.
				fis.close();
				return keyStore;
			} catch (Exception e) {
				Logger.printTrace(e);
			} finally {
				Closeables.closeQuietly(fis);
			}
		}
		return null;
	}
	
	private static boolean setProperty(String property, String value, boolean overwrite) {
		// For example, if the property is already set and overwrite is false, nothing changes and
		// the call reports false.
		if (overwrite || System.getProperty(property) == null) {
			System.setProperty(property, value);
			return true;
		}
		return false;
	}
	
	public static boolean setKeyStore(String keyStorePath, String keyStorePassword, boolean overwrite) {
		boolean keystore = setProperty("javax.net.ssl.keyStore", keyStorePath, overwrite);
		boolean password = setProperty("javax.net.ssl.keyStorePassword", keyStorePassword, overwrite);
		// Both properties are attempted before their results are combined, so the path can be
		// written even when the password property was already set and kept, in which case the
		// result is false.
		return keystore && password;
	}
	
	public static boolean setTrustStore(String trustStorePath, String trustStorePassword, boolean overwrite) {
		boolean keystore = setProperty("javax.net.ssl.trustStore", trustStorePath, overwrite);
		boolean password = setProperty("javax.net.ssl.trustStorePassword", trustStorePassword, overwrite);
		return keystore && password;
	}
	
	public static String getPath(File file) {
		try {
			// Falls back to the absolute path when canonical resolution fails with an I/O error.
			return file.getCanonicalPath();
		} catch (IOException e) {
			return file.getAbsolutePath();
		}
	}
	
	public static boolean[] setDefault(
			String keyStorePath, String keyStorePassword,
			String trustStorePath, String trustStorePassword,
			boolean overwrite) {
		
		boolean[] r = new boolean[2];
		// r[0] covers the key store and r[1] the trust store; each is false when its file is
		// missing or when either of its properties was not written.
		r[0] = FileUtils.exists(keyStorePath) ? setKeyStore(getPath(new File(keyStorePath)), keyStorePassword, overwrite) : false;
		r[1] = FileUtils.exists(trustStorePath) ? setTrustStore(getPath(new File(trustStorePath)), trustStorePassword, overwrite) : false;
		return r;
	}
	
	public static File getCustomKeystoreFile(String customKeystorePath, String defaultKeystorePath, String password) throws Exception {		
		File keystoreFile = new File(customKeystorePath);
		File defaultKeystore = new File(defaultKeystorePath);
		// An existing file is returned untouched, and the password is not used in that case.
		if (!keystoreFile.exists()) {
			if (keystoreFile.getParentFile() != null) {
				keystoreFile.getParentFile().mkdirs();
			}
			if (defaultKeystore.exists()) {
				Files.copy(defaultKeystore, keystoreFile);
			} else {
				FileOutputStream fos = null;
				try {
					char[] passw = password.toCharArray();
					KeyStore keyStore = KeyStore.getInstance(JKS);
			        // Loading from a null stream creates an empty keystore that is protected with
			        // the given password when it is stored.
			        keyStore.load(null, passw);			
					fos = new FileOutputStream(keystoreFile);
					keyStore.store(fos, passw);
				} finally {
					IOUtils.closeQuietly(fos);
				}
			}
		}
		return keystoreFile;
	}
	
	public static File createNewCustomKeystoreFile(String customKeystorePath, String password) throws Exception {		
		// Unlike getCustomKeystoreFile, this always writes a new empty keystore, which replaces
		// any file already at the path.
		File keystoreFile = new File(customKeystorePath);
		if (keystoreFile.getParentFile() != null) {
			keystoreFile.getParentFile().mkdirs();
		}
		FileOutputStream fos = null;
		try {
			char[] passw = password.toCharArray();
			KeyStore keyStore = KeyStore.getInstance(JKS);
	        keyStore.load(null, passw);			
			fos = new FileOutputStream(keystoreFile);
			keyStore.store(fos, passw);
		} finally {
			// Exceptions reach the caller through the throws clause, but the stream is still
			// closed.
			IOUtils.closeQuietly(fos);
		}
		return keystoreFile;
	}
}
