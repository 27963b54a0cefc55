/*
 * Slot variant that appends a four-byte int id after the slot header and blob. The id serves as
 * the related key and, paired with the slot index through MathUtils.getLong, forms the record key.
 * getRecordKeyFromByteStore rebuilds that key from raw bytes, and the nested reader reads the id
 * from records whose blob size differs from this slot's.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public abstract class IdSlot extends Slot
{
   private int id;

   public IdSlot()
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
      // Four bytes for the int id, which follows the blob in both fillBuffer and initFields.
      return super.getRecordSize()+4; /*id*/
   }

   @Override
   public void fillBuffer(ByteStore bs)
   {
      super.fillBuffer(bs);
      bs.putInt(getId());
   }

   @Override
   public void initFields(ByteStore bs)
   {
      super.initFields(bs);
      setId(bs.getInt());
   }

   @Override
   public Comparable getRecordKey()
   {
      return IdSlot.createKey(getId(),getSlotIndex());
   }

   @Override
   public Comparable getRecordKeyFromByteStore(ByteStore bs)
   {
      short slotIndex=getSlotIndexFromByteStore(bs);

      // The id begins after the 8-byte header and this instance's blob, so the stored record must
      // have the same slot size.
      bs.seek(super.getRecordSize());
      return IdSlot.createKey(bs.getInt(),slotIndex);
   }

   @Override
   public Comparable getRelatedKey()
   {
      return getId();
   }

   @Override
   public SlotReader getReaderForSize(int slotSize)
   {
      // For a QueueSlot the record is 8+1024+4=1036 bytes; a reader for 256-byte slots gets
      // 1036+256-1024=268, which is 8+256+4.
      return new IdSlot.SizableIdSlotReader(slotSize,getRecordSize()+slotSize-getSlotSize());
   }

   public int getId()
   {
      return id;
   }

   public void setId(int id)
   {
      this.id=id;
   }

   @Override
   public String toString()
   {
      return new StringBuilder(super.toString()).append("[id=").append(getId()).append("]").toString();
   }

   public static Comparable createKey(int id,short slotIndex)
   {
      // Pairs the id with the slot index so that each slot of the same id gets its own key.
      return MathUtils.getLong(id,slotIndex);
   }

   protected static class SizableIdSlotReader extends SizableSlotReader
   {
      protected SizableIdSlotReader(int slotSize,int bufferSize)
      {
         super(slotSize,bufferSize);
      }

      @Override
      public void copyRelatedKey(Slot slot)
      {
         // The id starts right after the 8-byte header and the blob of the reader's slot size.
         buffer.seek(8/*two shorts*/+slotSize);
         ((IdSlot)slot).setId(buffer.getInt());
      }
   }
}
