/*
 * One-shot timer: startCounter schedules a new TimerableTask wrapping this instance on the shared
 * timer after nextMillies, and run then passes this timer and getSTimerObject to the observer. All
 * state changes happen under mutex; stopCounter cancels any task, drops the observer and sets
 * finish, after which both startCounter and run return at once.
 */
package axs.utilities.stimer;

import axs.util.time.TimerableTask;

/**
 * Throws away the TimerableTask and makes a new one.
 * 
 */
public class ThrowAwaySTimer implements STimer, Runnable {

	private final String name;

	public ThrowAwaySTimer(STimerObserver observer, long nextMillies) {
		this(observer, nextMillies, "");
	}

	public ThrowAwaySTimer(STimerObserver observer, long nextMillies, String name) {
		this.observed = observer;
		this.nextMillies = nextMillies;
		this.name = name;
	}
	
	@Override
	public final void stopCounter() {
		synchronized (mutex) {
			finish = true;
			if (task != null) {
				task.cancel();
			}
			task = null;
			observed = null;
		}
	}

	private final Object mutex = new Object();
	
	@Override
	public final void startCounter() {
		synchronized (mutex) {
			if (finish) {
				return;
			}
			this.task = new TimerableTask(this);
			TimerableTask.getTimer().schedule(task, nextMillies);
		}
	}

	protected Object getSTimerObject() {
		return null;
	}
	
	@Override
	public final void run() {
		STimerObserver observer = null;
		synchronized (mutex) {
			if (finish) {
				return;
			}
			if (observed == null) {
				return;
			}
			observer = this.observed;
			// Calling stopCounter here sets finish before the callback, so the observer is
			// notified at most once; the lock is reentrant, and the callback runs after it is
			// released.
			stopCounter();
		}
		observer.updateBySTimer(this, getSTimerObject());
	}

	private boolean finish = false;
	private TimerableTask task = null;
	private final long nextMillies;
	private STimerObserver observed = null;

	@Override
	public final String getName() {
		return name;
	}
	
}
