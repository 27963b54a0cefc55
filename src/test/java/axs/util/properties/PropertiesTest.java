/*
 * Checks the Properties settings class against its file on disk. It covers typed getters with
 * defaults, saving on each change, the backup file, a singleton made through getInstance, forced
 * reload, values kept in protected form, and restoring an empty main file from its backup. The
 * file is base plus .properties, and each test points base into the temporary folder first.
 */
package axs.util.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesTest
{
	/**
	 * A fresh folder for each test, deleted afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Where TestSettings keeps its file; set by each test before getInstance. */
	static String base;

	/** A settings singleton like SystemProperties, kept in the temporary folder. */
	public static class TestSettings extends Properties
	{
		private static final long serialVersionUID = 1L;
		private static Properties instance = null;
		/**
		 * Reads the static base, so base must be set before the first getInstance.
		 */
		public TestSettings() { super(base); }
		public static synchronized Properties getInstance()
		{
			// The inherited getInstance receives the kept instance and the class name. Its result
			// is stored again, so later calls return the same object until forceReload.
			return instance = getInstance(instance, TestSettings.class.getName());
		}
	}

	/**
	 * Reads the file with the JDK's own class, to see exactly what was saved.
	 */
	private static java.util.Properties read(File f) throws Exception
	{
		java.util.Properties p = new java.util.Properties();
		try (InputStream in = new FileInputStream(f)) { p.load(in); }
		return p;
	}

	@Test
	public void singletonLoadsTypedGettersSavesAndReadsBack() throws Exception
	{
		base = new File(tmp.getRoot(), "system").getPath();
		File file = new File(base + ".properties");
		try (OutputStream os = new FileOutputStream(file))
		{
			// ISO-8859-1 is the encoding java.util.Properties.load expects from a byte stream.
			os.write("System.port=4321\nSystem.debug=true\nSystem.name=gate one\nSystem.ratio=abc\n".getBytes("ISO-8859-1"));
		}

		Properties p = TestSettings.getInstance();
		assertEquals(4321, p.get("System.port", 1));
		assertTrue(p.get("System.debug", false));
		assertEquals("gate one", p.get("System.name", "x"));
		// unparsable value: the default, and the stored text is kept
		assertEquals(0.5, p.get("System.ratio", 0.5), 0);
		assertEquals("abc", read(file).getProperty("System.ratio"));
		// missing key: the default, written back to the file
		assertEquals(99L, p.get("System.timeout", 99L));
		assertEquals("99", read(file).getProperty("System.timeout"));
		// Saving has also produced a non-empty .properties.backup next to the main file.
		assertTrue(new File(base + ".properties.backup").length() > 0);

		// put writes the file at once, as the read on the next line shows.
		p.put("System.port", 5555);
		assertEquals("5555", read(file).getProperty("System.port"));
		assertSame(p, TestSettings.getInstance());

		// After forceReload, getInstance builds a new object that rereads the file and finds both
		// 5555 and 99.
		p.forceReload();
		Properties again = TestSettings.getInstance();
		assertNotSame(p, again);
		assertEquals(5555, again.get("System.port", 1));
		assertEquals(99L, again.get("System.timeout", 1L));
	}

	@Test
	public void obfuscatedValueIsStoredProtected() throws Exception
	{
		base = new File(tmp.getRoot(), "secret").getPath();
		// Built directly from a base, without the singleton.
		Properties p = new Properties(base);
		// The file then holds only pwd.protected, whose text does not contain the value; a new
		// object reading the file gets the value back.
		p.putObfuscated("pwd", "s3cret value");
		java.util.Properties onDisk = read(new File(base + ".properties"));
		assertFalse(onDisk.containsKey("pwd"));
		assertFalse(onDisk.getProperty("pwd.protected").contains("s3cret"));
		assertEquals("s3cret value", new Properties(base).getObfuscated("pwd", "none"));

		// a plain value is moved to its protected form when read
		p.put("user", "admin");
		assertEquals("admin", p.getObfuscated("user", "none"));
		assertFalse(p.containsKey("user"));
		assertTrue(p.containsObfuscated("user"));
	}

	@Test
	public void emptyMainFileIsRestoredFromBackup() throws Exception
	{
		base = new File(tmp.getRoot(), "ntp").getPath();
		// This put writes the main file and its backup; the main file is then cut to zero bytes.
		new Properties(base).put("server", "127.0.0.1");
		File file = new File(base + ".properties");
		new FileOutputStream(file).close();
		// A new object reading the empty file gets server from the backup and writes it back into
		// the main file.
		assertEquals("127.0.0.1", new Properties(base).get("server", "none"));
		assertEquals("127.0.0.1", read(file).getProperty("server"));
	}
}
