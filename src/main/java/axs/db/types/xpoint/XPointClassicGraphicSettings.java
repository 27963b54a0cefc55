/*
 * Classic display settings: four row font sizes, a date format, an idle image id and a message
 * string, kept in a 100-byte GraphicSettings slot. marshal writes the fields in a fixed order and
 * unmarshal reads them back in that same order. BINARY_SIZE counts those bytes so the base class
 * can pad the rest of the slot.
 */
package axs.db.types.xpoint;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class XPointClassicGraphicSettings
      extends GraphicSettings
   implements XPointConfig {

   /**
    * A row whose font size is NOT_PRESENT (0) is hidden; by default only the message-string row
    * is. None of the setters check the MIN/MAX font range.
    */
   private byte
      msgStringFontSize    = NOT_PRESENT,
      nameFontSize         = STD_FONT_SIZE,
      hourFontSize         = STD_FONT_SIZE,
      directionFontSize    = STD_FONT_SIZE;
   private String msgString = "";
   public static final int
      MSG_STRING_SIZE   = 20;
   /**
    * dateFormat holds a DF_ constant, which also indexes DateFormatCfg.dateFormats; setDateFormat
    * stores any int unchecked.
    */
   private int
      dateFormat        = DF_INTERNATIONAL,
      idleImageId       = 0;

   /**
    * Four font-size bytes, two ints (dateFormat, idleImageId) and 2 * 20 = 40 bytes budgeted for
    * the message string: 4 + 4 + 4 + 40 = 52. That leaves 48 bytes of padding in the 100-byte
    * slot.
    */
   private static final int
      BINARY_SIZE =
         1 + 1 + 1 + 1 +
         4 +
         4 +
         2 * MSG_STRING_SIZE;

   public
      XPointClassicGraphicSettings() {

      super(XPointTypology.CLASSIC);
   }//XPointClassicGraphicSettings

   /**
    * Presence is derived from the font size rather than stored, so setting a row's font size to
    * NOT_PRESENT is how that row is hidden.
    */
   @Override
   public boolean
      isMsgStringPresent() {

      return getMsgStringFontSize() != NOT_PRESENT;
   }//isMsgStringPresent

   @Override
   public boolean
      isNamePresent() {

      return getNameFontSize() != NOT_PRESENT;
   }//isNamePresent

   @Override
   public boolean
      isHourPresent() {

      return getHourFontSize() != NOT_PRESENT;
   }//isHourPresent

   @Override
   public boolean
      isDirectionPresent() {

      return getDirectionFontSize() != NOT_PRESENT;
   }//isDirectionPresent

   @Override
   public byte
      getMsgStringFontSize() {

      return msgStringFontSize;
   }//getMsgStringFontSize

   @Override
   public byte
      getNameFontSize() {

      return nameFontSize;
   }//getNameFontSize

   @Override
   public byte
      getHourFontSize() {

      return hourFontSize;
   }//getHourFontSize

   @Override
   public byte
      getDirectionFontSize() {

      return directionFontSize;
   }//getDirectionFontSize

   @Override
   public String
      getMsgString() {

      return msgString;
   }//getMsgString

   @Override
   public void
      setMsgStringFontSize(final byte msgStringFontSize) {

      this.msgStringFontSize = msgStringFontSize;
   }//setMsgStringFontSize

   @Override
   public void
      setNameFontSize(final byte nameFontSize) {

      this.nameFontSize = nameFontSize;
   }//setNameFontSize

   @Override
   public void
      setHourFontSize(final byte hourFontSize) {

      this.hourFontSize = hourFontSize;
   }//setHourFontSize

   @Override
   public void
      setDirectionFontSize(final byte directionFontSize) {

      this.directionFontSize = directionFontSize;
   }//setDirectionFontSize

   @Override
   public void
      setMsgString(final String msgString) {

      this.msgString = msgString;
   }//setMsgString

   @Override
   public void
      setDateFormat(final int dateFormat) {

      this.dateFormat = dateFormat;
   }//setDateFormat

   @Override
   public int
      getDateFormat() {

      return dateFormat;
   }//getDateFormat

   @Override
   public void
      setIdleImageId(final int idleImageId) {

      this.idleImageId = idleImageId;
   }//setIdleImageId

   @Override
   public int
      getIdleImageId() {

      return idleImageId;
   }//getIdleImageId

   /**
    * This order (fonts, date format, image id, string) is the slot's byte layout.
    * XPointConfigStringImpl.insert writes the string before the two ints, so the two formats are
    * not interchangeable.
    */
   @Override
   protected void
      marshal(final ByteStore dst) {

      dst.putByte(getMsgStringFontSize());
      dst.putByte(getNameFontSize());
      dst.putByte(getHourFontSize());
      dst.putByte(getDirectionFontSize());

      dst.putInt(getDateFormat());
      dst.putInt(getIdleImageId());

      dst.putString(getMsgString(), MSG_STRING_SIZE);
   }//marshal

   /**
    * Must read in exactly the order marshal writes, since the store is read sequentially; adding a
    * field means changing marshal, unmarshal and BINARY_SIZE together.
    */
   @Override
   protected void
      unmarshal(final ByteStore src) {

      setMsgStringFontSize(src.getByte());
      setNameFontSize(src.getByte());
      setHourFontSize(src.getByte());
      setDirectionFontSize(src.getByte());

      setDateFormat(src.getInt());
      setIdleImageId(src.getInt());

      setMsgString(src.getString(MSG_STRING_SIZE));
   }//unmarshal

   @Override
   protected int
      size() {

      return BINARY_SIZE;
   }//size

   @Override
   public String
      toString() {

      String tmp = TextUtils.getName(getClass()) + ":[";

      tmp += "msgStringFontSize=" +
             getMsgStringFontSize() +
             ",nameFontSize=" +
             getNameFontSize() +
             ",hourFontSize=" +
             getHourFontSize() +
             ",directionFontSize=" +
             getDirectionFontSize() +
             ",dateFormat=" +
             getDateFormat() +
             ",idleImageId=" +
             getIdleImageId() +
             ",msgString=" +
             getMsgString() +
             "]";

      return tmp;
   }//toString

   /**
    * Covariant override; the field copy comes from GraphicSettings.clone re-marshalling the state
    * into the new instance.
    */
   @Override
   public XPointClassicGraphicSettings
      clone() {

      return (XPointClassicGraphicSettings) super.clone();
   }//clone

}//XPointClassicGraphicSettings
