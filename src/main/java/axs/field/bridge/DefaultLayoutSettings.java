package axs.field.bridge;

/** <p>Class DefaultLayoutSettings.</p>
 *  <p>An implementation of the LayoutSettings interface which defines default
 *  layout settings for the bridge texts.
 */
public class DefaultLayoutSettings implements LayoutSettings
{

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#getDisplayFillSize()
	 */
	public int getDisplayFillSize()
	{
		return 18;
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#getDisplayLineSize()
	 */
	public int getDisplayLineSize()
	{
		return 18;
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#getFailureLayout()
	 */
	public String getFailureLayout()
	{
		return "%E{SO}K.{FF}|{24}2{24}RACCESS DENIED||{24}R%a{255}";
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#getGrantedLayout()
	 */
	public String getGrantedLayout()
	{
		return "%E{SO}K{FF}{24}2{24}R%c|{24}4{24}R%v|{24}5{24}R%d{255}";
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#getTextMaxLines()
	 */
	public int getTextMaxLines()
	{
		return 30;
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#isCutAlarmString()
	 */
	public boolean isCutAlarmString()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#isTextDecode()
	 */
	public boolean isTextDecode()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see axs.field.bridge.LayoutSettings#isTextExtendedFormat()
	 */
	public boolean isTextExtendedFormat()
	{
		return true;
	}

	public int getTextDecodeModality() {
		return DECODE_BLK;
	}

	public boolean isTextCenter() {
		return true;
	}
}
