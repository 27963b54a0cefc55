/*
 * Serialises the row flags and message text as one flag byte followed by a string field of
 * MSG_STRING_SIZE, a total of SIZE bytes reported by the static size(). copyTo and set use the
 * same order, and flag bits are inverted for three rows so that a zero byte means the default
 * layout.
 */
package axs.db.types.xpoint;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.TextUtils;

/**
<p>
   Flags selecting which rows of a transit message are displayed,
   plus an optional message string.
*/
public class TransitMessageSettings
   implements DbTypes {

   public static final int
      MSG_STRING_SIZE   = 20;
   /**
    * 1 flag byte plus 2 * 20 = 40 bytes for the message string, 41 in all.
    */
   private static final short
      SIZE           = 0x1+2*MSG_STRING_SIZE;

   private boolean
      msgStringRow = false, // 1 bit
      nameRow = true, // 1 bit
      dateHourRow = true, // 1 bit
      directionRow   = true; // 1 bit

   private String msgString = "";

   public static int
      size() {

      return SIZE;
   }//size

   @Override
   public void
      copyTo(final ByteStore dst) {

      // Bit 0 is set when the message row is shown, while bits 1 to 3 are set when the name,
      // date-hour and direction rows are hidden. A zero flag byte therefore decodes to the field
      // defaults: message row off, the other three on.
      final BitField8 bitField8 = new BitField8();
      bitField8.set(0, isMsgStringRow());
      bitField8.set(1, !isNameRow());
      bitField8.set(2, !isDateHourRow());
      bitField8.set(3, !isDirectionRow());

      dst.putByte(bitField8.get());
      dst.putString(getMsgString(), MSG_STRING_SIZE);
   }//copyTo

   @Override
   public void
      set(final ByteStore src) {

      // Decoding inverts bits 1 to 3 again, so copyTo followed by set reproduces every flag.
      final BitField8 bitField8 = new BitField8(src.getByte());
      setMsgStringRow(bitField8.get(0));
      setNameRow(!bitField8.get(1));
      setDateHourRow(!bitField8.get(2));
      setDirectionRow(!bitField8.get(3));

      setMsgString(src.getString(MSG_STRING_SIZE));
   }//set

   @Override
   public String
      toString() {

      return
         TextUtils.getName(getClass()) +
         ":" +
         '[' +
         ",MsgStringRow=" + isMsgStringRow() +
         ",NameRow=" + isNameRow() +
         ",DateHourRow=" + isDateHourRow() +
         ",DirectionRow=" + isDirectionRow() +
         ",MsgString=" + getMsgString() +
         ']' +
         ' ';
   }//toString

   public String
      getMsgString() {

      return msgString;
   }//getMsgString

   public void
      setMsgString(final String msgString) {

      this.msgString = msgString;
   }//setMsgString

   public boolean
      isMsgStringRow() {

      return msgStringRow;
   }//isMsgStringRow

   public void
      setMsgStringRow(final boolean msgStringRow) {

      this.msgStringRow = msgStringRow;
   }//setMsgStringRow

   public boolean
      isNameRow() {

      return nameRow;
   }//isNameRow

   public void
      setNameRow(final boolean nameRow) {

      this.nameRow = nameRow;
   }//setNameRow

   public boolean
      isDateHourRow() {

      return dateHourRow;
   }//isDateHourRow

   public void
      setDateHourRow(final boolean dateHourRow) {

      this.dateHourRow = dateHourRow;
   }//setDateHourRow

   public boolean
      isDirectionRow() {

      return directionRow;
   }//isDirectionRow

   public void
      setDirectionRow(final boolean directionRow) {

      this.directionRow = directionRow;
   }//setDirectionRow

}//TransitMessageSettings
