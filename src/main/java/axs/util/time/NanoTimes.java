package axs.util.time;

import java.util.concurrent.TimeUnit;

/**
 * 
 * Monotonic means that elapsed nanos are always guaranteed to be non-negative:
 * useul in order to measure elapsed times, 
 * but you cannot use System.nanoTime to work out what time it is...
 * To do that, just use System.currentTimeMillis()
 * 
 * */
public class NanoTimes {

	/**
	 * Fixed when the class loads, so now() starts near zero and stays far from overflow.
	 */
	private static final long NANO_ORIGIN = System.nanoTime();

	/**
	 * @return nanosecond time relative to an arbitrary origin, i.e. not related to ClockTime.
	 * 
	 * @see System#currentTimeMillis()
	 * @see System#nanoTime()
	 */
	public static final long now() {
		return System.nanoTime() - NANO_ORIGIN;
	}

	/**
	 * Maps a now()-based deadline to wall-clock millis. A deadline 2,000,000,000 ns ahead gives
	 * currentTimeMillis() + 2000.
	 */
	public static final long toClockTime( long nanos ) {
		return System.currentTimeMillis() + TimeUnit.NANOSECONDS.toMillis(remainingBefore(nanos));
	}

	/**
	 * This is the inverse of toClockTime. Wall-clock adjustments shift both results, because each
	 * reads currentTimeMillis().
	 */
	public static final long toNanoTime( long millis ) {
		return now() + TimeUnit.MILLISECONDS.toNanos(millis - System.currentTimeMillis());
	}

	// ================================================================================================================

	/**
	 *
	 * @param deadLine
	 * @return nanos remaining until deadLine is reached
	 * 
	 * @see SimpleDelayed
	 */
	public static final long remainingBefore( long deadLine ) {
		// A negative result means the deadline has passed.
		return deadLine - now();
	}
	
	/**
	 * @param timestamp stamped with now()
	 * @return  elapsed nanos since timestamp is stamped
	 * 
	 * @see SimpleDelayed
	 */
	public static final long elapsedSince( long timestamp ) {
		return now() - timestamp;
	}

}
