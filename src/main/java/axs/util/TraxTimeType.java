/*
 * Holds a time string, defaulting to "00:00", reusing the inherited date handling with ':' as
 * separator and its own type UID 0x1B; clone copies through the string form.
 */
package axs.util;

public class TraxTimeType extends TraxDateType {

	private static final long serialVersionUID = 3036172932802549879L;
	public static final char TIME_SEPARATOR = ':';

	public TraxTimeType()
	{
		this("00:00");
	}//TraxTimeType
	
	public TraxTimeType(String string)
	{
		super(string);
	}//TraxTimeType

	@Override
	public final byte getUID()
	{
		return 0x1B; 
	}//getUID

	@Override
	public void setString(String string)
	{
		setString(TIME_SEPARATOR, string);
	}//setString
	
	@Override
	public Object clone()
	{
		return new TraxTimeType(getString());
	}//clone


}//TraxTimeType
