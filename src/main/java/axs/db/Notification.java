/*
 * Queue record for table code 43 that carries either URL properties or XML content in one string,
 * selected by a notification type byte: 0 for URL, 1 for XML. The fixed part that fillBuffer
 * writes and initFields reads is four spare bytes, the type byte and one free byte. The string
 * travels separately as the payload, behind a length prefix. The string accessors check the
 * current type, so the type must be set before the content.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.interfaces.ExternalServerProtocolParameters;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

public class Notification extends QueueRecord implements ExternalServerProtocolParameters
{
   static final long serialVersionUID=5384597112762916265L;

   private byte notificationType;

   private String asString;

   private int getFreeSpace()
   {
      return 1;
   }

   @Override
   public int getTotalFreeSpace()
   {
      return super.getTotalFreeSpace()+getFreeSpace();
   }

   @Override
   public int getRecordSize()
   {
      // RECORD_SIZE_BYTE counts the 4 spare bytes plus the type byte, and getFreeSpace adds one
      // trailing byte: 6 bytes beyond the base record, matching what fillBuffer walks over.
      return super.getRecordSize()+Notification.RECORD_SIZE_BYTE+getFreeSpace();
   }

   @Override
   public String[] getInvisibleProperties()
   {
      return new String[] { "payload" };
   }

   @Override
   public int getTableCode()
   {
      return 43;
   }

   @Override
   public String getVersion()
   {
      return "3.0";
   }

   @Override
   public void fillBuffer(ByteStore bs)
   {
      super.fillBuffer(bs);

      bs.move(4); // placeholder_spareBytes_long

      bs.putByte(getNotificationType());

      // The free byte is skipped here and in initFields, so both directions cover the same length.
      bs.move(getFreeSpace());
   }

   @Override
   public void initFields(ByteStore bs)
   {
      super.initFields(bs);

      bs.move(4); // placeholder_spareBytes_long

      setNotificationType(bs.getByte());

      bs.move(getFreeSpace());
   }

   @Override
   public String toString()
   {
      return super.toString()+"[notificationType="+getNotificationType()+(isUrl() ? ",urlProperties="+getUrlProperties() : "")+(isXml() ? ",xml="+getContent() : "")+"]";
   }

// payload

   @Override
   public byte[] getPayload()
   {
      // Without a string the payload is the shared empty array.
      if (asString == null)
         return ExtDbTypeUtils.EMPTY;

      // Sized for a 4-byte character count followed by two bytes per character: "abc" needs 4+6=10
      // bytes.
      int count=4/*length*/+asString.length()*2/*string*/;

      ByteStore bs=new ByteStore(count);

      bs.putInt(asString.length());
      bs.putString(asString,asString.length());

      return bs.array();

   }

   @Override
   public void setPayload(byte[] value)
   {
      ByteStore bs=new ByteStore(value);

      // Reads the character count first and then that many characters, mirroring getPayload.
      asString=bs.getString(bs.getInt());
   }

// specific implementation

   @Override
   protected QueueSlot newQueueSlot()
   {
      return new NotificationSlot();
   }

   public byte getNotificationType()
   {
      return notificationType;
   }

   public void setNotificationType(byte notificationType)
   {
      this.notificationType=notificationType;
   }

   public boolean isEmpty()
   {
      return isEmpty(getNotificationType());
   }

   public boolean isEmpty(byte type)
   {
      // Any type other than 0 or 1 counts as empty.
      if (isUrl(type))
         return TextUtils.isEmpty(getUrlProperties());
      else if (isXml(type))
         return TextUtils.isEmpty(getContent());
      else
         return true;
   }

   public static boolean isUrl(byte nt)
   {
      return nt == 0;
   }

   public static boolean isXml(byte nt)
   {
      return nt == 1;
   }

   public boolean isUrl()
   {
      return isUrl(getNotificationType());
   }

   public boolean isXml()
   {
      return isXml(getNotificationType());
   }

   public String getUrlProperties()
   {
      // Returns null when the type is not URL, even if a string is held.
      return isUrl() ? asString : null;
   }

   public void setUrlProperties(String str)
   {
      // Ignored unless the type is already URL, so set the type first.
      if (isUrl())
         asString=str;
   }

   public String getContent()
   {
      return isXml() ? asString : null;
   }

   public void setContent(String str)
   {
      // Ignored unless the type is already XML.
      if (isXml())
         asString=str;
   }
// constants

   private final static int KEY_NOTIFICATION_BYTE=1;

   /**
    * The type byte plus 4 spare bytes.
    */
   private final static int RECORD_SIZE_BYTE=KEY_NOTIFICATION_BYTE+4;
}
