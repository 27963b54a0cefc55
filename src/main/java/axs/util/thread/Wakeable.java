/*
 * Implemented by objects that a caller can wake up, such as a sleeping worker.
 */
package axs.util.thread;

public interface Wakeable {
    void wakeUp();
}
