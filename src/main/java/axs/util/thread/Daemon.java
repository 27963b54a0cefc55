/*
 * Service that runs on its own wrapped thread, with guarded start and shutdown. start launches the
 * thread at most once; shutdown sets the finished flag, wakes the thread by interrupt or wakeUp as
 * BaseSettings decides, and joins it when join is enabled. isFinished lets a run loop check for
 * shutdown, and autoShutdown only sets that flag. Repeated start or shutdown calls are logged as
 * errors and do not throw.
 */
package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public abstract class Daemon extends InternalThread implements Service, Finishable {
	private ExtendedDebugger	threadDebugger		= null;

	private boolean		finished;

	private boolean		join;
	private boolean 	started;

	public Daemon(String name, boolean join) {
		super();

		this.finished	= false;
		// Join always starts off; the boolean argument only sets the thread's daemon flag, and
		// join is enabled later through setJoin.
		this.join		= false;
		this.started	= false;

		if (name == null) {
			name = getClass().getName();
		}

		setName(name);
		setDaemon(join);
	}

	public Daemon(String name) {
		this(name, true);
	}

	public Daemon() {
		this(null);
	}

	@Override
	public void wakeUp() {
		interrupt();
	}

	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public void startup(Object object) {
		start();
	}

	@Override
	public final void start() {
		// started is set before the thread starts, so a second call logs an error instead of
		// starting the thread twice.
		if (!isStarted()) {
			started = true;

			if (getThreadDebugger().isDebug()) getThreadDebugger().debug(getName() + " daemon is starting.");

			super.start();
		} else {
			if (getThreadDebugger().isDebug())
				getThreadDebugger().error(getName() + " *** MULTIPLE START ERROR ***");
		}
	}
	
	public void autoShutdown() {
		if (!isFinished()) {
			if (getThreadDebugger().isDebug())
				getThreadDebugger().debug(getName() + " AUTOSHUTDOWN.");

			this.finished = true;
		}
	}

	@Override
	public void shutdown() {
		if (!isFinished()) {
			long start = System.nanoTime();
			// Setting the flag before notifying lets a woken loop already see isFinished as true.
			this.finished = true;

			if (getThreadDebugger().isDebug()) getThreadDebugger().debug(getName() + " is shutting down.");

			notifyShutdown(BaseSettings.isThreadInterrupt(this));

			if (getThreadDebugger().isDebug())
				getThreadDebugger().debug(getName() + " shutdown notified: join is " + isJoin());
			
			// Without join, shutdown returns while the thread may still be running.
			if (isJoin()) {
				join();
			}

			long end = System.nanoTime();

			TimeDelta td = new TimeDelta(TimeUtils.nanosToMillis(end -  start));
			
			if (getThreadDebugger().isDebug())
				getThreadDebugger().debug(getName() + " shutdown complete: " + td);
		} else {
			if (getThreadDebugger().isDebug())
				getThreadDebugger().error(getName() + " *** MULTIPLE SHUTDOWN ERROR ***");
		}
	}

	private void notifyShutdown(boolean interrupt) {
		try {
			if (interrupt) {
				if (getThreadDebugger().isDebug())
					getThreadDebugger().debug(getName() + ".interrupt() on notifyShutdown()");

				interrupt();
			} else {
				if (getThreadDebugger().isDebug())
					getThreadDebugger().debug(getName() + ".wakeUp() on notifyShutdown()");

				// The default wakeUp also interrupts, so both branches interrupt unless a subclass
				// overrides wakeUp or isInterruptable.
				wakeUp();
			}
		} catch (Throwable th) {
			Logger.printTrace(th);
		}
	}

	private boolean isJoin() {
		return join;
	}

	@Override
	public void run() {
		if (getThreadDebugger().isDebug()) getThreadDebugger().debug(getName() + " is running.");
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	public boolean isStarted() {
		return started;
	}

	public void setJoin(boolean join) {
		this.join = join;
	}

	@Override
	public String toString() {
		return getName();
	}

	protected ExtendedDebugger getThreadDebugger() {
		// Looked up on first use and then cached.
		if (this.threadDebugger == null) {
			this.threadDebugger = Logger.getDebugger("Thread");
		}

		return threadDebugger;
	}
}
