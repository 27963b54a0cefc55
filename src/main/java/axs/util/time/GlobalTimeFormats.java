package axs.util.time;

import axs.util.BaseDateTime;
import axs.util.SysUtils;
import axs.util.logger.Logger;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * GlobalTimeFormats is a thread safe class to create / keep synchronized the most used simple date formatter.
 * Particularly useful when time zone and/or langauge zone may change at runtime.
 * All formatters have the same time zone, which is synched to System.TimeZone.
 *
 * @see GlobalTimeFormats#setTimeZone(String)
 * @see GlobalTimeFormats#setLanguage(String)
 *
 */
public class GlobalTimeFormats {

	/**
	 * SimpleDateFormat is not thread-safe, so every use of a shared formatter below locks that
	 * formatter itself.
	 */
	private static final SimpleDateFormat windowsDateFormat = new SimpleDateFormat("HH.mm.ss");
	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	private static final SimpleDateFormat displayDateTimeFormat = new SimpleDateFormat("dd/MM   HH:mm:ss");
	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
	private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("ddMM");
	private static final SimpleDateFormat compactTimeFormat = new SimpleDateFormat("HHmm");
	private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM");
	private static final SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
	private static final SimpleDateFormat extDateTimeFormat = new SimpleDateFormat("HH:mm:ss  ~  E dd/MM/yyyy");
	private static final SimpleDateFormat asExtDateTimeFormat = new SimpleDateFormat("HH:mm:ss  ~  E MM-dd-yyyy");
	private static final SimpleDateFormat defaultDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy,HH:mm:ss.SSS");
	private static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * These formatters get their zone from setTimeZone(String), and findDateAt tries them in this
	 * order, so the first pattern that parses wins.
	 */
	private static final SimpleDateFormat[] formats = {
		preciseFormat, defaultDateTimeFormat, extDateTimeFormat, asExtDateTimeFormat, dateTimeFormat,
		displayDateTimeFormat, windowsDateFormat, compactDateFormat, shortDateFormat, shortTimeFormat
	 };

	/**
	 * TZ stays null until the first successful setTimeZone(String). It is read and written only
	 * while holding the formats lock.
	 */
	private static TimeZone TZ = null;
	private static int counter = 0;

	public static String getDateOnly( long time ) {
		return getDateOnly(new Date(time));
	}

	public static String getDateOnly( Date date ) {
		synchronized (dateOnlyFormat) {
			return dateOnlyFormat.format(date);
		}
	}

	public static String getDefaultDateTime( Date date ) {
		synchronized (defaultDateTimeFormat) {
			return defaultDateTimeFormat.format(date);
		}
	}

	public static String getDateTime( long time ) {
		Date tmp = new Date(time);
		synchronized (dateTimeFormat) {
			return dateTimeFormat.format(tmp);
		}
	}

	public static String getDateTime() {
		Date tmp = new Date();
		synchronized (dateTimeFormat) {
			return dateTimeFormat.format(tmp);
		}
	}

	public static String getDisplayDateTime( long time ) {
		Date tmp = new Date(time);
		synchronized (displayDateTimeFormat) {
			return displayDateTimeFormat.format(tmp);
		}
	}

	public static String getCompactDate( long time ) {
		Date tmp = new Date(time);
		synchronized (compactDateFormat) {
			return compactDateFormat.format(tmp);
		}
	}

	public static String getCompactTime( long time ) {
		Date tmp = new Date(time);
		synchronized (compactTimeFormat) {
			return compactTimeFormat.format(tmp);
		}
	}

	public static String getShortDate( long time ) {
		Date tmp = new Date(time);
		synchronized (shortDateFormat) {
			return shortDateFormat.format(tmp);
		}
	}

	public static String getShortTime( long time ) {
		Date tmp = new Date(time);
		synchronized (shortTimeFormat) {
			return shortTimeFormat.format(tmp);
		}
	}

	public static String getExtendedDateTime( long time ) {
		Date tmp = new Date(time);
		synchronized (extDateTimeFormat) {
			return extDateTimeFormat.format(tmp);
		}
	}

	public static String getAsExtendedDateTime( long time ) {
		Date tmp = new Date(time);
		synchronized (asExtDateTimeFormat) {
			return asExtDateTimeFormat.format(tmp);
		}
	}

	public static String getNow() {
		Date tmp = new Date();
		synchronized (dateTimeFormat) {
			return dateTimeFormat.format(tmp);
		}
	}

	public static String getPreciseDate( Date d ) {
		synchronized (preciseFormat) {
			return preciseFormat.format(d);
		}
	}

	public static String getWindowsDate( Date d ) {
		synchronized (windowsDateFormat) {
			return windowsDateFormat.format(d);
		}

	}

	/**
	 * Create a new sdf for the specified pattern: the new object has the same tz object as all other patterns
	 *
	 * @param pattern
	 * @return
	 * @see SimpleDateFormat
	 */
	public static SimpleDateFormat getDateFormat( String pattern ) {
		// The new instance is not added to formats, so a later setTimeZone does not update it. The
		// caller owns it and must lock it if it is shared.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		synchronized (formats) {
			if (TZ != null) {
				sdf.setTimeZone(TZ);
			}
		}
		return sdf;
	}

	public static int getModifies() {
		synchronized (formats) {
			return counter;
		}
	}

	/**
	 * Set time zone for all simple date formats instances ...
	 * <br><pre>
	 * TimeZone.setDefault(TZ)
	 * axs.BaseDateTime.refresh()
	 * new String [] { "GMT-0:00", "IST", "GMT+10:00" };
	 * </pre>
	 *
	 * @see SysUtils#setTimeZone(TimeZone)
	 */
	public static boolean setTimeZone( String zoneId ) {
		if (zoneId == null || zoneId.length() <= 0) { return false; }
		synchronized (formats) {
			// Returns false for a repeated ID, so counter only counts real changes.
			if (TZ != null && zoneId.equals(TZ.getID())) { return false; }
			try {
				// An unknown ID resolves to GMT, so TZ.getID() then differs from zoneId and the
				// same call applies it again next time.
				TimeZone tz = TimeZone.getTimeZone(zoneId);
				TimeZone.setDefault(tz);
				BaseDateTime.refresh();
				for (int tmp = 0; tmp < formats.length; tmp++) {
					if (formats[tmp] != null) {
						// Lock order is always formats first, then the single formatter. The
						// getters take only the inner lock, so no cycle can form.
						synchronized (formats[tmp]) {
							formats[tmp].setTimeZone(tz);
						}
					}
				}
				synchronized (compactTimeFormat) {
					compactTimeFormat.setTimeZone(tz);
				}
				synchronized (dateOnlyFormat) {
					dateOnlyFormat.setTimeZone(tz);
				}
				SysUtils.setTimeZone(tz);
				// Bumped only after every step has succeeded. getModifies callers compare against
				// it to detect a zone change.
				counter++;
				TZ = tz;
				return true;
			} catch (Throwable e) {
				Logger.printTrace(e);
				return false;
			}
		}
	}

	public static boolean checkTimeZone() {
		return SysUtils.checkTimeZone(getID());
	}

	/**
	 * @return a message if system timezone doesn't match simple date formatters timezone
	 * @see SysUtils#setTimeZone(TimeZone)
	 */
	public static String setTimeZone() {
		synchronized (formats) {
			// Reports by message instead of throwing. A non-null result from SysUtils is passed
			// back unchanged.
			if (TZ == null) { return "TZ is null"; }
			if (checkTimeZone()) { return "Time zone is already set"; }
			String tmp = SysUtils.setTimeZone(TZ);
			if (tmp != null) { return tmp; }
			else { return checkTimeZone() ? "OK" : "Time zone NOT set"; }
		}
	}

	public static boolean equals( Locale l1, Locale l2 ) {
		// Null-safe equality: two nulls are equal, and one null is not.
		return l1 == null ? l2 == null : l2 == null ? false : l1.equals(l2);
	}

	/**
	 * Set locale for all simple date formats instances ...
	 * <br><pre>
	 * Locale.setDefault(new Locale(language,country,variant))
	 * axs.BaseDateTime.refresh()
	 * new String [] { "it", "en", "en_US" };
	 * </pre>
	 * Basically, the same as setTimeZone(String)
	 *
	 */
	public static boolean setLanguage( String language ) {
		if (language == null || language.length() <= 0) { return false; }
		// "en_US" gives language "en", country "US" and an empty variant. A string made only of
		// underscores has no token, so nextToken throws NoSuchElementException.
		StringTokenizer st = new StringTokenizer(language, "_");
		String language2 = st.nextToken();
		String country = st.hasMoreTokens() ? st.nextToken() : "";
		String variant = st.hasMoreTokens() ? st.nextToken() : "";
		Locale loc = new Locale(language2, country, variant);
		// Only the JVM default locale and BaseDateTime are changed. The formatters keep the locale
		// they were built with.
		if (equals(loc, Locale.getDefault())) { return false; }
		else {
			Locale.setDefault(loc);
			BaseDateTime.refresh();
			return true;
		}
	}

	public static String getID() {
		synchronized (formats) {
			return TZ == null ? "" : TZ.getID();
		}
	}

	/**
	 * @return the new time to get same time in other timezone: the new date object is just to use the calculation,
	 *         noone obliges to show the new date object to end users ...
	 */
	public static long convertToTimezone( long timeInMillis, TimeZone timeZone ) {
		Calendar calendar = new GregorianCalendar();
		// Shifts by the offset difference at that instant. Example: the default zone at +1h and a
		// target at +3h gives +7,200,000 ms.
		int rawOffset = -calendar.getTimeZone().getOffset(timeInMillis) + timeZone.getOffset(timeInMillis);
		calendar.setTime(new Date(timeInMillis));
		calendar.add(Calendar.MILLISECOND, rawOffset);
		return calendar.getTimeInMillis();
	}

	/**
	 *
	 * @return the Date parsed at offset, or null if none can be parsed there
	 */
	private static Date findDateAt( DateFormat df, String data, int offset ) {
		synchronized (df) {
			// ParsePosition starts parsing at offset. On no match, parse returns null instead of
			// throwing.
			return df.parse(data, new ParsePosition(offset));
		}
	}

	public static Date findDateAt( String str, int offset ) {
		if (str == null) { return null; }
		for (int tmp = 0; tmp < formats.length; tmp++) {
			// Skips a pattern longer than the remaining text. For example, "dd/MM" needs at least
			// 5 chars after offset.
			if (str.length() - offset >= formats[tmp].toPattern().length()) {
				Date date = findDateAt(formats[tmp], str, offset);
				if (date != null) { return date; }
			}
		}
		// The last resort is a fresh default-locale date instance, so it needs no shared lock.
		return findDateAt(DateFormat.getDateInstance(), str, offset);
	}

}
