/*
 * Computes a daylight-saving window for one year. The window starts at 02:00 on a March day and
 * ends at 03:00 on an October day. Both day numbers are derived by stepping year by year from the
 * 1998 days, 29 March and 25 October. Each year step shifts them by one, plus one more across a
 * leap day, and wraps within 25 to 31. Instances are built only through getLegalHourResolver,
 * which keeps one cached instance under a lock and rebuilds it when a timestamp falls outside the
 * cached year. getCorrection then adds one hour inside the window.
 */
package axs.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LegalHourResolver {
	/**
	 * Set once while the constructor runs and never changed afterwards, so a cached instance can
	 * be shared between threads.
	 */
	private int currentYear, sDay, eDay;

	private long start, end;

	private static final Object lock = new Object();
	
	/**
	 * Read and written only inside the synchronized block, together with yearStart and yearEnd,
	 * which bound the cached year.
	 */
	private static LegalHourResolver cached = null;
	private static long yearStart, yearEnd;

	private LegalHourResolver() {
		this(new BaseDateTime().getYear());
	}

	private LegalHourResolver(long now) {
		// The year is taken from the timestamp through BaseDateTime.
		this(new BaseDateTime(now).getYear());
	}

	private LegalHourResolver(int year) {
		currentYear = year;
		calculateLegalTime();
	}

	public static boolean isBissextile(int year) {
		return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
	}

	public boolean isStartToday() {
		return new DateTime(startLegalTime()).isToday();
	}

	public boolean isEndToday() {
		return new DateTime(endLegalTime()).isToday();
	}

	public String toString() {		
		return "[" + getStart() + "," + getEnd() + "]";
	}
	
	public String getStart() {
		return getCurrentYear() + "-" + TextUtils.dec(getStartMonth()) + "-" + TextUtils.dec(getStartDay()) + " " + TextUtils.dec(getStartHour()) + ":" + TextUtils.dec(getStartMin()) + ":00";
	}
	
	public String getEnd() {
		return getCurrentYear() + "-" + TextUtils.dec(getEndMonth()) + "-" + TextUtils.dec(getEndDay()) + " " + TextUtils.dec(getEndHour()) + ":" + TextUtils.dec(getEndMin()) + ":00";
	}

	public int getStartMin() {
		return 0;
	}
	
	public int getEndMin() {
		return 0;
	}
	
	public int getStartHour() {
		return 2;
	}
	
	public int getEndHour() {
		return 3;
	}
	
	public int getStartMonth() {
		return 3;
	}
	
	public int getEndMonth() {
		return 10;
	}
	
	public int getCurrentYear() {
		return currentYear;
	}
	
	public int getStartDay() {
		return sDay;
	}
	
	public int getEndDay() {
		return eDay;
	}

	public long getCorrection(long currentTime) {
		// if now is within daylight saving time, return daylight saving correction (in ms)
		return startLegalTime() < currentTime && currentTime < endLegalTime() ? 60*60*1000 : 0;
	}

	public long startLegalTime() {
		return start;
	}

	public long endLegalTime() {
		return end;
	}

	private Date getStartLegalTime() {
		return BaseDateTime.getDate(getCurrentYear(), getStartMonth(), getStartDay(), getStartHour(), getStartMin(), 0);
	}

	private Date getEndLegalTime() {
		return BaseDateTime.getDate(getCurrentYear(), getEndMonth(), getEndDay(), getEndHour(), getEndMin(), 0);
	}

	// previous day, wrapping from 25 back to 31
	private int decDay(int day) {
		day--;
		return day < 25 ? 31 : day;
	}

	// next day, wrapping from 31 back to 25
	private int incDay(int day) {
		day++;
		return day > 31 ? 25 : day;
	}

	private void incDays() {
		sDay = incDay(sDay);
		eDay = incDay(eDay);
	}

	private void decDays() {
		sDay = decDay(sDay);
		eDay = decDay(eDay);
	}

	private void setDays(int s, int e) {
		sDay = s;
		eDay = e;
	}

	/**
	 * For example, going forward to 1999 steps once, giving 28 March and 31 October after the
	 * October day wraps from 24 to 31. For 2000, one more step plus an extra step because 2000 is
	 * a leap year give 26 March and 29 October. Going back to 1997 steps up once, giving 30 March
	 * and 26 October.
	 */
	private void calculateLegalTime() {
		int year = 1998;
		setDays(29, 25); // start and end days for 1998
		// shift the days year by year until the current year is reached
		while (year != getCurrentYear())
		{
			if (getCurrentYear() > year) {
				decDays();
				if (isBissextile(year)) {
					decDays();
				}
				year++;                                // Next year 
				// A leap target year gets its extra step here, because its Feb 29 falls before
				// March; a leap year that is only passed through gets the extra step through the
				// check above on the next step.
				if (isBissextile(year) && getCurrentYear() == year) {
					decDays();
				}
			}
			else {
				incDays();
				// Going backward, the extra step depends on whether the year being left is a leap
				// year.
				if (isBissextile(year)) {
					incDays();
				}
				year--;                               // Previous year
			}
		}
		start = getStartLegalTime().getTime();
		
		end = getEndLegalTime().getTime();
	}
	
	public static LegalHourResolver getLegalHourResolver(long time) {
		synchronized (lock) {
			// A null cache or a timestamp outside the cached year's 1 January 00:00:00 to 31
			// December 23:59:59 range triggers a rebuild for the timestamp's year.
			if (LegalHourResolver.cached == null || time < LegalHourResolver.yearStart || time > LegalHourResolver.yearEnd) {
				LegalHourResolver.cached = new LegalHourResolver(time);
				LegalHourResolver.yearStart = BaseDateTime.getTime(LegalHourResolver.cached.getCurrentYear(), 1, 1, 0, 0, 0);
				LegalHourResolver.yearEnd = BaseDateTime.getTime(LegalHourResolver.cached.getCurrentYear(), 12, 31, 23, 59, 59);
			}
			return LegalHourResolver.cached;
		}
	}
	
	public static LegalHourResolver getLegalHourResolver() {
		return getLegalHourResolver(System.currentTimeMillis());
	}

	public static void main(String[] args) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Prints the window for 1996 through 2023; each timestamp falls in a new year, so the
		// cache is rebuilt on every step.
		for (int i=1996; i<2024; i++) {
			LegalHourResolver lhr = getLegalHourResolver(new BaseDateTime(i, 1, 1, 0, 0, 0).getTime());
			System.out.println("Legal Hour for " + i + ": " + sdf.format(new Date(lhr.startLegalTime())) + " [" + lhr.startLegalTime() + "] " + lhr.getStart() + "\n                     " + sdf.format(new Date(lhr.endLegalTime())) + " [" + lhr.endLegalTime() +"] " + lhr.getEnd());
		}
	}
}
