/*
 * Checks ZipUtils in three forms. A folder tree is zipped to an archive and unpacked into a new
 * folder. A single file is zipped next to itself, with and without a password, and unzipped back
 * in place. A byte array is compressed and expanded in memory. All files live in the
 * TemporaryFolder rule's folder, which the rule removes after each test.
 */
package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static byte[] text(String s)
	{
		return s.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	public void folderZipsAndUnzips() throws Exception
	{
		File dir = tmp.newFolder("src");
		// The subfolder must exist before b.txt is written into it; it also checks that a nested
		// path survives the round trip.
		new File(dir, "sub").mkdirs();
		Files.write(new File(dir, "a.txt").toPath(), text("alpha"));
		Files.write(new File(dir, "sub/b.txt").toPath(), text("beta beta beta"));
		File zip = new File(tmp.getRoot(), "src.zip");

		ZipUtils.zipDirectory(dir, zip.getPath());
		File out = new File(tmp.getRoot(), "out");
		ZipUtils.unzip(ProxyDebugger.instance(null), out.getPath(), new FileInputStream(zip));

		assertArrayEquals(text("alpha"), Files.readAllBytes(new File(out, "a.txt").toPath()));
		assertArrayEquals(text("beta beta beta"), Files.readAllBytes(new File(out, "sub/b.txt").toPath()));
	}

	@Test
	public void fileZipsAndUnzipsWithAndWithoutAPassword() throws Exception
	{
		for (String password : new String[] { "pa55word", "" })
		{
			// The name carries the password length, 8 or 0, so the two passes never share a file
			// or an archive.
			File file = new File(tmp.getRoot(), "secret" + password.length() + ".txt");
			byte[] content = text("the secret content of the file");
			Files.write(file.toPath(), content);

			assertTrue(ZipUtils.zip(null, file.getPath(), password));
			// The archive is expected at the file's path with .ZIP appended, for example
			// secret8.txt.ZIP.
			File zipped = new File(file.getPath() + ".ZIP");
			byte[] archive = Files.readAllBytes(zipped.toPath());
			if (!password.isEmpty())
				assertFalse(new String(archive, StandardCharsets.ISO_8859_1).contains("secret content"));

			// The original is deleted so that the next unzip has to recreate it, and the unzip
			// after that finds the file already present.
			assertTrue(file.delete());
			assertTrue(password, ZipUtils.unzip(null, zipped.getPath(), password));
			assertArrayEquals(password, content, Files.readAllBytes(file.toPath()));
			// a second unzip never overwrites
			assertFalse(ZipUtils.unzip(null, zipped.getPath(), password));
		}
	}

	@Test(timeout = 10000)
	public void bytesZipAndUnzip()
	{
		byte[] data = text("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		byte[] zipped = ZipUtils.zip(data);
		// A long run of a single letter must compress to fewer bytes than it had.
		assertTrue(zipped.length < data.length);
		assertArrayEquals(data, ZipUtils.unzip(zipped));
		// cut short, the data can't be inflated
		assertNull(ZipUtils.unzip(zipped, 0, zipped.length / 2));
		// Empty input must round-trip to an empty array, not to null.
		assertEquals(0, ZipUtils.unzip(ZipUtils.zip(new byte[0])).length);
	}
}
