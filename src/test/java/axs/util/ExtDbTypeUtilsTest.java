/*
 * Serialises arrays of ExtDbType values with ExtDbTypeUtils.toByteArray and reads them back with
 * fromByteArray. The tests check class, UID and equality for each type, the compression of a large
 * record and the fallback for an unknown record. The helpers build the JPEG and biometric values
 * used in the round trip.
 */
package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.db.types.Geoposition;
import axs.object.beans.BiometricTemplateBean;
import axs.util.geo.GeoHash;

import java.util.Arrays;

import org.junit.Test;

public class ExtDbTypeUtilsTest
{
	private static JpegFile jpeg()
	{
		JpegFile jpeg = new JpegFile();
		jpeg.setName("face.jpg");
		// Starts with FF D8 and ends with FF D9, the JPEG start and end markers.
		jpeg.setFile(new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 });
		return jpeg;
	}

	private static BioBeanEnvelope envelope()
	{
		BiometricTemplateBean bean = new BiometricTemplateBean();
		bean.setUserId(42);
		return BioBeanEnvelope.get(bean);
	}

	@Test
	public void severalTypesRoundTrip()
	{
		CounterAlarm alarm = new CounterAlarm();
		alarm.setAlarmId((short) 3);
		alarm.setCount(1200);
		TaTransactionSettings ta = new TaTransactionSettings();
		ta.setBadge(new ParsingSettings.Parameter(ParsingSettings.PAR_BADGE, 5, 8));
		// One value of each type; the order fixes the indexes cast below.
		ExtDbType[] values = {
			new StringType("note"), jpeg(), alarm, ta, new IsoTerminalConfiguration("mode=iso;port=2"),
			new Geoposition(new GeoHash(45.4642, 9.19)), envelope(), new PackedStringType("PACKED") };

		byte[] bytes = ExtDbTypeUtils.toByteArray(values);
		ExtDbType[] back = ExtDbTypeUtils.fromByteArray(bytes);

		assertEquals(values.length, back.length);
		for (int i = 0; i < values.length; i++)
		{
			assertEquals(values[i].getClass(), back[i].getClass());
			assertEquals(values[i].getUID(), back[i].getUID());
			assertEquals(values[i], back[i]);
		}
		// These fields are checked one by one, independent of what equals compares.
		assertEquals("face.jpg", ((JpegFile) back[1]).getName());
		assertArrayEquals(jpeg().getFile(), ((JpegFile) back[1]).getFile());
		assertEquals(1200, ((CounterAlarm) back[2]).getCount());
		assertEquals(42, ((BioBeanEnvelope) back[6]).getBean().getUserId());
		assertEquals("PACKED", ((PackedStringType) back[7]).getString());
		// The encoded bytes hold the JpegFile, so they are reported as containing a photo.
		assertTrue(ExtDbTypeUtils.hasPhoto(bytes));
	}

	@Test
	public void largeRecordsAreZippedAndUnpacked()
	{
		char[] text = new char[2000];
		Arrays.fill(text, 'a');
		// 2000 identical characters compress far below their own size.
		ExtDbType[] values = { new StringType(new String(text)), new CounterAlarm() };
		byte[] bytes = ExtDbTypeUtils.toByteArray(values);
		// one uid 84 record that wraps the zipped array
		assertEquals(84, bytes[0]);
		// Only compression keeps 2000 characters under 1000 bytes.
		assertTrue(bytes.length < 1000);
		ExtDbType[] back = ExtDbTypeUtils.fromByteArray(bytes);
		assertEquals(2, back.length);
		assertEquals(new String(text), ((StringType) back[0]).getString());
	}

	@Test
	public void unknownUidGivesTheWholeInputAsByteArray()
	{
		// The first byte, 127, is read as the UID and matches no known type.
		byte[] bytes = { 127, 0, 0, 0, 1, 9 };
		ExtDbType[] back = ExtDbTypeUtils.fromByteArray(bytes);
		assertEquals(1, back.length);
		// The whole input comes back wrapped in a single ByteArray instead of an error.
		assertTrue(back[0] instanceof ByteArray);
	}
}
