/*
 * Unit conversions by integer division truncate: 1999999 nanoseconds give 1 millisecond.
 */
package axs.util.time;

public class Times {

    public static final long NANO_TO_SECONDS = 1000000000;
    public static final long NANO_TO_MILLIS = 1000000;
    
    public static long nanosToMillis(long start) { return start / NANO_TO_MILLIS; }

    public static long millisToNanos(long start) { return start * NANO_TO_MILLIS; }

    public static long nanosToSeconds(long start) { return start / NANO_TO_SECONDS; }

}
