/*
 * Callback that receives the timer that fired and an optional payload.
 */
package axs.utilities.stimer;

public interface STimerObserver {

	public void updateBySTimer(STimer sTimer, Object object);

}
