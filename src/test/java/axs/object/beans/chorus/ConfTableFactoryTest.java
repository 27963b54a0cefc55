package axs.object.beans.chorus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.util.ByteStore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Each table of the factory is created, and a record set into a new table reads back the same.
 */
public class ConfTableFactoryTest {

	private static byte[] bytes(IConfTable table) {
		return ((ConfTable) table).getRecord().array();
	}

	@Test
	public void everyTableReadsBackTheRecordSetIntoIt() {
		Conftab1 t1 = (Conftab1) ConfTableFactory.createTable(IConfTable.TABLE_1);
		t1.setPlantCode("PL001");
		t1.setReaderType(ChorusConstants.TYPE_READER_PROX);
		Language t5 = (Language) ConfTableFactory.createTable(IConfTable.TABLE_5);
		t5.setLanguage("ITALIANO");
		t5.setMessage(31, "ULTIMO");
		// The 32 exception days of the calendar table must be read back, not dropped.
		Conftab3 t3 = (Conftab3) ConfTableFactory.createTable(IConfTable.TABLE_3);
		t3.getExceptionDays()[31] = new ExceptionDay();
		t3.getExceptionDays()[31].fromShort((short) 0x191C);

		for (byte type = IConfTable.TABLE_1; type <= IConfTable.TABLE_5; type++) {
			IConfTable table = type == IConfTable.TABLE_1 ? t1 : type == IConfTable.TABLE_3 ? t3 : type == IConfTable.TABLE_5 ? t5 : ConfTableFactory.createTable(type);
			assertEquals(type, table.getTableNumber());
			byte[] record = bytes(table);
			assertEquals(((ConfTable) table).getSize(), record.length);

			IDebugConfTable copy = (IDebugConfTable) ConfTableFactory.createTable(type);
			copy.setRecord(new ByteStore(record.clone()));
			assertArrayEquals(table.getName(), record, bytes(copy));
		}
		assertNull(ConfTableFactory.createTable((byte) 5));
	}

	@Test
	public void longTablesAreSplitInto255ByteRecords() {
		Language language = new Language();
		int total = 0;
		for (int i = 0; i < language.getRecordNumber(); i++) {
			int length = language.getRecord(i).length;
			assertTrue(length <= 255);
			total += length;
		}
		assertEquals(language.getSize(), total);
		assertEquals("LANGUAGE", language.getName());
		assertEquals("CONFTAB1", new Conftab1().getName());
	}

	@Test
	public void scheduledCallMainPrintsTheSchedule() throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			ScheduledCall.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains("12:34"));
	}
}
