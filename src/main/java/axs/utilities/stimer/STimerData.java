/*
 * Marker interface with no members for implementors to provide.
 */
package axs.utilities.stimer;

public interface STimerData {
}
