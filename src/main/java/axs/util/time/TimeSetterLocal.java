/*
 * Applies a new time value and reports success; changeTime calls it while the slaves are paused.
 */
package axs.util.time;

public interface TimeSetterLocal {
    public boolean setTimeLocal(long nt);
}
