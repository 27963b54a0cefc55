/*
 * Holds eight maximum hour offsets, one for each combination of the ko, entry and start flags, and
 * stores them as eight bytes in a database record. index turns the three flags into a slot in the
 * array. getHours and setHours translate between hours and the stored byte, and the named getters
 * and setters fix the flags for each case. The constructor sets the ok, entry, start slot to 1
 * hour and the ok, entry, end slot to 24; the other slots stay at 0.
 */
package axs.util;

public class LockValidity extends ExternalizableDbType
{
	static final long serialVersionUID = -4051534731671407935L;
	public static final int   MIN_HOURS              = 0;
	public static final int   MAX_HOURS              = 99;
	
	public static final int   SIZE                   = 8;
	
	/**
	 * Each byte holds hours plus one, so the initial 1s mean 0 hours and a valid setting is never
	 * stored as byte 0.
	 */
	private byte value[] = new byte[]{1,1,1,1,1,1,1,1};
	
	
	
	public LockValidity()
	{
		setHours(1 ,false,true ,true );
		setHours(24,false,true ,false);
	}
	
	
	private int index(boolean ko,boolean entry,boolean start)
	{
		int ret = 0;
		ret = (int)TextUtils.setBit(ret,0,ko);
		ret = (int)TextUtils.setBit(ret,1,entry);
		ret = (int)TextUtils.setBit(ret,2,start);
		return ret; 
	}
	
	
	public long getDeltaMillis(boolean ko,boolean entry,boolean start)
	{
		// Int arithmetic is enough: the largest value, 99 hours, is 356,400,000 ms, and 24 hours
		// gives 86,400,000.
		return getHours(ko,entry,start)*3600*1000;
	}
	
	
	public int getHours(boolean ko,boolean entry,boolean start)
	{
		int index = index(ko,entry,start);
		int unsigned = MathUtils.getUnsignedByte(value[index]);
		return unsigned-1;
	}
	
	
	/**
	 * Values outside 0..99 are ignored without notice; 24 hours is stored as byte 25.
	 */
	public void setHours(int deltaMaxHours,boolean ko,boolean entry,boolean start)
	{
		if(deltaMaxHours < MIN_HOURS || deltaMaxHours > MAX_HOURS )return;
		
		int index = index(ko,entry,start);
		value[index] = MathUtils.getByte(deltaMaxHours + 1);
	}

	
	@Override
	public byte getUID()
	{
		return 63;
	}
	
	
	@Override
	public void copyTo(ByteStore dst)
	{
		dst.write(value);
	}

	
	@Override
	public void set(ByteStore src)
	{
		// An all-zero block is skipped and the current values are kept; because valid settings are
		// stored offset by one, a record written from valid settings is never all zero.
		if(src.isZero(getSize()))
			 src.move(SIZE);
		else src.read(value);
	}

	
	@Override
	public int getSize()
	{
		return SIZE;
	}

	
	public int getDeltaMaxHoursKoOnEntryStart()
	{
		return getHours(true,true,true);
	}
	
	
	public int getDeltaMaxHoursKoOnEntryEnd()
	{
		return getHours(true,true,false);
	}
	
	
	public int getDeltaMaxHoursKoOnExitStart()
	{
		return getHours(true,false,true);
	}

	
	public int getDeltaMaxHoursKoOnExitEnd()
	{
		return getHours(true,false,false);
	}
	
	
	public int getDeltaMaxHoursOkOnEntryStart()
	{
		return getHours(false,true,true);
	}
	
	
	public int getDeltaMaxHoursOkOnEntryEnd()
	{
		return getHours(false,true,false);
	}
	
	public int getDeltaMaxHoursOkOnExitStart()
	{
		return getHours(false,false,true);
	}

	
	public int getDeltaMaxHoursOkOnExitEnd()
	{
		return getHours(false,false,false);
	}
	
	
	
	
	public void setDeltaMaxHoursKoOnEntryStart(int deltaMaxHours)
	{
		setHours(deltaMaxHours,true,true,true);
	}
	
	
	public void setDeltaMaxHoursKoOnEntryEnd(int deltaMaxHours)
	{
		setHours(deltaMaxHours,true,true,false);
	}
	
	
	public void setDeltaMaxHoursKoOnExitStart(int deltaMaxHours)
	{
		setHours(deltaMaxHours,true,false,true);
	}

	
	public void setDeltaMaxHoursKoOnExitEnd(int deltaMaxHours)
	{
		setHours(deltaMaxHours,true,false,false);
	}
	
	
	public void setDeltaMaxHoursOkOnEntryStart(int deltaMaxHours)
	{
		setHours(deltaMaxHours,false,true,true);
	}
	
	
	public void setDeltaMaxHoursOkOnEntryEnd(int deltaMaxHours)
	{
		setHours(deltaMaxHours,false,true,false);
	}
	
	public void setDeltaMaxHoursOkOnExitStart(int deltaMaxHours)
	{
		setHours(deltaMaxHours,false,false,true);
	}

	
	public void setDeltaMaxHoursOkOnExitEnd(int deltaMaxHours)
	{
		setHours(deltaMaxHours,false,false,false);
	}
	
	
	

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append('[');
		// Decodes each slot index back into its three flags, using the same bit positions as
		// index, so each label matches its stored slot.
		for(int i=0;i<value.length;i++)
		{
			boolean ko    = TextUtils.getBit(i,0);
			boolean entry = TextUtils.getBit(i,1);
			boolean start = TextUtils.getBit(i,2);
			sb.append("deltaMaxHours" + (ko    ? "Ko"   : "Ok") + "On" + (entry ? "Entry" : "Exit") + (start ? "Start" : "End"));
			sb.append('=');
			sb.append(getHours(ko,entry,start));
			
			if(i<value.length-1)
				sb.append(',');
		}
		sb.append(']');
		return sb.toString();
	}
}
