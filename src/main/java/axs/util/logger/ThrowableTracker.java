/*
 * Holds a throwable, a time and the thread that built the tracker. That thread is not always the
 * one that raised the throwable, as StdErrLogger builds its tracker in the thread that failed to
 * print. The display text is fixed at construction.
 */
package axs.util.logger;

import axs.util.TextUtils;

public class ThrowableTracker {

	/**
	 * Captured when the tracker is built.
	 */
	private final Thread thread = Thread.currentThread();
	private final Throwable throwable;
	private final long time;

	private final String string;

	public ThrowableTracker(Throwable t,long l) {
		throwable = t;
		time = l;
		// Built once, so later changes to the thread's name or priority do not alter the text.
		// With no throwable it reads "[no throwable]".
		string = throwable == null ? "[no throwable]" :
				"["+thread+","+TextUtils.getPreciseTime(l)+","+t+"]";
	}

	@Override
	public String toString() {
		return string;
	}

	public Thread getThread() {
		return thread;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public long getTime() {
		return time;
	}

	public String getTrace() {
		// Without a throwable these return "notrace" and "none".
		return throwable == null ? "notrace" : throwable.toString();	
	}

	public String getMessage() {
		return throwable == null ? "none" : throwable.getMessage();
	}
}
