/*
 * Counts events in windows of at least delta and, on the event that closes a window, returns a
 * formatted messages-per-second line for it; count restarts each window while total keeps growing.
 * All state changes and formatting share the formatter lock, because a DecimalFormat must not be
 * used by several threads at once.
 */
package axs.util;

import axs.util.time.TimeUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class RateCounter {

    private long last;
    private long first;
    private long count;
    private long total;
    private double rate;
    /**
     * Window length in nanoseconds, converted from the millisecond argument; the default is 10
     * seconds.
     */
    private final long delta;
    private final NumberFormat formatter = new DecimalFormat("#0.0");

    public RateCounter() {
        this(10 * 1000);
    }

    public RateCounter(long delta) {
        this.delta = TimeUtils.millisToNanos(delta);
    }

    public String inc() {
        synchronized (formatter) {
            total++;
            count++;
            last = System.nanoTime();
            // first == 0 means no window has started yet; that call only opens one and returns
            // null.
            if (first == 0) {
                first = last;
            } else {
                long diff = last - first;
                if (diff >= delta) {
                    // Example: count 50 over a 10,000 ms window gives 50 * 1000 / 10000 = 5.0
                    // msg/sec.
                    rate = ((((double) count) * 1000d) / TimeUtils.nanosToMillis(diff));
                    String mesage = toStringInternal();
                    first = last;
                    count = 0;
                    return mesage;
                }
            }
        }
        return null;
    }

    public String toString() {
        synchronized (formatter) {
            return toStringInternal();
        }
    }

    private String toStringInternal() {
        return "[rate=" + formatter.format(rate) + " msg/sec,count=" + TextUtils.getNumber(count) + ",total=" + TextUtils.getNumber(total) + "]";
    }
}
