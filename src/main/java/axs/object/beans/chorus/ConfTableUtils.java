package axs.object.beans.chorus;

import axs.util.BaseDateTime;

public class ConfTableUtils
{
	
	public static byte[] getDatetime(long time)
	{
		return getDatetime(time, false);
	}

	/**
	 * Reads five BCD bytes: year minus 1980, month, day, hour and minute. In gmtMode the hour is
	 * reduced by 1, and the minute is taken as 0 without consuming its byte.
	 */
	protected static long getDateTime(byte[] inp, int offset, boolean gmtMode)
	{
		int index=offset;
		//0 : year
		//1 : month
		//2 : day
		//3 : hours
		//4 : minutes
		int year = hex2dec(inp[index++]) + ChorusConstants.DELTA_YEAR;
		byte month = hex2dec(inp[index++]);
		byte day = hex2dec(inp[index++]);        
		int h = hex2dec(inp[index++]) - (gmtMode==true ? 1 : 0); // HACK per timezone
		byte m = hex2dec(gmtMode==true ? 0 : inp[index++]); // per simulare GMT taglio i minuti
		BaseDateTime dt = new BaseDateTime(year, month, day, h, m, 0);

		return dt.getTime();
	}
	
	protected static byte[] getDatetime(long datetime, boolean gmtMode)
	{				
		BaseDateTime time = new BaseDateTime(datetime);

		return getDatetime(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), gmtMode);
	}
      
	protected static byte[] getDatetime(int year, int month, int day, int h, int m, boolean gmtMode)
	{
		int size = IConfTable.DATETIME_STRING_LENGTH;   
		byte[] out = new byte[size];   

		int index=0;

		// For example, 2005-03-07 14:05 is written as 0x25 0x03 0x07 0x14 0x05.
		out[index++] = dec2hex(year-ChorusConstants.DELTA_YEAR);
		out[index++] = dec2hex(month);
		out[index++] = dec2hex(day);

		// In gmtMode one hour is added and the minute is written as 0, mirroring getDateTime.
		out[index++] = dec2hex(h + (gmtMode==true ? 1 : 0)); // HACK per timezone
		out[index++] = dec2hex((gmtMode==true ? 0 : m)); 

		return out;   
	}  

	/**
	 * Reads a BCD byte by parsing its hex digits as decimal, so 0x27 gives "27" and then 27. A
	 * non-decimal digit, as in 0x1A, fails to parse and yields 0.
	 */
	static public byte hex2dec(int h)
	{
		try 
		{
			String hex = Integer.toString(h, 16);
			int value = Integer.parseInt(hex);
			return (byte) value;
		}catch (Throwable t){  
		}
		return 0;
	} 	

	/**
	*
	* Converte un valore decimale (per esempio 11 o 27) nel valore BCD
	* corrispondente (0x11 o 0x27 nell'esempio).
	*
	* @param value valore decimale compreso tra 0 e 99.
	* @return valore BCD.
	*/
	static public byte dec2hex(int value)
	{   
		final byte xd = (byte) (value / 10);   
		final byte xu = (byte) (value % 10);   
		return (byte) ((xd * 16) + xu);   
	} 

	static public boolean isConftab (int tableNumber)
	{
		// True for tables 0..3 only; table number 4 is not a conftab.
		return (tableNumber>=0) && (tableNumber<4);
	}
	
}
