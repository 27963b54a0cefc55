/*
 * Runs a single method on another thread and waits up to a timeout for its value. execute either
 * starts a fresh named thread or hands the task to an executor, then calls getResult, which
 * rethrows the method's exception or throws TimeoutException if it has not completed.
 */
package axs.util.thread;

import axs.util.AtomicCounter;
import axs.util.TextUtils;

import java.util.concurrent.TimeoutException;

public abstract class DelayedMethod implements Runnable {
	/**
	 * Numbers the threads started without an executor.
	 */
	private static final AtomicCounter counter = new AtomicCounter(1);

	private Object result;
	private Throwable exception;
	private volatile boolean complete;

	public DelayedMethod() {
		this.complete = false;
	}

	//STATIC MEMBERS		
	public static Object execute(DelayedMethod method, int timeout) throws Throwable {
		return execute(null, method, timeout);
	}	

	public static Object execute(ThreadedExecutor executor, DelayedMethod method, int timeout) throws Throwable {
		if (executor ==  null) {
			Thread t = ThreadUtils.newThread(method, TextUtils.getName(method) + "#" + counter.getAndIncrement());

			t.start();
			ThreadUtils.join(t, timeout);

			return method.getResult();
		} else {
			executor.execute(method);
			wait(method, timeout);

			return method.getResult();
		}
	}

	private static boolean wait(DelayedMethod method, int timeout) {
		try {
			// Returns at once when the method has already finished.
			if (method.complete) {
				return true;
			}

			return ThreadUtils.wait(method, timeout);
		} catch (InterruptedException exc) {
			Thread.currentThread().interrupt();
		}

		return false;
	}

	public Object getResult() throws Throwable {
		if (exception != null) throw exception;

		// complete is set only on success, so a failed method has already thrown above.
		if (!complete) throw new TimeoutException("Delayed method has not completed yet.");

		return result;
	}

	@Override
	public final void run() {
		try {
			this.result = method();
			this.complete = true;
		} catch (Throwable ex) {
			this.exception = ex;
		} finally {
			// Waiters are notified on success and failure alike.
			ThreadUtils.notify(this);
		}
	}

	protected abstract Object method();
}
