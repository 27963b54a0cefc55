/*
 * Decodes a MAC address into a producer name, a manufacture week and date, and a counter. The
 * first three bytes select the case. For one prefix, the last three bytes pack a week count, a
 * three-bit producer code and a counter, from which a date is computed. Three other prefixes map
 * to fixed producer codes, and any other prefix is named by a MacOUI lookup. Only the first case
 * yields a date, so isInvalid is true for the rest.
 */
package axs.util.net;

import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;

public class MacInfo
{
	/**
	 * Subtracted from the top twelve bits of the packed value to give weeks after BASE.
	 */
	private static final int UI_BASE_WEEK_COUNTER=2560;

	private static final DateTime BASE=new DateTime(2011,1,1,0,0,0);

	/**
	 * Pseudo producer codes at the top of the int range, far outside the 0 to 7 that the packed
	 * field can hold, so they never clash with decoded codes.
	 */
	private static final int VARISCITE=0x7fffffff;
	private static final int COMPULAB=0x7ffffffe;
	private static final int RASPBERRY=0x7ffffffd;

	private final int weeks;
	private final String producer;
	private final int counter;

	private final DateTime date;
	
	/**
	 * Codes 1 and 5 give a different name for times strictly after this instant.
	 */
	private static final long PRODUCER_CHANGE_00=DateTime.getTime(2019,7,1);
	
	public MacInfo(String mac)
	{
		this(fromString(mac));
	}
	
	public MacInfo(byte[] bytes)
	{
		if (isTmc(bytes))
		{
			// Packed layout: bits 12-23 hold the week count, bits 9-11 the producer code and bits
			// 0-8 the counter; for B6C556, 0xB6C=2924 gives weeks 364, code 2 and counter
			// 0x156=342, and the date is BASE plus 364 weeks of 604800000 ms.
			int nic=getNIC(bytes);
			this.weeks=(nic>>12)-UI_BASE_WEEK_COUNTER;
			this.counter=nic&0x1ff;
			long time=weeks*604800000L;
			this.date=new DateTime(BASE.getTime()+time);
			// The producer is resolved at the decoded date, not the current time, so codes 1 and 5
			// depend on when the device was made.
			this.producer=getProducer((nic>>9)&0x7,this.date.getTime());
		}
		else if (isVariscite(bytes))
		{
			this.producer=getProducer(VARISCITE);
			this.weeks=-1;
			this.counter=getNIC(bytes);
			this.date=null;
		}
		else if (isCompulab(bytes))
		{
			this.producer=getProducer(COMPULAB);
			this.weeks=-1;
			this.counter=getNIC(bytes);
			this.date=null;
		}
		else if (isRaspberry(bytes))
		{
			this.producer=getProducer(RASPBERRY);
			this.weeks=-1;
			this.counter=getNIC(bytes);
			this.date=null;
		}
		else
		{
			// Other prefixes are named by MacOUI from the hex text of the whole address; weeks -1
			// and a null date mark the result as having no date.
			this.producer=MacOUI.getName(StringUtils.byte2HexString(bytes));
			this.weeks=-1;
			this.counter=getNIC(bytes);
			this.date=null;
		}
	}

	public static int getOUI(byte[] mac)
	{
		return new ByteStore(mac).getInt24();
	}

	/**
	 * Skips the three prefix bytes and reads the following 24 bits through ByteStore.
	 */
	public static int getNIC(byte[] mac)
	{
		ByteStore bytes=new ByteStore(mac);
		bytes.move(3);
		return bytes.getInt24();
	}

	/**
	 * Each prefix test reads bytes 0 to 2, so the array needs at least three bytes.
	 */
	public static boolean isRaspberry(byte[] bytes)
	{
		return bytes[0]==MathUtils.getByte(0xb8) && bytes[1]==MathUtils.getByte(0x27) && bytes[2]==MathUtils.getByte(0xeb);
	}

	public static boolean isVariscite(byte[] bytes)
	{
		return bytes[0]==MathUtils.getByte(0xf8) && bytes[1]==MathUtils.getByte(0xdc) && bytes[2]==MathUtils.getByte(0x7a);
	}

	public static boolean isTmc(byte[] bytes)
	{
		return bytes[0]==MathUtils.getByte(0x0) && bytes[1]==MathUtils.getByte(0x04) && bytes[2]==MathUtils.getByte(0x24);
	}

	public static boolean isCompulab(byte[] bytes)
	{
		return bytes[0]==MathUtils.getByte(0x0) && bytes[1]==MathUtils.getByte(0x01) && bytes[2]==MathUtils.getByte(0xc0);
	}

	/**
	 * Uses the current time, so codes 1 and 5 resolve to the name in force now.
	 */
	public static String getProducer(int code)
	{
		return getProducer(code,System.currentTimeMillis());
	}

	/**
	 * -1 gives UNKNOWN, and any code not listed gives INVALID-0x plus its hex, e.g. 9 gives
	 * INVALID-0x9.
	 */
	public static String getProducer(int code,long time)
	{
		switch (code)
		{
			case           -1 : return "UNKNOWN";
			case 0x00000000   : return "LASER";
			case 0x00000001 : 
				if (time>PRODUCER_CHANGE_00)
					return "SELESTA FAE";
				return "ELEMASTER";
			case 0x00000002   : return "TMC";
			case 0x00000003   : return "ELGAD";
			case 0x00000004   : return "LASI";
			case 0x00000005   : 
				if (time>PRODUCER_CHANGE_00)
					return "AD TECNOLOGIE";
				return "MW FEP";
			case 0x00000006   : return "RESERVED-6";
			case 0x00000007   : return "RESERVED-7";
			case RASPBERRY    : return "RASPBERRY-PI-FOUNDATION";
			case COMPULAB     : return "COMPULAB";
			case VARISCITE    : return "VARISCITE";
			default           : return "INVALID-0x"+Integer.toHexString(code);
		}
	}

	public int getWeeks()
	{
		return weeks;
	}

	public String getProducer()
	{
		return producer;
	}

	public int getCounter()
	{
		return counter;
	}
	
	public boolean isInvalid()
	{
		return date==null;
	}

	public DateTime getDate()
	{
		return date;
	}
	
	/**
	 * Without a date it prints only the producer and counter; with one, it adds day/month/year and
	 * the week of the year.
	 */
	public String toString()
	{
		return (isInvalid())?
				"["+getProducer()+(counter==-1?"":","+counter)+"]":
				"["+getProducer()+","+date.getDay()+"/"+date.getMonth()+"/"+date.getYear()+
					",week="+date.getWeekYear()+
					",counter="+counter+"]";
	}
	
	public static byte[] fromString(String mac)
	{
		return StringUtils.macToArray(mac);
	}

	public static String toString(byte[] mac)
	{
		return StringUtils.toMac(mac);
	}
	
	/**
	 * Decodes each MAC from the -macs: argument, or from the built-in list, printing its hex form
	 * and decoded info.
	 */
	public static void main(String args[])
	{
		String[] examples=TextUtils.toStrings(
			TextUtils.getString(
					args,
					"-macs:", 
					"00:04:24:B4:CC:AA," +
					"00:04:24:B6:C5:56," +
					"00:04:24:B0:D6:02," +
					"00:04:24:AC:31:73," +
					"00:04:24:AF:71:02,"+
					"F8:DC:7A:00:D6:13,"+
					"F8:DC:7A:00:82:3F,"+
					"00:01:C0:01:57:3D,"+
					"02:42:3d:34:dc:dd,"+
					"96:a4:04:96:2b:c1,"+
					"6c:62:6d:ed:e6:7a,"));
		for (int i=0;i<examples.length;i++)
		{
			byte[] mac=MacInfo.fromString(examples[i]);
			System.out.print(TextUtils.toHexString(mac)+" ");
			System.out.println(new MacInfo(mac));
		}
	}
}
