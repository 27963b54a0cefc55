/*
 * Sleeps the caller for the requested milliseconds; a changed interval always sleeps, while a
 * repeated interval below PRECISION sleeps only when the counter runs over.
 */
package axs.util.time;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;

public class PreciseSuspender {

	private static final int PRECISION = 10;
	private SmartCounter counter = new SmartCounter();
	private int loopTimeout, lastTimeout;
	private Debugger debugger;

	public PreciseSuspender( Debugger debugger ) { this.debugger = ProxyDebugger.instance(debugger); }

	public void suspend( int timeout ) {
		if (refreshTimeout(timeout) || counter.isElapsed()) {
			debugger.debug("Waiting: " + loopTimeout);
			ThreadUtils.suspend(loopTimeout);
		}
	}

	public boolean refreshTimeout( int interval ) {
		if (interval <= 0) { interval = 1; }
		
		if (interval == lastTimeout) { return false; } /// OK nothing to do ...
		
		lastTimeout = interval;
		// With interval 3 the max is 7, so only every eighth repeat sleeps; an interval of 10 or
		// more gives max 0 and a sleep on each call.
		int maxCounter = interval >= PRECISION ? 0 : PRECISION - interval;
		counter.setMax(maxCounter);
		loopTimeout = interval;
		return true;
	}

}
