/*
 * Font-size controls for four rows of a transit message plus its text. A font size equal to
 * NOT_PRESENT (0) hides a row, and the implementations answer the isXxxPresent methods from that.
 */
package axs.db.types.xpoint;

public interface TransitMessageCfg {

   /**
    * Sizes run from 6 to 36 (0x24) in steps of 2, with 14 (0xe) as the standard size.
    */
   byte
      NOT_PRESENT    = 0,
      STD_FONT_SIZE  = 0xe,
      MIN_FONT_SIZE  = 0x6,
      MAX_FONT_SIZE  = 0x24,
      FONT_STEP      = 0x2;

   boolean
      isMsgStringPresent();

   boolean
      isNamePresent();

   boolean
      isHourPresent();

   boolean
      isDirectionPresent();

   byte
      getMsgStringFontSize();

   byte
      getNameFontSize();

   byte
      getHourFontSize();

   byte
      getDirectionFontSize();

   String
      getMsgString();

   void
      setMsgStringFontSize(final byte fontSize);

   void
      setNameFontSize(final byte fontSize);

   void
      setHourFontSize(final byte fontSize);

   void
      setDirectionFontSize(final byte fontSize);

   void
      setMsgString(final String text);

}//TransitMessageCfg
