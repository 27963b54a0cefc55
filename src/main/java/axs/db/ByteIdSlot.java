/*
 * Slot variant that appends a one-byte id after the slot header and blob. The id doubles as the
 * related key and, paired with the slot index through MathUtils.getInt, forms the record key;
 * getRecordKeyFromByteStore rebuilds that key straight from a serialized record. The nested reader
 * finds the id in a record whose blob size differs from this slot's own size.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public abstract class ByteIdSlot extends Slot
{
   private byte id;

   public ByteIdSlot()
   {
   }

   @Override
   public String[] getReadOnlyProperties()
   {
      String id[]=new String[] { "id" };

      return TextUtils.merge(super.getReadOnlyProperties(),id);
   }

   @Override
   public int getRecordSize()
   {
      // One extra byte for the id, which fillBuffer writes after the blob and initFields reads
      // back from the same spot.
      return super.getRecordSize()+1; /*id*/
   }

   @Override
   public void fillBuffer(ByteStore bs)
   {
      super.fillBuffer(bs);
      bs.putByte(getId());
   }

   @Override
   public void initFields(ByteStore bs)
   {
      super.initFields(bs);
      setId(bs.getByte());
   }

   @Override
   public Comparable getRecordKey()
   {
      return ByteIdSlot.createKey(getId(),getSlotIndex());
   }

   @Override
   public Comparable getRecordKeyFromByteStore(ByteStore bs)
   {
      short slotIndex=getSlotIndexFromByteStore(bs);

      // Skips the 8-byte header and a blob of this instance's slot size to reach the id byte, so
      // the store must hold a record with the same slot size.
      bs.seek(super.getRecordSize());
      return ByteIdSlot.createKey(bs.getByte(),slotIndex);
   }

   @Override
   public Comparable getRelatedKey()
   {
      return getId();
   }

   @Override
   public SlotReader getReaderForSize(int slotSize)
   {
      // The buffer size is this record's size with the blob swapped for slotSize: header 8, blob
      // 64 and id 1 give 73, and asking for 128 gives 73+128-64=137.
      return new ByteIdSlot.SizableByteIdSlotReader(slotSize,getRecordSize()+slotSize-getSlotSize());
   }

   public byte getId()
   {
      return id;
   }

   public void setId(byte id)
   {
      this.id=id;
   }

   @Override
   public String toString()
   {
      return new StringBuilder(super.toString()).append("[id=").append(getId()).append("]").toString();
   }

   public static Comparable createKey(byte id,short slotIndex)
   {
      // The byte id is widened to a short before it is paired with the slot index.
      return MathUtils.getInt((short)id,slotIndex);
   }

   protected static class SizableByteIdSlotReader extends SizableSlotReader
   {
      protected SizableByteIdSlotReader(int slotSize,int bufferSize)
      {
         super(slotSize,bufferSize);
      }

      @Override
      public void copyRelatedKey(Slot slot)
      {
         // The id sits right after the 8-byte header and the blob of the reader's slot size.
         buffer.seek(8/*two shorts*/+slotSize);
         ((ByteIdSlot)slot).setId(buffer.getByte());
      }
   }
}
