/*
 * Creates threads through a wrapped ThreadFactory and counts successes and failures; when the
 * wrapped factory throws anything, the inherited SimpleThreadFactory creates the thread instead.
 */
package axs.util.thread;

import axs.util.TextUtils;

import java.util.concurrent.ThreadFactory;

public class AxsThreadFactoryAdapter extends SimpleThreadFactory {
	private final ThreadFactory factory;

	private long errors;
	private long created;

	public AxsThreadFactoryAdapter(ThreadFactory factory) {
		this.factory = factory;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[factory=" + factory + ",created=" + created + ",errors=" + errors + "]"; 
	}

	public Thread newThread(Runnable r) {
		try {
			Thread t = factory.newThread(r);

			created++;

			return t;
		} catch (Throwable ex) {
			// Failures are counted, not rethrown, so callers still get a thread.
			errors++;

			return super.newThread(r);
		}
	}
}
