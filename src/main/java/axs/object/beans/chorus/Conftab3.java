/*
 * Time-schedule table holding flags, week-day types, up to 32 exception days, a 300-byte
 * authorization map, a 32-byte time-period block and a siren section. prepareBuffer writes them in
 * that order into 622 bytes, and ExceptionDay packs each exception day into a short. setRecord
 * reads back the flags, exception count, exception days and siren section, and steps over the
 * other blocks to stay aligned.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

public class Conftab3 extends ConfTable
{
	public static final int EXCEPTION_DAYS_NUMBER = 32;
	private boolean timePeriodEnabled = false;
	private boolean sireneEnabled = true;
	private byte[] weekDays = new byte[]{
		0, /*LUN*/
        0, /*MAR*/
        0, /*MER*/
        0, /*GIO*/
        0, /*VEN*/
        1, /*SAB*/
        2, /*DOM*/
	};
	
	private byte exceptionNumber = 0;
	/**
	 * Slots may be null until prepareBuffer replaces them with default ExceptionDay objects, which
	 * pack to 0.
	 */
	private ExceptionDay[] exceptionDays = new ExceptionDay[ Conftab3.EXCEPTION_DAYS_NUMBER];
	private byte[] authorizations = new byte[300];
	private byte[] timePeriod = defaultTimePeriod();
  	private SireneCfg sirene = new SireneCfg();
	

	public int getSize()
	{
		// The fixed blocks take 1+1+7+1+64+300+32=406 bytes, leaving 216 of the 622 for
		// sirene.marshal.
		return 622;
	}
	
	public void prepareBuffer()
	{
		buffer.putByte( (byte) (isTimePeriodEnabled() ? 1: 0) );
		buffer.putByte( (byte) (isSireneEnabled() ? 1: 0) );
		buffer.write (getWeekDays());	// 7 bytes
		buffer.putByte (getExceptionNumber());
		ExceptionDay[] exceptions = getExceptionDays();
		for (int i=0;i<getExceptionDays().length;i++)
		{
			if (exceptions[i]==null)
			{
				// Fills the live array, so null slots stay filled after the call.
				exceptions [i] = new ExceptionDay();
			}
			buffer.putShort(exceptions[i].toShort());
		}
		buffer.write (getAuthorizations());	// 300 bytes -> 2400 bit
		buffer.write (getTimePeriod());
		sirene.marshal(buffer);
	}
	
	public void setRecord(ByteStore bs)
	{
		setTimePeriodEnabled( bs.getByte()>0 );
		setSireneEnabled(bs.getByte()>0 );
		// The skips keep the read position on the write layout: 7 week-day bytes here, then 300
		// authorization bytes and 32 time-period bytes, so sirene.unmarshal starts at offset 406.
		bs.move (7);
		setExceptionNumber(bs.getByte());
		ExceptionDay[] exceptions = new ExceptionDay[ Conftab3.EXCEPTION_DAYS_NUMBER];
		for (int i=0;i<getExceptionDays().length;i++)
		{
			exceptions [i] = new ExceptionDay();
			exceptions[i].fromShort(bs.getShort());
		}
		setExceptionDays(exceptions);
		bs.move (300);
		bs.move (32);
		sirene.unmarshal(bs);
	}

	public byte getTableNumber()
	{
		return ConfTable.TABLE_3;
	}
	
	public int getRecordNumber()
	{
		// 622 bytes split into 255-byte records of 255, 255 and 112.
		return 3;
	}
	
	public byte getAttributes()
	{
		return 10;
	}
	
	public byte[] getAuthorizations()
	{
		return authorizations;
	}
	
	public byte getExceptionNumber()
	{
		return exceptionNumber;
	}
	
	public SireneCfg getSirene()
	{
		return sirene;
	}
	
	public boolean isSireneEnabled()
	{
		return sireneEnabled;
	}
	
	public byte[] getTimePeriod()
	{
		return timePeriod;
	}
	
	private static byte[] defaultTimePeriod()
	{
		byte[] tp = new byte[32];
		for (int i=0;i<tp.length;i++)
		{
			// All 32 entries start as BCD 99 (0x99) until setTimePeriod stores other values.
			tp[i] = ConfTableUtils.dec2hex(99);   
		}
		return tp;
	}
	
	
	public boolean isTimePeriodEnabled()
	{
		return timePeriodEnabled;
	}
	
	/**
	 * The arrays given to setAuthorizations, setTimePeriod and setWeekDays are kept by reference
	 * and written as they are, so they must stay 300, 32 and 7 bytes long to match getSize.
	 */
	public void setAuthorizations(byte[] authorizations)
	{
		this.authorizations = authorizations;
	}
	
	public void setExceptionDays(ExceptionDay[] exceptionDays)
	{
		this.exceptionDays = exceptionDays;
	}
	
	public void setExceptionNumber(byte exceptionNumber)
	{
		this.exceptionNumber = exceptionNumber;
	}
	
	public void setSirene(SireneCfg sirene)
	{
		this.sirene = sirene;
	}
	
	public void setSireneEnabled(boolean sireneEnabled)
	{
		this.sireneEnabled = sireneEnabled;
	}
	
	public void setTimePeriod(byte[] timePeriod)
	{
		this.timePeriod = timePeriod;
	}
	
	public void setTimePeriodEnabled(boolean timePeriodEnabled)
	{
		this.timePeriodEnabled = timePeriodEnabled;
	}

    public byte[] getWeekDays()
    {
        return weekDays;
    }
    
    /*
     * compatta i tipi dei giorni della settimana in un solo numero (2 bit per giorno)
     */
    public short getCompactWeekDays()
    {
		short dd = 0;        
        // Day i takes bits 2i and 2i+1, so the default {0,0,0,0,0,1,2} gives 1<<10 | 2<<12 = 9216.
        for (int i=0;i<getWeekDays().length;i++)
        {
            byte d = getWeekDays()[i];
            dd |= (d&3)<<(i*2);
        }
        return dd;
    }
    
    public void setWeekDays(byte[] weekDays)
    {
        this.weekDays = weekDays;
    }
    
    public void setCompactWeekDays(short day)
    {
        for (int i=0;i<getWeekDays().length;i++)
        {
			// Writes into the existing array, so each entry ends up in the range 0..3.
			weekDays[i] = (byte)((day>>(i*2))&3);
        }
    }

    public byte getDayType (int year, int month, int day)
    {
    	return 0;
    }
    
    public ExceptionDay[] getExceptionDays()
	{
		return exceptionDays;
	}
}
