/*
 * Splits a signed millisecond duration into days, hours, minutes, seconds and millis of its
 * absolute value, rounded to a granularity, and caches a bracketed text form; the sign survives
 * only as the past flag and a PAST prefix.
 */
package axs.util.time;

import axs.util.MathUtils;

public class TimeDelta {

	private static final long SECONDS = 1000;
	private static final long MINUTES = SECONDS * 60;
	private static final long HOURS = MINUTES * 60;
	private static final long DAYS = HOURS * 24;

	private String output = "[00:00:00.000]";
	private long days, hours, minutes, seconds, millis;
	private long totalMillis, lastValue;
	private boolean past;
	private long granularity = 1;

	public TimeDelta() { this(0); }

	public TimeDelta( long value ) { set(value); }

	public long getTotalMillis() { return totalMillis; }

	public long getHours() { return hours; }

	public long getMillis() { return millis; }

	public long getMinutes() { return minutes; }

	public long getSeconds() { return seconds; }

	public long getDays() { return days; }

	public boolean isPast() { return this.past; }

	@Override
	public String toString() { return output; }

	public TimeDelta set( long value, long granularity ) { 
		if (granularity >= 1) { this.granularity = granularity; } return set(value); 
	}

	public TimeDelta set( long value ) {
		// Work is skipped when value equals lastValue, which starts at 0: a fresh set(0) keeps the
		// default output, and set(value, granularity) with an unchanged value does not apply the
		// new granularity.
		if (lastValue != value) {
			lastValue = value;
			past = value < 0;
			long dt = MathUtils.round(MathUtils.abs(value),granularity);
			totalMillis = dt;
			// Each step peels off the largest unit: if the rounded value is 90061005 ms, this
			// gives 1 day, 1 hour, 1 minute, 1 second and 5 millis, shown as [1 DAY,
			// 01:01:01.005].
			if (dt >= DAYS) { days = dt / DAYS; dt = dt % DAYS; } else { days = 0; }
			if (dt >= HOURS) { hours = dt / HOURS; dt = dt % HOURS; } else { hours = 0; }
			if (dt >= MINUTES) { minutes = dt / MINUTES; dt = dt % MINUTES; } else { minutes = 0; }
			if (dt >= SECONDS) { seconds = dt / SECONDS; dt = dt % SECONDS; } else { seconds = 0; }			
			millis = dt;
			setOutput();
		}
		return this;
	}

	private String get( long num ) { return num < 10 ? ("0" + num) : ("" + num); }

	/**
	 * Pads millis to three digits, so 5 becomes 005, while get pads the other fields to two.
	 */
	private String getLong( long num ) { return num < 10 ? ("00" + num) : num < 100 ? ("0" + num) : ("" + num); }

	private void setOutput() {
		String past = isPast() ? "PAST " : "";
		String dd = "";
		if (getDays() == 1) {
			dd = "1 DAY, ";
		} else if (getDays() > 1) {
			dd = getDays() + " DAYS, ";
		}
		// A zero millis part drops the fraction, so 3000 ms prints [00:00:03].
		output = getMillis() == 0 ? 
				 ("[" + past + dd + get(getHours()) + ":" + get(getMinutes()) + ":" + get(getSeconds()) + "]") : 
			     ("[" + past + dd + get(getHours()) + ":" + get(getMinutes()) + ":" + get(getSeconds()) + "." + getLong(getMillis()) + "]");
	}

	/**
	 * @param nValue
	 * @return a time delta formatted string, "ZERO" if nValue is zero or "INVALID" if it is negative
	 */
	public static String toString( long nValue ) {
		if (nValue > 0) {
			return new TimeDelta(nValue).toString();
		} else if (nValue == 0) {
			return "ZERO";
		}
		return "INVALID";
	}
	
	/**
	 * @param nanos
	 * @return time delta formatted string from nanoseconds
	 * 
	 * @see #toString(long)
	 */
	public static String fromNanos( long nanos ) {
		return toString(Times.nanosToMillis(nanos));
	}

}
