/*
 * Queue record for table code 41 that describes a print request: a message, a line-feed value and
 * a cut type. After the base record, fillBuffer and initFields walk the same order: four spare
 * bytes, the message with a fixed length of MAX_SIZE_MESSAGE, a short and a byte. setMessage trims
 * input to that length so the message fits its field.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.util.ByteStore;

public class PrintJob extends QueueRecord
{
   static final long serialVersionUID=5839954348432566719L;

   private String message;

   private short lineFeed;

   private byte cutType;

   private int getFreeSpace()
   {
      return 0;
   }

   @Override
   public int getTotalFreeSpace()
   {
      return super.getTotalFreeSpace()+getFreeSpace();
   }

   @Override
   public int getRecordSize()
   {
      // Adds 501 bytes past the base record: 4 spare, 494 for the message and 3 for the short and
      // byte; free space is zero.
      return super.getRecordSize()+PrintJob.RECORD_SIZE_BYTE+getFreeSpace();
   }

   @Override
   public String[] getInvisibleProperties()
   {
      return new String[] {};
   }

   @Override
   public int getTableCode()
   {
      return 41;
   }

   @Override
   public String getVersion()
   {
      return "3.1";
   }

   @Override
   public void fillBuffer(ByteStore bs)
   {
      super.fillBuffer(bs);

      bs.move(4); // placeholder_spareBytes_long

      // The field length passed is MAX_SIZE_MESSAGE, for which RECORD_SIZE_BYTE reserves 494
      // bytes.
      bs.putString(message,PrintJob.MAX_SIZE_MESSAGE);
      bs.putShort(lineFeed);
      bs.putByte(cutType);

      bs.move(getFreeSpace());
   }

   @Override
   public void initFields(ByteStore bs)
   {
      super.initFields(bs);

      bs.move(4); // placeholder_spareBytes_long

      message=bs.getString(PrintJob.MAX_SIZE_MESSAGE);
      lineFeed=bs.getShort();
      cutType=bs.getByte();

      bs.move(getFreeSpace());
   }

   @Override
   public String toString()
   {
      return super.toString()+"[message:"+message+"]"+"[lineFeed:"+lineFeed+"]"+"[cutType:"+cutType+"]";
   }

// specific implementation

   @Override
   protected QueueSlot newQueueSlot()
   {
      return new PrintJobSlot();
   }

   public String getMessage()
   {
      return message;
   }

   public void setMessage(String message)
   {
      // Longer messages are cut, so 300 characters keep the first 247; a null message throws
      // NullPointerException.
      if (message.length() > PrintJob.MAX_SIZE_MESSAGE)
         this.message=message.substring(0,PrintJob.MAX_SIZE_MESSAGE);
      else
         this.message=message;
   }

   public short getLineFeed()
   {
      return lineFeed;
   }

   public void setLineFeed(short lineFeed)
   {
      this.lineFeed=lineFeed;
   }

   public byte getCutType()
   {
      return cutType;
   }

   public void setCutType(byte cutType)
   {
      this.cutType=cutType;
   }

// constants

   public final static int MAX_SIZE_MESSAGE=247;

   /**
    * Two bytes for each character of the message field.
    */
   private final static int MESSAGE_SIZE_BYTE=2*PrintJob.MAX_SIZE_MESSAGE;

   private final static int LINE_FEED_SIZE=1;

   private final static int CUT_TYPE_SIZE=2;

   /**
    * 4+494+1+2=501; the last two constants together give the 3 bytes taken by the short and the
    * byte.
    */
   private final static int RECORD_SIZE_BYTE=4/*spare bytes*/+PrintJob.MESSAGE_SIZE_BYTE+PrintJob.LINE_FEED_SIZE+PrintJob.CUT_TYPE_SIZE;
}
