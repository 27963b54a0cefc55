/*
 * Implemented by objects that can describe their trace as text, which ThreadUtils.getTrace reads.
 */
package axs.util.thread;

public interface Traceable {
    String getTrace();
}
