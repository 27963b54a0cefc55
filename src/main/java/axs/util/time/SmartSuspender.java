package axs.util.time;

import axs.util.thread.ThreadUtils;

public class SmartSuspender {

	private long lastNs;

	public long suspend( long millis ) {
		long now = System.nanoTime();
		// Example: millis 20 with 5 ms since the last return sleeps 15. lastNs starts at 0, so the
		// first call takes the else branch.
		long delay = millis - TimeUtils.nanosToMillis(now - lastNs);
		if (delay > 0 && delay <= millis) {
			ThreadUtils.suspend((int) delay);
		} else {
			ThreadUtils.suspend();
		}
		lastNs = System.nanoTime(); // do it again in order not to affect suspend precision
		// Returns the nanos spent in this call.
		return lastNs - now;
	}
	
}
