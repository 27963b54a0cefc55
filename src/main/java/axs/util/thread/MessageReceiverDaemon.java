package axs.util.thread;

import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;

/**
 * <p>Generic implementation of a message receiver.</p>
 *
 * <p>A MessageReceiverDaemon takes some sort of action as soon as a message is received because it monitors
 * the arrival of messages from its enque() method.</p>
 */
public abstract class MessageReceiverDaemon extends CatchedDaemon implements MessageReceiver {
    /**
     * Pause in milliseconds after any exception from doOperation or the wait, so repeated failures
     * run at most about once per second.
     */
    private static final int SUSPEND_ON_EXCEPTION = 1000;

    /**
     * Set by wakeUp and cleared by the wait, so a wake up arriving outside the wait is kept.
     */
    private boolean wakeUpPending;
    
	/**
	Do the operation required to be performed on this MessageReceiverDaemon.
	*/
	protected abstract void doOperation();
	
    /**
     * Close cleanly all references at the end of the thread.
     */
    protected abstract void close();
    
    /**
     * Return the suspend time in milliseconds before looking if
     * a new message was implicitly received. 0 means wait until
     * a new message as been enqued.
     */
    protected abstract int getSuspendTime();

	/**
	 * Construct this MessageReceiverDaemon.
	 */
	public MessageReceiverDaemon(String name, boolean demon) {
		super(name, demon);
	}

	public MessageReceiverDaemon(String name) {
		this(name, true);
	}
	
    private void waitMessage(long timeout) {
        try {
            // An interrupt is only logged here. The loop then re-checks isFinished, so an
            // interrupt either ends the loop or runs doOperation again.
            synchronized (this) {
                if (!wakeUpPending) {
                    Threads.wait(this, timeout);
                }
                wakeUpPending = false;
            }
        } catch (InterruptedException e) {
            // Log the interrupt.
            if (getThreadDebugger().isDebug()) {
                getThreadDebugger().debug(getName() + ": interrupted.");
            }
        } catch (Throwable e) {
        	Logger.printTrace(e);
        }
    }

	/**
	 * Implementation of the MessageReceiver interface. Every received message wakes up this thread,
	 * so that doOperation() is called again.
	 */
	@Override
	public void enque(Message message) {
		// The message itself is dropped; enque only wakes the thread, so doOperation must fetch
		// any pending work itself.
		wakeUp();
	}

	/**
	 * Implementation of the Wakeable interface. Wake up this thread.
	 */
	@Override
	public void wakeUp() {
		synchronized (this) {
			wakeUpPending = true;
			Threads.notify(this);
		}
        Threads.yield();
	}

    protected void initOperation(){
        // Default does nothing.   
    }
    
    @Override
    protected void runLoop(){
    	// This call is not wrapped: if initOperation throws, the loop and close are both skipped.
    	initOperation();
        // Main loop.
        while(!isFinished()){
            // Re-checked before each step so a finish requested during doOperation skips the
            // following wait.
            if (!isFinished()) {
                performOperation();
            }
            if (!isFinished()) {
                performWait();
            }
        }
        // Reached only when the loop ends through isFinished, since both steps catch every
        // Throwable.
        close();
    }
    
    private void performOperation(){
        try {
        	doOperation();
        } catch (Throwable e) {
            onRunException(e);
        }
    }
    
    private void performWait() {
        try {
            waitMessage(getSuspendTime());
        } catch (Throwable e) {
            onRunException(e);
        }            
    }
    
    /**
     * A null argument is accepted and only skips the trace; the sleep always happens.
     */
    public void onRunException(Throwable e) {
        if (e != null) {
            Logger.printTrace(e);
        }
        // Force a sleep period on exception
        // to avoid using 100% of cpu.
        Threads.sleep(SUSPEND_ON_EXCEPTION);
    }
}
