/*
 * Base for fixed-size records that each hold one piece of a larger byte blob: an 8-byte header of
 * slot index, slot count and byte count, then a blob of exactly getSlotSize() bytes. Subclasses
 * supply the related key, the related table code and the required size. The table file name is
 * built from the related table and, unless the size equals the legacy size, the slot size.
 * SlotReader exposes a raw record of any slot size through fixed offsets without building a Slot.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.util.regex.Pattern;

public abstract class Slot extends MapRecord
{
   private static final long serialVersionUID=1L;

   private short slotIndex;

   private short slotCount;

   private int byteCount;

   private byte[] blob;

   public Slot()
   {
   }

// file

   @Override
   public String[] getReadOnlyProperties()
   {
      return new String[] { "slotIndex" };
   }

// table structure

   protected abstract int getRequiredSize();

   public final int getSlotSize()
   {
      // Sizes under 64 are raised, so a required size of 40 gives 64 and 1024 stays 1024.
      return Math.max(Slot.MIN_SIZE,getRequiredSize());
   }

   public int getOriginalSlotSize()
   {
      // -1 means there is no legacy size, so the name always carries the size suffix.
      return -1;
   }

   public final boolean isLegacySlotSize()
   {
      int originalSlotSize=getOriginalSlotSize();
      return originalSlotSize != -1 && originalSlotSize == getSlotSize();
   }

// related key/table

   public abstract Comparable getRelatedKey();

   protected abstract int getRelatedTableCode();

   public abstract SlotReader getReaderForSize(int slotSize);

// filename

   @Override
   public String getTableName()
   {
      // The legacy size gives "<name>-slots"; any other size appends it, as in
      // "<name>-slots-1024".
      return isLegacySlotSize() ? TableConstants.tableName[getRelatedTableCode()]+"-slots" : TableConstants.tableName[getRelatedTableCode()]+"-slots"+"-"+getSlotSize();
   }

   public Pattern getFileNamePattern()
   {
      // Matches both name forms, with or without the numeric suffix, followed by ".dat" in any
      // case; group 1 holds the size when it is present.
      return Pattern.compile(Pattern.quote(TableConstants.tableName[getRelatedTableCode()])+"-slots(?:-(\\d+))?"+Pattern.quote(".dat"),Pattern.CASE_INSENSITIVE);
   }

   @Override
   public int getTableCode()
   {
      return -1;
   }

   @Override
   public String getVersion()
   {
      return "2.0";
   }

   @Override
   public boolean normallyClosed()
   {
      return false;
   }

   @Override
   public int getRecordSize()
   {
      // 8 bytes of header (two shorts and one int, in fillBuffer order) plus the blob.
      return 8+getSlotSize();
   }

   @Override
   public void fillBuffer(ByteStore bs)
   {
      bs.putShort(getSlotIndex());
      bs.putShort(getSlotCount());
      bs.putInt(getByteCount());

      // The whole blob is written, and setBlob and getBlob keep it at exactly the slot size, so
      // every record has the same length.
      bs.write(getBlob());
   }

   @Override
   public void initFields(ByteStore bs)
   {
      setSlotIndex(bs.getShort());
      setSlotCount(bs.getShort());
      setByteCount(bs.getInt());

      // Reads into the existing blob, or into a fresh slot-size array if none is set yet.
      bs.read(getBlob());
   }

// specific implementation

   protected final short getSlotIndexFromByteStore(ByteStore bs)
   {
      // The slot index is the first field, so rewinding to the start reaches it.
      bs.rewind();
      return bs.getShort();
   }

   public short getSlotIndex()
   {
      return slotIndex;
   }

   public void setSlotIndex(short slotIndex)
   {
      this.slotIndex=slotIndex;
   }

   public short getSlotCount()
   {
      return slotCount;
   }

   public void setSlotCount(short slotCount)
   {
      this.slotCount=slotCount;
   }

   public int getByteCount()
   {
      return byteCount;
   }

   public void setByteCount(int byteCount)
   {
      this.byteCount=byteCount;
   }

   public byte[] getBlob()
   {
      // Allocated on first use as a zero-filled array of the slot size.
      if (blob == null)
         blob=new byte[getSlotSize()];

      return blob;
   }

   public void setBlob(byte[] blob)
   {
      // Only an exact slot-size array is accepted, which keeps fillBuffer and initFields aligned
      // with getRecordSize.
      if (blob.length != getSlotSize())
         throw new IllegalArgumentException("Wrong blob size: expected="+getSlotSize()+";found="+blob.length);

      this.blob=blob;
   }

   @Override
   public String toString()
   {
      return new StringBuilder(getClass().getName()).append(":[slotIndex=").append(getSlotIndex()).append(",slotCount=").append(getSlotCount()).append(",slotSize=").append(getSlotSize()).append(",byteCount=").append(getByteCount()).append(TextUtils.toHexString(getBlob())).append("]").toString();
   }

   private static final int MIN_SIZE=64;

   public static interface SlotReader
   {
      ByteStore getByteStore();

      short getSlotIndex();

      short getSlotCount();

      int getByteCount();

      int getRecordSize();

      int getBlobLength();

      void readBlob(int position,int count,byte[] blob,int offset);

      void copyRelatedKey(Slot slot);
   }

   protected abstract static class SizableSlotReader implements SlotReader
   {
      protected final ByteStore buffer;

      protected final int slotSize; // only the size without the header

      protected SizableSlotReader(int slotSize,int bufferSize)
      {
         // Callers fill this buffer with one raw record, and the getters below read it at fixed
         // offsets.
         buffer=new ByteStore(bufferSize);
         this.slotSize=slotSize;
      }

      @Override
      public final ByteStore getByteStore()
      {
         return buffer;
      }

      @Override
      public final short getSlotIndex()
      {
         // Each header getter seeks to its own absolute offset (0, 2, 4), so they work in any
         // order but move the buffer position.
         buffer.seek(0);
         return buffer.getShort();
      }

      @Override
      public final short getSlotCount()
      {
         buffer.seek(2);
         return buffer.getShort();
      }

      @Override
      public final int getByteCount()
      {
         buffer.seek(4);
         return buffer.getInt();
      }

      @Override
      public int getBlobLength()
      {
         // Only the last slot can be partial: with slotSize 64, byteCount 150 and count 3, slot 2
         // gets 150%64=22; a byteCount of 128 leaves remainder 0, so the full 64 is used.
         if (getSlotIndex() == getSlotCount()-1)
         {
            final int last=getByteCount()%slotSize;
            if (last > 0)
               return last;
         }

         return slotSize;
      }

      @Override
      public int getRecordSize()
      {
         return buffer.size();
      }

      @Override
      public final void readBlob(int pos,int count,byte[] blob,int offset)
      {
         if (pos < 0)
            throw new IndexOutOfBoundsException();

         // pos counts from the blob start, past the 8-byte header; a negative pos is rejected
         // above.
         buffer.seek(8+pos);
         buffer.read(blob,offset,count);
      }
   }
}
