/*
 * Contract for a keyed record with a byte payload, plus factories for slots and slot keys.
 */
package axs.db;

public interface ISlottedRecord
{
   public Comparable getRecordKey();

   public Slot newSlot();

   public Comparable newSlotKey(short slot);

   public byte[] getPayload();

   public void setPayload(byte[] payload);
}
