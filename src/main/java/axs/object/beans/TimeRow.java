/*
 * Describes a daily time window, given as start and end hour and minute, together with a set of
 * enabled days, which a DayFilter other than BY_TIME_MODEL supplies. Times are compared as minutes
 * since midnight, inclusive at both ends. The row packs into SIZE bytes for a ByteStore: a short
 * bitfield of days, the four time bytes and the filter identifier, and set reads them back in the
 * same order.
 */
package axs.object.beans;

import axs.db.types.DayFilter;
import axs.util.ArrayUtils;
import axs.util.BitField;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TimeRow extends ExternalizableDbType
{

    static final long    serialVersionUID = 1727335213207688339L;
    boolean[]                   days;
    byte            startHour, startMin, endHour, endMin;
    DayFilter    dayFilter;

    /**
     * 2 bytes of day bits + 4 time bytes + 1 filter byte = 7, matching copyTo and set.
     */
    public static final int SIZE = 7;


    public TimeRow()
    {
	    this(0, 0, 0, 0);
    }

    public TimeRow(int startHour, int startMin, int endHour, int endMin)
    {
		setDays(null);
		setDayFilter(null);
		setStartHour(startHour);
		setStartMin(startMin);
		setEndHour(endHour);
		setEndMin(endMin);
    }

    public TimeRow(boolean[] days, DayFilter dayFilter, byte startHour, byte startMin, byte endHour, byte endMin)
    {
		// Days are set before the filter so that a concrete filter's own days replace the array
		// passed in.
		setDays(days);
		setDayFilter(dayFilter);
		setStartHour(startHour);
		setStartMin(startMin);
		setEndHour(endHour);
		setEndMin(endMin);
    }

    @Override
    public String toString()
    {
	return "[" + TextUtils.toString(getDays()) + 
	",dayFilter=" + getDayFilter() +
	",startHour=" + getStartHour() + 
	",startMin=" + getStartMin() + 
	",endHour=" + getEndHour() + 
	",endMin=" + getEndMin() + "]";
    }

    public static int getMinutes(int hour, int min)
    {
	// For example, 8:30 gives 510 and 23:59 gives 1439.
	return min + 60 * hour;
    }

    public boolean checkTime(byte hour, byte mins)
    {
	return checkTime(getMinutes(hour, mins));
    }

    public boolean checkTime(int time)
    {
	// Both ends are inclusive and nothing wraps past midnight, so a window whose end precedes its
	// start matches no time.
	return getStart() <= time && time <= getEnd();
    }

    /**
     * @return true if the day resolved from the given time is enabled in this row
     */
    public boolean isEnabled(int millis)
    {
    		// A day index outside the array, whether negative or too large, yields false rather
    		// than throwing.
    		int day = CalendarResolver.getDayIndex(millis);
    		return day >= 0 && day < days.length && days[day];
    }

    public int getStart()
    {
	return getMinutes(getStartHour(), getStartMin());
    }

    public int getEnd()
    {
	return getMinutes(getEndHour(), getEndMin());
    }

    public boolean[] getDays()
    {
	return days;
    }

    public byte getEndHour()
    {
	return endHour;
    }

    public byte getEndMin()
    {
	return endMin;
    }

    public byte getStartHour()
    {
	return startHour;
    }

    public byte getStartMin()
    {
	return startMin;
    }
    
    public DayFilter getDayFilter()
    {
	return dayFilter;
    }

    public void setDays(boolean[] days)
    {
	// setArray is given length 9; always() also builds nine days, and copyTo packs them into a
	// short bitfield.
	this.days = ArrayUtils.setArray(days, 9);
    }

    public void setEndHour(int endHour)
    {
	// Narrowed to byte; values in hour and minute range fit without loss.
	this.endHour = (byte) endHour;
    }

    public void setEndMin(int endMin)
    {
	this.endMin = (byte) endMin;
    }

    public void setStartHour(int startHour)
    {
	this.startHour = (byte) startHour;
    }

    public void setStartMin(int startMin)
    {
		this.startMin = (byte) startMin;
    }

    public void setDayFilter(DayFilter dayFilter)
    {
    		// Null is treated as BY_TIME_MODEL and leaves the days untouched; any other filter
    		// also overwrites the days with its own.
    		if(dayFilter == null || dayFilter == DayFilter.BY_TIME_MODEL)
    		{
    			this.dayFilter = DayFilter.BY_TIME_MODEL;
    		}
    		else
    		{
    			this.dayFilter = dayFilter;
    			setDays(dayFilter.getDays());
    		}
    }
    
    @Override
    public int getSize()
    {
	return SIZE;
    }

    @Override
    public void copyTo(ByteStore store)
    {
		store.putShort(BitField.getShort(getDays()));
		store.putByte(startHour);
		store.putByte(startMin);
		store.putByte(endHour);
		store.putByte(endMin);
		store.putByte(dayFilter.getIdentifier());
    }

    @Override
    public void set(ByteStore store)
    {
		// Writes into the existing days array, so it relies on the constructor having created it;
		// the filter is restored by identifier without reapplying its days.
		BitField.setArray(getDays(), store.getShort());
		startHour = store.getByte();
		startMin = store.getByte();
		endHour = store.getByte();
		endMin = store.getByte();
		dayFilter = DayFilter.byIdentifier(store.getByte());
    }

    @Override
    public final byte getUID()
    {
    	return 13;
    }
    
    public static TimeRow always()
    {
	    // Spans 0:00 to 23:59 with all nine days on; the filter stays BY_TIME_MODEL from the
	    // constructor.
	    TimeRow row = new TimeRow();
	    row.setStartHour(0);
	    row.setStartMin(0);
	    row.setEndHour(23);
	    row.setEndMin(59);
	    boolean[] days = new boolean[9];
	    for (int i = 0; i < days.length; i++)
	    {
	        days[i] = true;
	    }
	    row.setDays(days);
	    return row;
    }
    
    public void setStartTime(short value)
    {
		// The short holds the hour in its left byte and the minute in its right byte.
		byte hour = MathUtils.getLeftByte(value);
		byte min = MathUtils.getRightByte(value);
		this.setStartHour(hour);
		this.setStartMin(min);
    }
    
    public void setEndTime(short value)
    {
		byte hour = MathUtils.getLeftByte(value);
		byte min = MathUtils.getRightByte(value);
		this.setEndHour(hour);
		this.setEndMin(min);
    }
}
