/*
 * Runs a service startup or shutdown on a fresh thread and waits for it in one-second join slices
 * up to the timeout. It returns on completion, rethrows the service's own exception, or throws
 * ServiceTimeoutException.
 */
package axs.util.thread;

import axs.util.AtomicCounter;
import axs.util.TextUtils;

/**
 * Allow to launch startup or shutdown operation with a limiting timeout delay
 *
 */
public class ServiceManager {
    private static final AtomicCounter counter = new AtomicCounter(1);
    private static final int DEFAULT_TIMEOUT = 1000;
    
    public static void startup(Service service, int timeout) throws Throwable {
        process(service, timeout, true);
    }
    
    public static void shutdown(Service service, int timeout) throws Throwable {
        process(service, timeout, false);    
    }
    
    private static void process(Service service, int timeout, boolean startup) throws Throwable {
        ServiceCaller caller = startup ? new Startup(service) : new Shutdown(service);
        // The counter suffix gives each caller thread a distinct name.
        Thread t = ThreadUtils.newThread(caller, TextUtils.getName(caller) + "#" + counter.getAndIncrement());
        t.start();
        // Divide the timeout by 1000 corresponding as the number of seconds to wait.
        int n = timeout / DEFAULT_TIMEOUT;
        // Rounds up to whole seconds: a timeout of 2500 gives n = 2, then 3, so the wait can last
        // up to 3000 ms; a timeout of 0 gives no slices.
        if ((timeout % DEFAULT_TIMEOUT) != 0) {
            n++;
        }
        for (int i=0; i<n; i++) {
            ThreadUtils.join(t, DEFAULT_TIMEOUT);
            if (caller.isCompleted()) {
                return;
            } else if (caller.hasException()) {
                throw caller.getException();
            }
        }
        
        if (!caller.isCompleted()) {
            // On timeout the caller thread is left running; only the waiting side gives up.
            throw caller.hasException() ? caller.getException() : new ServiceTimeoutException("Process timeout " + timeout + " on '" + service + "'");
        }
    }
}
