/*
 * Thread base that is also a Service. Startup calls go to start(), which starts the thread once
 * through the started flag. Shutdown raises the finished flag that subclasses poll, interrupts the
 * thread and waits up to 100 ms for it to die.
 */
package axs.util.thread;

/**
 * A generic model for thread running.
 *
 */

public abstract class SafeThread extends Thread implements Service {
    protected volatile boolean finished = false;
    protected volatile boolean started = false;
    
    public SafeThread(String name, boolean daemon) {
        super(name);
        setDaemon(daemon);
    }
    
    public SafeThread(String name) {
        this(name, true);
    }
    
    @Override
    public void startup() {
        startup(null);    
    }
    
    @Override
    public void startup(Object arg0) {
        start();
    }
    
    /**
     * Start the thread.
     */
    @Override
    public void start() {
        if (!started) {
            started = true;
            super.start();
        }        
    }
    
    @Override
    public void shutdown() {
        if (!finished) {
            // The flag is set before the interrupt, so a loop woken by the interrupt already sees
            // that it must stop.
            this.finished = true;
            this.interrupt();
            try {
                // Wait at most 100 ms for the thread death.
                this.join(100);
            } catch (InterruptedException e) {
                // Restores the caller's interrupt status that join cleared.
                Thread.currentThread().interrupt();
            }
        }                
    }
    
    public boolean isFinished() {
        return finished;
    }
    
    @Override
    public void wakeUp() {
        // Waking is just an interrupt, which breaks a sleep or wait in the run loop.
        this.interrupt();
    }
}
