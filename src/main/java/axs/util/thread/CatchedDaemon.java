/*
 * Daemon whose final run surrounds the subclass's runLoop with start and stop debug messages.
 */
package axs.util.thread;

import axs.utilities.basic.PrintOutUtils;

public abstract class CatchedDaemon extends Daemon {

	public CatchedDaemon() {
		super();
	}

	public CatchedDaemon(String name) {
		super(name);
	}

	public CatchedDaemon(String name, boolean join) {
		super(name, join);
	}

	@Override
	public final void run() {
		try {
			if (getThreadDebugger().isDebug()) {
				getThreadDebugger().debug(getName() + " IS STARTING.");
			}
			runLoop();

			if (getThreadDebugger().isDebug()) {
				getThreadDebugger().debug(getName() + " IS STOPPED.");
			}
		} catch (Throwable th) {
			PrintOutUtils.catchedThrowable(getClass(), th);
		}
	}

	protected abstract void runLoop() throws Throwable;
}
