/*
 * Holds a periodic timer's settings: a time of day as hour, minute and second plus a repeat
 * interval (tick) in milliseconds. The record is written as an 8-byte tick followed by one byte
 * each for hour, minute and second, and is read back in the same order. The enabled state is kept
 * inverted in the hour field's flag, so it travels inside the hour byte. Helper methods derive the
 * coarsest unit that fits the tick, how many such units the tick spans, and the time-of-day offset
 * from midnight.
 */
package axs.util;

import axs.db.util.CounterFlag8;

public class PeriodicalTimerSettings extends ExternalizableDbType {
    /**
     * Eight bytes of tick plus three single bytes, matching what copyTo writes.
     */
    public static final int SIZE = 11;

    private final static boolean FORCE_TIME_ON_TICK_CHANGE = false;
    private final static boolean CHECK_FOR_ZERO_VALUES = true;

    private static final long serialVersionUID = -8244291126463147712L;

    private final CounterFlag8 hour = new CounterFlag8((byte)0);
    private final CounterFlag8 min = new CounterFlag8((byte)0);
    private final CounterFlag8 sec = new CounterFlag8((byte)0);

    // one day
    private long tick = 24*60*60*1000L;

    public PeriodicalTimerSettings() {
    }

    public PeriodicalTimerSettings(int h, int m, int s, long tick) {
        this(h,m,s,tick,true);
    }

    public PeriodicalTimerSettings(int h, int m, int s, long tick, boolean enabled) {
        setHour(h);
        setMin(m);
        setSec(s);
        setTick(tick);
        setEnabled(enabled);
    }

    @Override public int getSize() {
        return SIZE;
    }

    @Override
    public byte getUID() {
        return 29;
    }

    @Override public void copyTo(ByteStore out) {
        out.putLong(getTick());
        out.putByte(hour.get());
        out.putByte(min.get());
        out.putByte(sec.get());
    }

    @Override public void set(ByteStore byteStore) {
        long l = byteStore.getLong();
        // A non-positive stored tick keeps the current settings, but the three time bytes are
        // still skipped so the store stays positioned after this 11-byte record.
        if ( l > 0 ) {
            setTick(l);
            hour.set(byteStore.getByte());
            min.set(byteStore.getByte());
            sec.set(byteStore.getByte());
        } else {
            byteStore.move(3);
        }
    }

    public int getHour() {
        return hour.getValue();
    }

    public void setHour(int hour) {
        // The remainder keeps the hour within 24, e.g. 25 is stored as 1.
        this.hour.setValue((byte) MathUtils.abs(hour%24));
    }

    public int getMin() {
        return min.getValue();
    }

    public void setMin(int min) {
        this.min.setValue((byte) MathUtils.abs(min%60));
    }

    public int getSec() {
        return sec.getValue();
    }

    public void setSec(int sec) {
        this.sec.setValue((byte) MathUtils.abs(sec%60));
    }

    public long getTick() {
        return tick;
    }

    public long getTock() {
        // Returns the largest of one day, hour, minute or second that fits in the tick; e.g. a
        // 90-minute tick (5400000) gives an hour, and anything below a minute gives a second.
        if (getTick() >= 86400000) return 86400000;
        if (getTick() >= 3600000) return 3600000;
        if (getTick() >= 60000) return 60000;
        return 1000;
    }

    public boolean isDayTime() {
        return getTock() == 86400000;
    }

    public long every() {
        // A tick of a day or more always counts as 1; otherwise whole units are counted and any
        // remainder dropped, e.g. 120000 ms gives 2 minutes and 5400000 ms gives 1 hour.
        return isDayTime() ? 1 :  getTick() / getTock();
    }

    /**
     * Zero or negative values are ignored, leaving the previous tick in place.
     */
    public void setTick(long tick) {
        if ( tick > 0 ) {
            this.tick = tick;
        }
    }

    public long delta() {
        // Milliseconds from midnight to the set time, e.g. 01:30:15 gives 3600000 + 1800000 +
        // 15000 = 5415000.
        return getHour()*60*60*1000L+getMin()*60*1000+getSec()*1000;
    }

    @Override
    public String toString() {
        if ( !isEnabled() )
           return "[DISABLED]";

        long tick = getTick();
        String name = Long.toString(tick);
        if ( tick == 24*60*60*1000L )
            name="DAY";
        if ( tick == 60*60*1000 )
            name="HOUR";
        if ( tick == 60*1000 )
            name="MINUTE";
        return "["+TextUtils.dec(getHour()) +':'+TextUtils.dec(getMin())+'.'+TextUtils.dec(getSec())+","+name+"]";
    }

    public boolean isEnabled() {
        // The flag is set when the settings are disabled.
        return !hour.getFlag();
    }

    public void setEnabled(boolean enabled) {
        hour.setFlag(!enabled);
    }

    public static PeriodicalTimerSettings fromMillis(long millis) {
        // Only the tick is set; hour, minute and second keep their initial values.
        PeriodicalTimerSettings ts = new PeriodicalTimerSettings();
        ts.setTick(millis);
        return ts;
    }
}
