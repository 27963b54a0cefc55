/*
 * Holds a calendar date as a year, a month from 1 to 12 and a day, and converts it to and from a
 * java.util.Calendar that the caller supplies and that each conversion mutates. Ordering compares
 * year, then month, then day, and equals and hashCode use the same three fields. Day differences
 * come from a private epoch-day count, so they need no Calendar.
 */
package axs.util.time;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public final class YearMonthDay implements Serializable, Comparable<YearMonthDay> {

	private static final long serialVersionUID = 1L;

	/**
	 * Sets the time of the supplied calendar, so that calendar's time zone decides which day the
	 * instant falls on.
	 */
	public static YearMonthDay fromInstant(Date instant, Calendar calendar) {
		calendar.setTime(instant);
		return new YearMonthDay(calendar);
	}

	/**
	 * From 1-31.
	 */
	private final int day;
	
	/**
	 * From 1-12.
	 */
	private final int month;
	
	private final int year;

	private YearMonthDay(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public YearMonthDay(Calendar calendar) {
		// Calendar.MONTH is zero-based, so adding 1 gives 1-12; to() subtracts the 1 again.
		this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
	}

	public int getYear() { return year; }
	public int getMonth() { return month; }
	public int getDay() { return day; }

	public int compareTo(YearMonthDay other) {
		int comp = comp(year, other.year);
		if(comp == 0)
			comp = comp(month, other.month);
		if(comp == 0)
			comp = comp(day, other.day);
		return comp;
	}
	
	private int comp(int left, int right) {
		// Compares explicitly instead of subtracting, so the result is always -1, 0 or 1.
		return left < right ? -1 : (left > right ? 1 : 0);
	}

	public boolean before(YearMonthDay other) {
		return this.compareTo(other) < 0;
	}

	public boolean after(YearMonthDay other) {
		return this.compareTo(other) > 0;
	}

	/**
	 * Only year, month and day are set; the time-of-day fields keep whatever the calendar already
	 * held.
	 */
	public Calendar to(Calendar calendar) {
		calendar.set(Calendar.YEAR, this.year);
		calendar.set(Calendar.MONTH, this.month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, this.day);
		return calendar;
	}

	public Calendar toStartOfDay(Calendar calendar) {
		this.to(calendar);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}

	public Calendar toEndOfDay(Calendar calendar) {
		this.to(calendar);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);
		return calendar;
	}
	
	/** 
	 * Number of days from this date until another one; negative if the
	 * other date lies before this one.
	 *  
	 * @param ymd YMD to see how many days till it.
	 */
	public int daysUntil(YearMonthDay ymd) {
		// Example: from 2024/1/1 to 2024/3/1 gives 60, because 2024 is a leap year.
		return ymd.epochDay() - epochDay();

	}

	/**
	 * Create the next day after this ymd.
	 */
	public YearMonthDay nextDay(Calendar calendar) {
		to(calendar);
		// Calendar rolls the month and year over, so 2023/12/31 becomes 2024/1/1.
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return new YearMonthDay(calendar);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + day;
		result = prime * result + month;
		result = prime * result + year;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		
		if (obj instanceof YearMonthDay) {
			YearMonthDay that = (YearMonthDay) obj;
			return this.day == that.day && this.month == that.month && this.year == that.year;
		}
		
		return false;
	}

	@Override
	public String toString() {
		return year + "/" + month + "/" + day;
	}

	/**
	 * Days since 1970-01-01 in the proleptic Gregorian calendar.
	 */
	private int epochDay() {
		// seconds counts days. The first two terms cover whole years and the leap days before this
		// year; the last term assumes a 30-day February. Trace for 1970/1/1: 719050 + 478 + 0 + 0
		// = 719528.
		int seconds = 0 +
				(365 * year) + 
				(year >= 0 ? (((year + 3) / 4) - ((year + 99) / 100) + ((year + 399) / 400)) : (- (year / -4 - year / -100 + year / -400))) +
				((367 * this.month - 362) / 12 + (day - 1));
		// For March onward the month term counted February as 30 days. One day comes off for a
		// leap year's 29 days, and a second one otherwise.
		if (month > 2) {
			// leap corrections
			seconds--;
			// Leap year test: divisible by 4, and either not by 100 or also by 400.
			if (!((this.year & 3) == 0 && (this.year % 100 != 0 || this.year % 400 == 0)))
				seconds--;
		}
		// 719528 is the count for 1970/1/1 traced above, so that date maps to 0.
		seconds -= 719528;
		
		return seconds;
	}
}
