/*
 * Checks how FwChecker identifies firmware. X1-family types come from a signature text inside a
 * zip or a plain binary, and field-device typology comes from a description that follows a fixed
 * header. The zip helper writes a small firmware entry and a signature page, streaming both
 * entries.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FwCheckerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Streamed entries: their local headers give no size. */
	private static void put(ZipOutputStream zos, String name, byte[] data) throws Exception
	{
		zos.putNextEntry(new ZipEntry(name));
		// The entry is left open; the next putNextEntry or closing the stream closes it.
		zos.write(data);
	}

	private File zip(String signature) throws Exception
	{
		// Names derived from the signature stay distinct between calls, since newFile fails on a
		// file that already exists.
		File f = tmp.newFile("fw" + signature.hashCode() + ".zip");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(f)))
		{
			put(zos, "firmware.bin", new byte[] { 1, 2, 3 });
			// The signature string is wrapped in a minimal HTML page that ends with a closing
			// title tag.
			put(zos, "xatlas_sig.txt", ("<html><head>" + signature + "</title></head></html>").getBytes(StandardCharsets.ISO_8859_1));
		}
		return f;
	}

	@Test
	public void x1FamilyFirmwareIsIdentifiedFromItsZip() throws Exception
	{
		assertEquals(214, FwChecker.getX1Type(zip("<title>XIO 2.4")));
		// An unrecognised title gives 0.
		assertEquals(0, FwChecker.getX1Type(zip("<title>UNKNOWN 1.0")));
		File bin = tmp.newFile("plain.bin");
		// Not a zip: the signature is found within the raw bytes.
		Files.write(bin.toPath(), "....<title>X3 1.2....".getBytes(StandardCharsets.ISO_8859_1));
		assertEquals(195, FwChecker.getX1Type(bin));
	}

	@Test
	public void fieldDeviceFirmwareIsIdentifiedByItsDescription()
	{
		byte[] fw = new byte[64];
		byte[] head = { 0x55, (byte) 0xAA, 0x33, (byte) 0xCC, 0, 0, 0, 0 };
		// The eight-byte header at offset 10 is followed directly by the description at offset 18.
		System.arraycopy(head, 0, fw, 10, head.length);
		byte[] desc = "FD-DA01.03".getBytes(StandardCharsets.ISO_8859_1);
		System.arraycopy(desc, 0, fw, 18, desc.length);
		assertEquals("FD-DA01.03", FwChecker.getFirmwareDescription(fw));
		assertEquals(1, FwChecker.getFdTypologyFromFw(fw));

		byte[] unknown = new byte[64];
		// Without the header no description is found, and the typology and family checks below
		// give -1 and null.
		assertEquals(FwChecker.INVALID, FwChecker.getFirmwareDescription(unknown));
		assertEquals(-1, FwChecker.getFdTypologyFromFw(unknown));
		assertNull(FwChecker.checkInvalidX1Family(unknown, (short) 1));
	}
}
