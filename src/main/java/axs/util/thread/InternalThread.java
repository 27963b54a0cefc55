/*
 * Wraps a Thread created at construction and exposes its name, daemon flag, interrupt, join and
 * liveness through final methods. The thread is created from this Runnable, so subclasses supply
 * the work in run.
 */
package axs.util.thread;

public abstract class InternalThread implements Runnable, Joinable, Traceable {
	private final Thread	inner;

	public InternalThread() {
		super();

		// createNewThread is called from this constructor, so an override runs before subclass
		// fields are initialised.
		this.inner = createNewThread();
	}

	@Override
	public String getTrace() {
		return ThreadUtils.getStackTrace(this.inner);
	}

	public final void setName(String name) {
		this.inner.setName(name);
	}

	public final void setDaemon(boolean join) {
		this.inner.setDaemon(join);
	}

	public final void interrupt() {
		// Subclasses can return false from isInterruptable to make interrupt do nothing.
		if (isInterruptable()) {
			inner.interrupt();
		}
	}

	public boolean isInterruptable() {
		return true;
	}

	public final String getName() {
		return this.inner.getName();
	}

	public final void join() {
		ThreadUtils.join(this.inner);
	}

	@Override
	public final void join(int timeout) {
		ThreadUtils.join(this.inner, timeout);
	}

	public final void yield() {
		ThreadUtils.yield();
	}
	
	@Override
	public final boolean isAlive() {
		return this.inner.isAlive();
	}

	public final boolean isCurrentThread() {
		return Thread.currentThread().equals(this.inner);
	}
	
	protected final Thread getInnerThread() {
		return inner;
	}

	protected Thread createNewThread() {
		return ThreadUtils.newThread(this);
	}

	public void start() {
		inner.start();
	}
	
	@Override
	public String toString() {
		return inner.toString();
	}
}
