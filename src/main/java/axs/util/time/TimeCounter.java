/*
 * Counts events from several threads; inc returns text tagged FIRST for the first event after
 * construction or after a report, returns the count and elapsed time once timeout milliseconds
 * have passed, and returns null otherwise.
 */
package axs.util.time;

import axs.util.TextUtils;

public class TimeCounter {

	private final long timeout;
	private long lastNanos;
	private int count;

	public TimeCounter( int millis ) { this.timeout = millis; this.lastNanos = System.nanoTime(); count = 0; } 

	private String time( long millis, long nanos ) {
		// Whole seconds appear only above 1000 ms: 2500 ms gives 2 secs, 1000 ms stays 1000
		// millis, and 0 ms with 4000 ns gives 4 micros.
		if (millis > 1000) {
			long secs = millis / 1000;
			return TextUtils.getNumber(secs) + " secs";
		} else if (millis > 0) {
			return TextUtils.getNumber(millis) + " millis";
		} else {
			long mycros = nanos / 1000;
			if (mycros > 0) {
				return TextUtils.getNumber(mycros) + " micros";
			} else {
				return TextUtils.getNumber(nanos) + " nanos";
			}
		}
	}

	public String inc() {
		synchronized (this) {
			count++;
			long now = System.nanoTime();
			long elapsedNanos = (now - lastNanos);
			long elapsedMillis = TimeUtils.nanosToMillis(elapsedNanos);
			boolean expired = elapsedMillis >= timeout;
			if (count == 1 || expired) {
				lastNanos = now;
				if (expired) {
					String tmp = Integer.toString(count) + "(" + time(elapsedMillis,elapsedNanos) + ")";
					count = 0;
					return tmp;
				} else {
					return "FIRST(" + time(elapsedMillis,elapsedNanos) + ")";
				}
			} else {
				return null;
			}
		}
	}

}
