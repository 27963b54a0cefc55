/*
 * Runnable that performs a service action on another thread and records the outcome in volatile
 * fields for a waiting thread to poll. completed is set only when invoke() returns normally;
 * exception is set only when it throws.
 */
package axs.util.thread;

/**
 * Method caller.
 *
 */
public abstract class ServiceCaller implements Runnable {
    private volatile Throwable exception;
    private volatile boolean completed;
    protected final Service service;
    
    public ServiceCaller(Service service) {
        this.service = service;
    }

    protected abstract void invoke()  throws Throwable;
    
    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
	public final void run() {
        try {
            invoke();
            // Reached only when invoke() did not throw.
            completed = true;
        } catch (Throwable e) {
            exception = e;
        }
    }

    public final boolean isCompleted() {
        return completed;
    }

    public final Throwable getException() {
        return exception;
    }

    public final boolean hasException() {
        return exception != null;
    }
}
