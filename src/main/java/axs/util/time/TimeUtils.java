/*
 * Supplies clock readings, elapsed-time arithmetic, rounding to whole seconds and a way to set the
 * system time. A static block loads the TimeUtils native library and reads its clock tick. Reads
 * and sets use the native functions only when loading succeeded and the settings allow them.
 * Otherwise reads fall back to System.currentTimeMillis, and setting falls back to a Windows TIME
 * command. The elapsed helpers take absolute differences, so the order of arguments does not
 * change the result.
 */
package axs.util.time;

import axs.util.BaseDateTime;
import axs.util.Executor;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;

import java.lang.management.ManagementFactory;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

/**
 * <p>TimeUtils - warning it is NOT THREAD SAFE!!!!</p>
 */
public class TimeUtils {
 
 private static final boolean DEBUG = BaseSettings.isLibLoggerEnabled(); 

 private static final boolean ENABLE = BaseSettings.isTimeLibEnabled();

 private static final boolean SET_OK = BaseSettings.isTimeLibSetEnabled();

 private static final boolean GET_OK = BaseSettings.isTimeLibGetEnabled();
 
 private static final boolean POSIX = BaseSettings.isTimeLibPosix();
 
 private static final long JIFFES = BaseSettings.getSystemJiffes(); // on POSIX systems the clock tick is read at runtime instead
 
 private static final long TIMER_TUNING = BaseSettings.getTimerTuning();

 // Initialization
 private static boolean initGetOk = false;
 
 private static boolean initSetOk = false;
 
 public static final int TIME_OK = 0;

 public static final int TIME_EXEC_FAILED = -1;

 public static final int TIME_INVALID_SO = -2;

 /**
  * Stays -1 when the library fails to load, which makes jiffesToMillis use JIFFES instead.
  */
 private static long CLOCK_TICKS = -1;

 private static final long DAY = 86400000L;

 public static final long NANO_TO_MILLIS = 1000000L;
 
 //---------------------------------------------------------------------------------------//
 static {
   // Any load or call failure is logged and leaves initSetOk and initGetOk false.
   if ( ENABLE ) {
     try {
         System.loadLibrary("TimeUtils");
         CLOCK_TICKS = getClockTick();
         initSetOk = SET_OK;
         initGetOk = GET_OK;
         if (DEBUG) Logger.initReport("TIME LIB LOADED OK, CLOCK TICKS = " + CLOCK_TICKS);   
     } catch(Throwable e)  {
         if (DEBUG) Logger.initError("Unable to init TIME LIB: " + e);         
     }
   } else
       if (DEBUG) Logger.initError("TIME UTIL DISABLED.");   
 }
 
 
 //---------------------------------------------------------------------------------------//
 // JVM ONLY!!!!
 //---------------------------------------------------------------------------------------//
 public static long getStartTime() {
     return ManagementFactory.getRuntimeMXBean().getStartTime();
 }
    
 public static long getUptime() {
     return ManagementFactory.getRuntimeMXBean().getUptime();
 }
 
 public static long jiffesToMillis(long jiffes) {
     // Example: 250 jiffies at 100 ticks per second gives 2500 ms.
     return POSIX && CLOCK_TICKS > 0 ? (jiffes * 1000) / CLOCK_TICKS : (jiffes * 1000) / JIFFES;
 }

 public static boolean isElapsed(long since, long expected) {
     return elapsed(since) >= expected;      
 }
 
 /**
  * Uses the absolute difference, so a since value in the future still yields a positive distance.
  */
 public static long elapsed(long since) {
     return MathUtils.abs(currentTimeMillis() - since);      
 }

 public static long elapsedNsToMs(long since) {
     return nanosToMillis(System.nanoTime() - since);      
 }

 public static double elapsed(double since, double now) {
     return Math.abs(now - since);      
 }
 
 public static long elapsed(long since, long now) {
     return MathUtils.abs(now - since);      
 }

 
 public static boolean isElapsed(double since, double now, int expected) { 
     return elapsed(since, now) >= expected; 
 }

 public static double currentTime(){
     // The native value is treated as microseconds, matching currentTimeMicro.
     return initGetOk ? getTime() / 1000 : System.currentTimeMillis();
 }
 
 public static long currentTimeMillis(){
     // Rounds to the nearest millisecond: 1234567.8 becomes 1234.5678 and then 1235.
     return initGetOk ? Math.round(getTime() / 1000) : System.currentTimeMillis();
 }
 
 public static double currentTimeMicro(){
     return initGetOk ? getTime() : System.currentTimeMillis() * 1000.0;
 }

    /**
     * Warning! THIS SETS THE SYSTEM TIME
     */
    public static int setTime(long val) { 
        // val is split into whole seconds and leftover milliseconds: 12345 gives sec 12 and 345 in
        // usec.
        long sec = val / 1000; 
        long usec = val - (sec * 1000); 
        return setTime(sec, usec);
    }
    
    public static int setTime(long sec, long usec) { 
        // The native call receives the remainder multiplied by 1000.
        if ( initSetOk ) {
            return setTimeOfDay(sec, usec * 1000);
        } else {
            // Without the native library, only Windows is handled; other systems get
            // TIME_INVALID_SO.
            if (SysUtils.isWindows()) {
                // With 345 left over, usecDiff is 655: the thread sleeps 655 ms, then sets second
                // 13 with no remainder. A zero remainder gives 1000, which skips the wait.
                int usecDiff = 1000 - (int)usec;
                if ( 0 < usecDiff && usecDiff < 1000 ) {
                    ThreadUtils.suspend( usecDiff ); // reach the next equivalent second to just set
                    sec += 1;
                    usec = 0;
                }
               Date time = new Date(sec * 1000 + usec);
               return execute("cmd /c TIME " + GlobalTimeFormats.getWindowsDate(time));                
            }
        }
        return TIME_INVALID_SO; 
    }

    private static int execute(String cmd) {
        try {
            Process p = Executor.rawExecute( cmd );
            // Returns the process exit status; any exception gives TIME_EXEC_FAILED.
            return p.waitFor();
        } catch (Throwable e) {
            return TIME_EXEC_FAILED;
        }
    }
    
    public static int setTime(int year, int month, int day, int hour, int minutes, int sec, int usec) {
     // The calendar value is divided by 1000 to form the seconds argument, and usec is passed
     // through unchanged.
     return setTime(BaseDateTime.getTime(year, month, day, hour, minutes, sec) / 1000, usec);
    }

    /**
     * Compares whole days since the epoch by integer division, so days split at midnight UTC:
     * 86399999 and 86400000 fall on different days.
     */
    public static boolean sameDay(long time1, long time2) { return time1 / DAY == time2 / DAY; }

    public static TimeDelta getUpTime(long runStart) {
        return new TimeDelta(TimeUtils.currentTimeMillis() - runStart);
    }
    
    /**
     * Diagnostic run that compares the native and JVM clocks over ten 50 ms sleeps, prints tick
     * deltas, then prints 1000 readings rounded to the second.
     */
    public static void main(String[] args) {
        int cnt = 10;
        long r1 = getTicks();
        long s1 = System.currentTimeMillis();
        long m1 = System.nanoTime();
        for (int i=0; i<cnt; i++) {
            long t1 = currentTimeMillis();
            long s2 = System.currentTimeMillis();
            double dt1 = currentTimeMicro();
            ThreadUtils.suspend(50);
            double dt2 = currentTimeMicro();
            long s3 = System.currentTimeMillis();
            long t2 = currentTimeMillis();
            System.out.print("Elapsed: " + (dt2 - dt1) + " microseconds. " + (s3 - s2) + " - " + (t2-t1));
            System.out.print(" dt1=" + dt1);
            System.out.print(" lt1=" + s2);
            System.out.print(" dt2=" + dt2);
            System.out.print(" lt2=" + s3);
            System.out.println();
        }
        long m2 = System.nanoTime();
        long s2 = System.currentTimeMillis();
        long r2 = getTicks();
        long r = r2 - r1;
        System.out.println("cltick=" + getClockTick());
        System.out.println("cdelta=" + r + " " + r1 + " " + r2 + " - millis: " + toMillis(r) + " - " + (s2-s1) + " - " + (m2-m1));
        System.out.println();
        for (int i=0; i<1000; i++) {
            long el = roundTimeToSecond();
            System.out.println(TextUtils.getPreciseTime(el));
            ThreadUtils.suspend((int)(1000 * Math.random()));
        }
    }
    
    public static String toMs(long start) { return TextUtils.getNumber(nanosToMillis(start)); }
    
    /**
     * Converts native ticks to milliseconds, calling getClockTick again each time.
     */
    public static long toMillis(long start) { return (start * 1000) / TimeUtils.getClockTick(); }

    public static long toMillis() { return toMillis(TimeUtils.getTicks()); }

    public static byte toSecs(int period) {
        // The cast keeps only the low 8 bits: 300000 ms gives 300 seconds and then byte 44.
        return (byte)(period / 1000);
    }
 
    public static int toMillis(byte period) {
        return 1000 * MathUtils.getUnsignedByte(period);
    }
    
    public static long getDelay(boolean tuned, long millis){   
        long curr = System.currentTimeMillis();
        // Example: curr 12345 with millis 1000 gives 13000 - 12345 = 655; on an exact boundary it
        // returns the full period, never 0.
        long delay = (((curr / millis) + 1) * millis) - curr; // next rounded time
        if ( tuned ) delay = getPeriod(delay);
        return delay;
    }
    
    public static long getPeriod(long delay) {
        // Subtracts the configured tuning but never goes below 0.
        return Math.max(0, delay - TIMER_TUNING);
    }
    
    public static int toNextSecond() { return toNextSecond(currentTimeMillis()); }   

    public static int toNextSecond(long time) { 
        // Ranges from 1 to 1000; an exact second gives 1000.
        return MathUtils.getRightInt(1000L - (time % 1000L)); 
    }

    public static int roundToNearestSecond(long time) { 
        long remainder = (time % 1000); 
        // Returns the milliseconds to add to reach the nearest second, or 0 when rounding down; a
        // remainder of exactly 500 rounds down.
        return remainder > 500 ? (int)(1000L - remainder ): 0;
    }
    
    public static long roundToNearestSecond() { return roundToNearestSecond(currentTimeMillis()); }
    
    public static long roundTimeToSecond(long time) { 
        long remainder = (time % 1000); 
        // 12501 becomes 13000, while 12500 becomes 12000.
        return remainder > 500 ? (time + (1000L - remainder )) : (time - remainder);
    }

    public static long roundTimeToSecond() { return roundTimeToSecond(currentTimeMillis());}   
    
    // Only durations
    public static long elapsedNanos(long end, long start) { return MathUtils.abs(end - start); }

    public static long elapsedNanos(long start) { return elapsedNanos(System.nanoTime(), start); }
    
    /**
     * timeOut is in milliseconds.
     */
    public static boolean isElapsedNanos(long start, long timeOut) { return nanosToMillis(elapsedNanos(start)) >= timeOut; }
    
    public static long nanosToMillis(long start) { return Times.nanosToMillis(start); }

    public static long nanosToSeconds(long start) { return Times.nanosToSeconds(start); }

    public static long millisToNanos(long start) { return Times.millisToNanos(start); }
    
    public static LocalDate toLocal(Date date) {
        // Null yields today's date in the system default zone.
        if ( null == date ) return LocalDate.now();
        Instant instant = date.toInstant();
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime zdt = instant.atZone(zone);
        return zdt.toLocalDate(); 
    }
    
    
    public static LocalDateTime toLocalDateTime(Date date) {
        if ( null == date ) return LocalDateTime.now();
        // Timestamp.toLocalDateTime reads the fields in the default zone; null yields the current
        // time.
        return new Timestamp(date.getTime()).toLocalDateTime();
    }
    
    //---------------------------------------------------------------------------------------//
    // Native
    //---------------------------------------------------------------------------------------//
    private static native double getTime();

    private static native int setTimeOfDay(long sec, long usec);

    private static native long getClockTick();

    //---------------------------------------------------------------------------------------//    
    public static native long getTicks();

 
}
