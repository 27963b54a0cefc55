/*
 * Sleeps through a PreciseSuspender using a timeout that starts halfway between min and max; every
 * tenth suspend call re-tunes it from the time since the previous call ended.
 */
package axs.util.time;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public class SmarterSuspender {

	private static final int LOOPS = 10;
	private static final int MIN = 1;
	private int min, max, timeout;
	private PreciseSuspender suspender;
	private long lastNs = 0;
	private int loops = 0;
	private Debugger debugger;


	public SmarterSuspender( int min, int max ) { this(null,min,max); }

	public SmarterSuspender( Debugger debugger, int min, int max ) {
		suspender = new PreciseSuspender(debugger);
		this.debugger = ProxyDebugger.instance(debugger);
		this.min = min; this.max = max;
		setTimeout((this.max + this.min) / 2);
	}

	public long suspend() {
		long from = System.nanoTime();
		suspender.suspend(getTimeout());
		long now = System.nanoTime();
		refreshTimeout(now);
		return TimeUtils.nanosToMillis(now - from);
	}
	
	private void setTimeout( int timeout ) { this.timeout = timeout; }

	private int getTimeout() { return this.timeout; }

	private void refreshTimeout( long now ) {
		if (++loops < LOOPS) {
			lastNs = now;
		} else {
			loops = 0;
			long delta = TimeUtils.nanosToMillis(now - lastNs);
			lastNs = now;
			// With min 10 and max 30 the timeout starts at 20; a gap of 5 ms moves it to (20 + 1)
			// / 2 = 10, and a gap of 40 ms moves it to (20 + 30) / 2 = 25.
			if (delta < min || delta > max) {
				int x = delta < min ? MIN : max;
				setTimeout((getTimeout() + x) / 2);
				debugger.report("New timeout: " + getTimeout());
			}
		}
	}

}
