package axs.object.beans.chorus;

/**
 * One calendar exception (day, month and type), packed into a short.
 */
public class ExceptionDay
{
	/**
	 * The fields start at 0, which lies outside the day and month setter ranges until they are
	 * set.
	 */
	private byte month;	// 1..12
	private byte day;	// 1..31
	private byte type;	// 0..2
	
	
	public void fromShort(short exception)
	{
		// The setters ignore out-of-range values, so a decoded day or month of 0 leaves the field
		// unchanged.
		setDay((byte)(exception>>>8));
		setType((byte)((exception>>>4)&0x3));
		setMonth((byte)(exception&0xf));
	}
	
	// day in bits 8..12, type in bits 4..5, month in bits 0..3
	public short toShort()
	{
		// For example, month 12, day 25, type 1 gives 0x1900 | 0x10 | 0xC = 0x191C.
		return (short)(((day& 0x1f) <<8)|((type& 0x3) <<4)| (month &0xf));
	}
	
	public byte getDay()
	{
		return day;
	}
	
	/**
	 * @return Returns the month. Jan -> 1; Dec -> 12
	 */
	public byte getMonth()
	{
		return month;
	}
	
	/**
	 * @return Returns the type.
	 */
	public byte getType()
	{
		return type;
	}
	
	/**
	 * 
	 * @param day 1..31
	 */
	public void setDay(byte day)
	{
		if (day<1 || day>31)
			return;
		this.day = day;
	}
	
	/**
	 * @param month Jan -> 1; Dec-> 12. If a value minor than 1 or greater than 12
	 * 	is passed, it is ignored.
	 */
	public void setMonth(byte month)
	{
		if (month<1 || month>12)
			return;
		this.month = month;
	}
	
	/**
	 * @param type 0..2; other values are ignored.
	 */
	public void setType(byte type)
	{
		if (!(type==0 || type==1 || type==2))
			return;
		this.type = type;
	}
	
	public String toString()
	{
		return ("[month="+month+",day="+day+",type="+type+",short="+toShort());
	}
}
