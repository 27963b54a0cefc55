/*
 * Singleton that caches the type of the current day (a weekday, special or holiday) as resolved by
 * an AxsCalendar, passing it the special and holiday lists on each resolve. The lock guards the
 * calendar, the day window t1 to t2 and the cached dayType; check() recomputes them whenever the
 * clock falls outside that window, so the getters refresh lazily when the day changes.
 * setCalendarDays replaces the calendar, stamps the update time and recomputes at once.
 */
package axs.util;

import java.util.ArrayList;

public class CalendarResolver implements CalendarConstants
{
    private final Object lock = new Object();

    // !!! Start of lock Dependency section !!!

    private AxsCalendar calendarDays;

    private ArrayList holidays;
    
    private ArrayList specials;

    private long t1;

    private long t2;

    private int dayType;

    private Long update;

    // !!! End of lock Dependency section !!!

    private static final CalendarResolver instance = new CalendarResolver();
    
	private CalendarResolver()
    {
        calendarDays = new AxsCalendar();

        holidays = new ArrayList();
        
        specials = new ArrayList();

        // Resolving in the constructor means the cached day is valid before any getter runs.
        update(System.currentTimeMillis(), true);
    }

	public static CalendarResolver getInstance()
	{
	    return instance;
	}

    public void setCalendarDays(AxsCalendar cd)
    {
    	if (cd == null)
    	    return;
    	
        synchronized (lock)
        {
            calendarDays = cd;

            // This timestamp is what getUpdate returns; it stays null until a calendar is first
            // set.
            update = new Long(System.currentTimeMillis());
            
            update(update.longValue(), true);
        }
    }

    public Long getUpdate()
    {
        return update;
    }

    public int getDayType()
    {
    	check();
    	
    	return dayType;
    }
    
    public int [] getWeekdayTypes()
    {
    	// Reads the calendar directly, with no lock and no day check.
    	return calendarDays.getWeekdayTypes();
    }
    
    public ArrayList getSpecialDays()
    {
    	check();
     
    	// Returns the same list instance that is passed to every calendarDays.resolve call, not a
    	// copy.
    	return specials;
    }
    
    public ArrayList getHolidayDays()
    {
    	check();
     
    	return holidays;
    }

    public int getDayIndex()
    {
    	return getDayIndex(getDayType());
    }

    public static int getDayIndex(int type)
    {
    	// Indices are offsets from TYPE_SPECIAL, so TYPE_SPECIAL itself maps to 0.
    	return type - TYPE_SPECIAL;
    }
    
    public int getDayType(long millis)
    {
    	// Resolves any instant with real set to false and leaves the cached day untouched.
    	return resolve(new DateTime(millis), false);
    }

    public String getDayTypeString()
    {
    	return getDayTypeString(getDayType());
    }
    
    public static String getDayTypeString(int type)
    {
    	switch (type)
    	{
    	  case TYPE_SUNDAY :   return "SUNDAY";
    	  case TYPE_MONDAY :   return "MONDAY";
    	  case TYPE_TUESDAY :  return "TUESDAY";
    	  case TYPE_WEDNESDAY: return "WEDNESDAY";
    	  case TYPE_THURSDAY : return "THURSDAY";
    	  case TYPE_FRIDAY :   return "FRIDAY";
    	  case TYPE_SATURDAY : return "SATURDAY";
    	  case TYPE_SPECIAL :  return "SPECIAL";
    	  case TYPE_HOLIDAY :  return "HOLIDAY";
    	  default : return "UNKNOWN";
    	}
    }

    public static String toString(int [] types)
    {
    	if (types == null)
    	    return "null";
    	
        StringBuilder sb = new StringBuilder();

        sb.append('[');

        if (types.length > 0)
        {
            sb.append(getDayTypeString(types[0]));

            for (int i = 1; i < types.length; i++)
            {
                sb.append(',').append(getDayTypeString(types[i]));
            }
        }

        sb.append(']');

        return sb.toString();
    }

    private void update(long currentTimeMillis, boolean real)
    {
        DateTime date = new DateTime(currentTimeMillis);

        synchronized (lock)
        {   // update dependencies...
            // t1 is the time for the date's year, month and day, and t2 is one DAY_MILLIS later,
            // which bounds the window that check() tests.
            t1 = BaseDateTime.getTime(date.getYear(), date.getMonth(), date.getDay());

            t2 = t1 + BaseFields.DAY_MILLIS;

            dayType = resolve(date, real);
        }
    }
    
    private int resolve(DateTime date, boolean real)
    {
        synchronized (lock)
        {
            return calendarDays.resolve(date, real, specials, holidays);
        }
    }

    private void check()
    {
        long time = System.currentTimeMillis();

        synchronized (lock)
        {   // check dependencies
            // Both window ends count as inside: a time exactly equal to t2 does not trigger a
            // recompute.
            if (time < t1 || time > t2)
            {
                // update takes the same lock again, which Java monitors allow from the owning
                // thread.
                update(time, true);
            }
        }
    }
}
