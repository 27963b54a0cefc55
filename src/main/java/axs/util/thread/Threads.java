/*
 * Low-level monitor helpers: a timed wait and a notify, each done inside a synchronized block on
 * the given object as Object.wait and notify require, plus yield and sleep wrappers.
 */
package axs.util.thread;

public class Threads {
    public static boolean wait(Object semaphore, long millis) throws InterruptedException {
        // use an explicit timeout
        if (millis <= 0 || semaphore == null) {
            // No wait is made for a null semaphore or a non-positive time, since Object.wait(0)
            // would block until notified.
            return false;
        } else {
            synchronized (semaphore) {
                semaphore.wait(millis);
            }
            return true;
        }
    }

    public static boolean notify(Object semaphore) {
        return notify(semaphore, false);
    }

    /**
     * single wakes one waiter with notify; otherwise notifyAll wakes every thread waiting on the
     * monitor.
     */
    public static boolean notify(Object semaphore, boolean single) {
        if (semaphore == null) {
            return false;
        } else {
            synchronized (semaphore) {
                if (single) {
                    semaphore.notify();
                } else {
                    semaphore.notifyAll();
                }
            }
            return true;
        }
    }

    public static void yield() {
        Thread.yield();
    }

    /**
     * Returns false on any throwable, covering interruption and a negative time alike.
     */
    public static boolean sleep(int millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
