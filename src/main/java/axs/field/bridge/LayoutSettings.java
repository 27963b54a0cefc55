package axs.field.bridge;

/** <p>Interface LayoutSettings.</p>
 *  <p>Defines the kind of settings which must be provided to an ITransactionLayout implementer.
 */
public interface LayoutSettings
{
	int DECODE_BLK = 0;
	int DECODE_ISO = 1;

    /** Returns the number of lines in the text. @return number of lines. */
	int getTextMaxLines();
	/** Returns if the string must be sent in the <i>cat tds</i> format (true)
	 * or <i>cat td</i> format (false). @return if it must be sent in the <i>cat tds</i> format (true). */
	boolean isTextExtendedFormat();
	/** Returns if strings must be decoded for the display (true) or left as they
	 * are (false). @return if strings must be decoded for the display. */
	boolean isTextDecode();
	/** Returns the maximum character for each line of a text. 
	 * @return the maximum character for each line of a text. */
	int getDisplayLineSize();
	/** Returns the number of characters for each line of the display.
	 * @return the number of characters for each line. */
	int getDisplayFillSize();
	/** Returns the formatting string for a access failed string. @return the
	 * formatting string for a access failed string. */
	String getFailureLayout();
	/** Returns the formatting string for a access granted string. @return the
	 * formatting string for a access granted string. */
	String getGrantedLayout();
	/** Returns if too long alarm strings are cut as a whole (true) or word by
	 * word (false). @return if too long alarm strings are cut as a whole. */
	boolean isCutAlarmString();
	int getTextDecodeModality();
	boolean isTextCenter();
}
