/*
 * Accumulates long samples into count, last, total, minimum, maximum and average, plus the
 * wall-clock time and the nanosecond span of the recorded samples. set records one sample, add
 * merges in another Value, and the static toString renders any Value. A ramp count of leading set
 * calls is treated as warm-up: those calls raise the counter but record nothing, and getCounter
 * subtracts them again.
 */
package axs.util.stats;

import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class StatsValue implements Value {
	/**
	 * Number of initial set calls to skip; 0 records every sample.
	 */
	final int							ramp;

	long								counter;

	long								minValue			= Long.MAX_VALUE;

	long								maxValue			= Long.MIN_VALUE;

	long								totalValue;

	long								lastValue;

	long								lastTime;

	/**
	 * First added value nanos 
	 */
	long								firstNanos;

	/**
	 * Last added value nanos 
	 */
	long								lastNanos;

	public StatsValue() {
		this(0);
	}

	public StatsValue(int ramp) {
		this.ramp = ramp;
	}

	/**
	 * Returns to the constructor's state but keeps ramp, so the counter restarts at zero and the
	 * warm-up calls are skipped again.
	 */
	public void clear() {
		counter		= 0;
		minValue	= Long.MAX_VALUE;
		maxValue	= Long.MIN_VALUE;
		totalValue	= 0;
		lastValue	= 0;
		lastTime	= 0;
		firstNanos 	= 0;
		lastNanos 	= 0;
	}

	@Override
	public Object clone() {
		StatsValue val = new StatsValue(ramp);
		val.counter		= counter;
		val.minValue	= minValue;
		val.maxValue	= maxValue;
		val.totalValue	= totalValue;
		val.lastValue	= lastValue;
		val.lastTime	= lastTime;
		val.firstNanos 	= firstNanos;
		val.lastNanos	= lastNanos;

		return val;
	}

	@Override
	public long getCounter() {
		// Raw calls minus warm-up, e.g. ramp 2 and five set calls give 3.
		return this.counter - this.ramp;
	}

	@Override
	public long getLastValue() {
		return this.lastValue;
	}

	@Override
	public long getMinValue() {
		return this.minValue;
	}

	@Override
	public long getMaxValue() {
		return this.maxValue;
	}

	@Override
	public long getAveValue() {
		long count = getCounter();

		// Integer division truncates, e.g. total 10 over 3 samples gives 3; with no counted
		// samples the total is returned as is.
		return count > 0 ? this.totalValue / count : this.totalValue;
	}

	@Override
	public void set(long value) {
		// The counter grows on every call, but only calls beyond ramp are recorded; with ramp 2
		// the first two calls are dropped.
		if (++this.counter > this.ramp) {
			lastNanos	 = System.nanoTime();
			lastTime	=System.currentTimeMillis();
			if (firstNanos == 0) {
				firstNanos = lastNanos;
			}

			this.lastValue = value;
			this.totalValue += value;
			this.minValue = Math.min(minValue, value);
			this.maxValue = Math.max(maxValue, value);
		}
	}

	@Override
	public long getLastTime() {
		return this.lastTime;
	}

	@Override
	public long getTotalValue() {
		return this.totalValue;
	}

	@Override
	public long getFirstNanos() {
		return firstNanos;
	}

	@Override
	public long getLastNanos() {
		return lastNanos;
	}

	@Override
	public void add(Value val) {
		// Null or empty values are skipped so their sentinel min and max and zero times stay out
		// of the merge.
		if (isEmpty(val)) {
			return;
		}

		// Last value and time come from whichever side was recorded later.
		if (this.lastTime < val.getLastTime()) {
			this.lastValue = val.getLastValue();
			this.lastTime = val.getLastTime();
		}
		this.counter += val.getCounter();
		this.totalValue += val.getTotalValue();
		this.minValue = Math.min(this.minValue, val.getMinValue());
		this.maxValue = Math.max(this.maxValue, val.getMaxValue());
		// Zero nanos means unset, so the other side's value is taken instead of a min or max
		// against zero; the final min and max keep firstNanos not after lastNanos.
		long a = firstNanos == 0 ? val.getFirstNanos() : Math.min(firstNanos, val.getFirstNanos());
		long b = lastNanos == 0 ? val.getLastNanos() : Math.max(lastNanos, val.getLastNanos());

		firstNanos = Math.min(a, b);
		lastNanos = Math.max(a, b);
	}

	public String toString() {
		return toString(false, ",");
	}

	@Override
	public String rate()  {
		// Samples per second over the span between the first and last sample, using the stored
		// counter; a span that converts to 0 ms, such as a single sample, yields N/A. E.g. counter
		// 50 over 2000 ms gives 25.
		long dt = TimeUtils.nanosToMillis(lastNanos - firstNanos);

		if (dt == 0) {
			return "N/A";
		}

		return TextUtils.toString(counter * 1000D / dt);
	}

	public static String val(boolean verbose, Object val, int length) {
		if (verbose) {
			return TextUtils.addSpaces(StringUtils.toString(val), length);
		}

		return StringUtils.toString(val);
	}

	public static String val(boolean verbose, Object val) {
		return val(verbose, val, 5);		
	}

	@Override
	public Object optional() {
		return null;
	}

	public static boolean isEmpty(Value val) {
		return val == null || val.getCounter() == 0;
	}

	public static String toString(Value value, boolean verbose, String DELIMETER) {
		if (value == null) {
			return "null";
		}

		if (value.getCounter() == 0) {
			return "[]";
		}

		Object opt = verbose ? value.optional():null;

		return (verbose ? "[" + TextUtils.getPreciseTime(value.getLastTime()) + "]": "") +
				"["
				+
				"num=" + val(verbose, TextUtils.getNumber(value.getCounter()), 10) + DELIMETER +
				"last=" + val(verbose, value.getLastValue()) + DELIMETER +
				"min=" + val(verbose, value.getMinValue()) + DELIMETER +
				"ave=" + val(verbose, value.getAveValue()) + DELIMETER +
				"max=" + val(verbose, value.getMaxValue())
				+
				(opt == null ? "":DELIMETER + opt.toString()) +
				(verbose ? DELIMETER + "rate=" + val(verbose, value.rate()):"") +
				(verbose ? DELIMETER + "time=" + TimeDelta.fromNanos(value.getLastNanos() - value.getFirstNanos()):"") +
				"]";
	}

	@Override
	public String toString(boolean verbose, String separator) {
		return toString(this, verbose, separator);
	}
}
