/*
 * Round-trips Transaction, TransactionSlot, Notification, PrintJob and a print-job journal through
 * two paths: viaImage hands a record's toByteStore image to fromByteStore on a fresh instance, and
 * viaStream sends it through Java serialization. Each test fills fields, sends the record through
 * one or both paths and compares what comes back; some also check table names, size limits, the
 * slot blob length and clone results. The last test checks that records of one key order by
 * version.
 */
package axs.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.store.Journal;
import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.StringType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The db records write their fields to their byte image (and to an object stream) and read the
 * same values back.
 */
public class RecordsTest {

  /** A journal of print jobs, the test's concrete Journal. */
  public static class PrintJobJournal extends Journal {
    private static final long serialVersionUID = 1L;
    private final PrintJob job = new PrintJob();

    @Override
    public Record getRelatedRecord() {
      return job;
    }
  }

  /**
   * The cast is unchecked because readObject returns Object; it relies on the stream yielding the
   * class that was written.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Record> T viaStream(T record) throws Exception {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(bos);
    oos.writeObject(record);
    oos.close();
    // The result is a newly deserialized object, not the argument, so the checks see only what was
    // serialized.
    return (T) new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())).readObject();
  }

  private static <T extends Record> T viaImage(T from, T to) {
    to.fromByteStore(from.toByteStore());
    return to;
  }

  private static Transaction transaction() {
    Transaction t = new Transaction();
    t.setTsDate(1_700_000_000_000L);
    t.setUserId(42);
    t.setTerminalId(7);
    t.setGateId(8);
    t.setResult((short) 2);
    t.setReasonCode(12);
    t.setCardCode("0001234567");
    t.setFormatId((byte) 3);
    t.setEntry(true);
    t.setTransactionTa(true);
    t.setTransactionPerformed(true);
    // The constant is declared below this method, which is fine because the method runs only at
    // test time, after static initialization.
    t.setParsingAnomaly(ITransaction_WRONG_HASH);
    t.getParameter().setLong(99L);
    return t;
  }

  private static final byte ITransaction_WRONG_HASH = axs.interfaces.db.ITransaction.ANOMALY_WRONG_HASH;

  @Test
  public void transactionImageAndStreamKeepFieldsAndPayload() throws Exception {
    Transaction t = transaction();
    t.addToPayload(new StringType("note"));
    t.addToPayload(new StringType("second"));

    // the image is exactly as long as the record size says
    assertEquals(t.getRecordSize(), t.toByteStore().getPosition());
    Transaction back = viaImage(t, new Transaction());
    assertEquals(42, back.getUserId());
    assertEquals(7, back.getTerminalId());
    assertEquals(8, back.getGateId());
    assertEquals(2, back.getResult());
    assertEquals(12, back.getReasonCode());
    assertEquals("0001234567", back.getCardCode());
    assertEquals(3, back.getFormatId());
    assertTrue(back.isEntry());
    assertTrue(back.isTransactionTa());
    assertFalse(back.isTransactionAc());
    assertTrue(back.isTransactionPerformed());
    assertEquals(ITransaction_WRONG_HASH, back.getParsingAnomaly());
    assertEquals(99L, back.getParameter().getLong());
    assertEquals(t.getTsDate(), back.getTsDate());
    // No granted setter is called; isAccessGranted comes out true on the copy from the values set
    // in transaction(), including result 2.
    assertTrue(back.isAccessGranted());
    // Comparing the original with the copy's clone shows both the image and clone keep every field
    // equals looks at.
    assertEquals(t, back.clone());

    // the payload lives outside the fixed image (in slots) and is cloned as an external field
    Transaction clone = (Transaction) t.clone();
    // The clone's payload is a byte array that ExtDbTypeUtils decodes back into the two StringType
    // entries in the order they were added.
    ExtDbType[] payload = ExtDbTypeUtils.fromByteArray(clone.getPayload());
    assertEquals(2, payload.length);
    assertEquals("note", ((StringType) payload[0]).getString());
    assertEquals("second", ((StringType) payload[1]).getString());

    Transaction streamed = viaStream(t);
    assertEquals(42, streamed.getUserId());
    assertEquals("0001234567", streamed.getCardCode());
  }

  @Test
  public void transactionSlotCarriesTheRecordCounter() {
    Transaction t = transaction();
    t.counter.setValue(0x1234L);
    Slot slot = t.newSlot();
    assertTrue(slot instanceof TransactionSlot);
    assertEquals("transaction-slots-1024", slot.getTableName());
    assertEquals(0x1234, ((IdSlot) slot).getId());

    byte[] blob = new byte[slot.getSlotSize()];
    blob[0] = 5;
    blob[blob.length - 1] = 6;
    slot.setBlob(blob);
    slot.setSlotCount((short) 2);
    slot.setByteCount(1500);
    try {
      // A blob one byte short raises IllegalArgumentException; fail runs only if nothing is
      // thrown.
      slot.setBlob(new byte[slot.getSlotSize() - 1]);
      org.junit.Assert.fail("a blob must fill the slot");
    } catch (IllegalArgumentException expected) {
      // the record length stays fixed
    }
    TransactionSlot back = viaImage((TransactionSlot) slot, new TransactionSlot());
    assertEquals(0x1234, back.getId());
    assertEquals(2, back.getSlotCount());
    assertEquals(1500, back.getByteCount());
    assertArrayEquals(blob, back.getBlob());
  }

  @Test
  public void notificationKeepsTypeAndContent() throws Exception {
    Notification n = new Notification();
    n.setNotificationType((byte) 1);
    n.setContent("<a>b</a>");
    n.setUrlProperties("ignored"); // not an url notification
    Notification back = viaImage(n, new Notification());
    assertTrue(back.isXml());
    // The image alone brings back the type; the content is read only after the original's payload
    // is set on the copy.
    back.setPayload(n.getPayload());
    assertEquals("<a>b</a>", back.getContent());
    assertFalse(back.isEmpty());
    assertEquals(null, back.getUrlProperties());
    assertEquals("notification", back.getTableName());
    assertEquals(1, viaStream(n).getNotificationType());
  }

  @Test
  public void printJobKeepsItsFields() throws Exception {
    PrintJob p = new PrintJob();
    p.setMessage("hello printer");
    p.setLineFeed((short) 3);
    p.setCutType((byte) 1);
    // Both paths in a row: the image copy is then serialized and read back.
    PrintJob back = viaStream(viaImage(p, new PrintJob()));
    assertEquals("hello printer", back.getMessage());
    assertEquals(3, back.getLineFeed());
    assertEquals(1, back.getCutType());
    assertEquals("printjob", back.getTableName());

    // A message 10 characters over MAX_SIZE_MESSAGE comes back cut to exactly MAX_SIZE_MESSAGE
    // characters.
    char[] longText = new char[PrintJob.MAX_SIZE_MESSAGE + 10];
    java.util.Arrays.fill(longText, 'x');
    p.setMessage(new String(longText));
    assertEquals(PrintJob.MAX_SIZE_MESSAGE, viaImage(p, new PrintJob()).getMessage().length());
  }

  @Test
  public void journalKeepsItsRelatedRecordAndVersions() throws Exception {
    PrintJob p = new PrintJob();
    p.setMessage("journaled");
    PrintJobJournal j = new PrintJobJournal();
    j.setNps(new NonPersistentState());
    // Arguments in the order the asserts read them back: related-record version 5, journal version
    // 9, the job, the operation and time 1234; the record version also reads as 9.
    Journal.fill(j, 5, 9, p, Journal.OP_MODIFY, 1234L);

    PrintJobJournal back = viaImage(j, new PrintJobJournal());
    assertEquals(5, back.getRelatedRecordVersion());
    assertEquals(9, back.getJournalVersion());
    assertEquals(9, back.getRecordVersion());
    assertEquals(Journal.OP_MODIFY, back.getOperation());
    assertEquals(1234L, back.getRecordModificationTime());
    assertEquals("journaled", ((PrintJob) back.getRelatedRecord()).getMessage());
    assertEquals("printjob-journal", back.getTableName());

    PrintJobJournal streamed = viaStream(j);
    // The time passed to fill comes back through getFileModificationTime after serialization.
    assertEquals(1234L, streamed.getFileModificationTime());
    assertEquals(Journal.OP_MODIFY, streamed.getOperation());
  }

  @Test
  public void versionedRecordsOfOneKeyAreOrderedByVersion() {
    PrintJobJournal older = new PrintJobJournal();
    older.setKey(1L);
    older.setRecordVersion(1);
    PrintJobJournal newer = new PrintJobJournal();
    newer.setKey(1L);
    newer.setRecordVersion(2);
    // Same key 1 with versions 1 and 2: compareTo puts the lower version first.
    assertTrue(older.compareTo(newer) < 0);
    newer.setRecordVersion(1); // a lower version is ignored
    assertEquals(2, newer.getRecordVersion());
  }
}
