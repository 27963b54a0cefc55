/*
 * Implements XPointConfig over a StringStore whose text lives in an ItemBean's application name.
 * startSession builds the store from that text. extract and insert read and write the fields
 * sequentially, and endSession writes the store's text back into the bean. Each setter also raises
 * the bean's flag, so the bean is marked whenever a value is assigned, including assignments made
 * by extract.
 */
package axs.db.types.xpoint;

import axs.object.beans.ItemBean;
import axs.utilities.stringstore.StringStore;
import axs.utilities.stringstore.StringStoreException;

public class XPointConfigStringImpl
      extends StringStore
   implements XPointConfig {

   /**
    * Must be non-null before any setter runs, since every setter calls getBean().setFlag(true).
    */
   private ItemBean bean = null;

   private byte
      msgStringFontSize,
      nameFontSize,
      hourFontSize,
      directionFontSize;
   private String msgString = null;

   public static final int
      MSG_STRING_SIZE = 20;
   private int
      dateFormat,
      idleImageId;

   /**
    * Private, so only this class can build an instance around a fresh ItemBean.
    */
   private
      XPointConfigStringImpl() {

      this(new ItemBean());
   }//XPointConfigStringImpl

   public
      XPointConfigStringImpl(final ItemBean bean) {

      super("", "\\", 100);
      setBean(bean);
   }//XPointConfigStringImpl

   private ItemBean
      getBean() {

      return bean;
   }//getBean

   // specify the reference bean
   private void
      setBean(final ItemBean bean) {

      // The bean is assigned before startSession so the store is built from this bean's
      // application name and any setter reached during the session finds a bean.
      this.bean = bean;
      startSession();
   }//setBean

   public boolean
      isMsgStringPresent() {

      return getMsgStringFontSize() != NOT_PRESENT;
   }//isMsgStringPresent

   public boolean
      isNamePresent() {

      return getNameFontSize() != NOT_PRESENT;
   }//isNamePresent

   public boolean
      isHourPresent() {

      return getHourFontSize() != NOT_PRESENT;
   }//isHourPresent

   public boolean
      isDirectionPresent() {

      return getDirectionFontSize() != NOT_PRESENT;
   }//isDirectionPresent

   public byte
      getMsgStringFontSize() {

      return msgStringFontSize;
   }//getMsgStringFontSize

   public byte
      getNameFontSize() {

      return nameFontSize;
   }//getNameFontSize

   public byte
      getHourFontSize() {

      return hourFontSize;
   }//getHourFontSize

   public byte
      getDirectionFontSize() {

      return directionFontSize;
   }//getDirectionFontSize

   public String
      getMsgString() {

      return msgString;
   }//getMsgString

   public void
      setMsgStringFontSize(final byte msgStringFontSize) {

      this.msgStringFontSize = msgStringFontSize;
      getBean().setFlag(true);
   }//setMsgStringFontSize

   public void
      setNameFontSize(final byte nameFontSize) {

      this.nameFontSize = nameFontSize;
      getBean().setFlag(true);
   }//setNameFontSize

   public void
      setHourFontSize(final byte hourFontSize) {

      this.hourFontSize = hourFontSize;
      getBean().setFlag(true);
   }//setHourFontSize

   public void
      setDirectionFontSize(final byte directionFontSize) {

      this.directionFontSize = directionFontSize;
      getBean().setFlag(true);
   }//setDirectionFontSize

   public void
      setMsgString(final String msgString) {

      this.msgString = msgString;
      getBean().setFlag(true);
   }//setMsgString

   public void
      setDateFormat(final int dateFormat) {

      this.dateFormat = dateFormat;
      getBean().setFlag(true);
   }//setDateFormat

   public int
      getDateFormat() {

      return dateFormat;
   }//getDateFormat

   public void
      setIdleImageId(final int idleImageId) {

      this.idleImageId = idleImageId;
      getBean().setFlag(true);
   }//setIdleImageId

   public int
      getIdleImageId() {

      return idleImageId;
   }//getIdleImageId

   /**
    * Fields are read one after another in the order insert writes them. If a read throws
    * StringStoreException, that field falls back to its default and extraction moves on to the
    * next field. The defaults are NOT_PRESENT for the message font, STD_FONT_SIZE for the other
    * fonts, an empty message, DF_INTERNATIONAL and image 0.
    */
   @Override
   protected void
      extract() // sequential, not random access
   {

      try {
         setMsgStringFontSize(getByte());
      } catch (final StringStoreException e) {
         // just reset
         setMsgStringFontSize(NOT_PRESENT);
      }

      try {
         setNameFontSize(getByte());
      } catch (final StringStoreException e) {
         // just reset
         setNameFontSize(STD_FONT_SIZE);
      }

      try {
         setHourFontSize(getByte());
      } catch (final StringStoreException e) {
         // just reset
         setHourFontSize(STD_FONT_SIZE);
      }

      try {
         setDirectionFontSize(getByte());
      } catch (final StringStoreException e) {
         // just reset
         setDirectionFontSize(STD_FONT_SIZE);
      }

      try {
         setMsgString(getString());
      } catch (final StringStoreException e) {
         // just reset
         setMsgString("");
      }

      try {
         setDateFormat(getInt());
      } catch (final StringStoreException e) {
         // just reset
         setDateFormat(DF_INTERNATIONAL);
      }

      try {
         setIdleImageId(getInt());
      } catch (final StringStoreException e) {
         // just reset
         setIdleImageId(0);
      }
   }//extract

   /**
    * The write order must stay in step with extract: four font bytes, the message, then date
    * format and idle image id. Here the message precedes the ints, unlike
    * XPointClassicGraphicSettings.marshal.
    */
   @Override
   protected void
      insert() // sequential, not random access
   {

      putByte(getMsgStringFontSize());
      putByte(getNameFontSize());
      putByte(getHourFontSize());
      putByte(getDirectionFontSize());

      putString(getMsgString());

      putInt(getDateFormat());
      putInt(getIdleImageId());
   }//insert

   /**
    * Supplies a single space for the store's void-string surrogate hook.
    */
   @Override
   protected String
      getVoidStringSurrogate() {

      return " ";
   }//getVoidStringSurrogate

   @Override
   public void
      endSession(){

      // The superclass ends its session before the store's text is copied into the bean's
      // application name.
      super.endSession();
      getBean().setApplicationName(getStore());
   }//endSession

   @Override
   public void
      startSession(){

      // The store is created from the bean's application name before the superclass session
      // begins, the reverse of the order used in endSession.
      createStore(getBean().getApplicationName());
      super.startSession();
   }//startSession

}//XPointConfigStringImpl
