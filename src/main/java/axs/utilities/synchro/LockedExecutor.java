/*
 * Runs an Executor's work while holding a fair reentrant lock, so calls from different threads run
 * one at a time, roughly in arrival order. If the lock is not obtained within the timeout, or
 * anything is thrown, onError decides the result.
 */
package axs.utilities.synchro;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class LockedExecutor extends ProxyDebugger {
	private final java.util.concurrent.locks.Lock lock;

	private long timeout;

	public LockedExecutor(Debugger dbg) {
		super(dbg);

		lock = new ReentrantLock(true);
		// Timeout in seconds, as passed to tryLock.
		timeout = 1;
	}

	protected final void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public final Object execute(Executor executor) {
		Throwable execThrowable = null;

		try {
			// Waits up to timeout seconds. An interrupted wait, or anything thrown by execute
			// after the finally has unlocked, is caught below, logged through error and handed to
			// onError.
			if (lock.tryLock(timeout, TimeUnit.SECONDS)) {
				try {
					return executor.execute();
				} finally {
					lock.unlock();
				}
			}
		} catch (Throwable throwable) {
			execThrowable = throwable;
			error(throwable);
		}

		// Reached on lock timeout (null throwable) or on failure
		return executor.onError(execThrowable);
	}

	public static abstract class Executor {
		// -------------------------------------------------------------------------
		// METHODS
		// -------------------------------------------------------------------------
		public abstract Object execute();

		public abstract Object onError(Throwable throwable);
	}
}
