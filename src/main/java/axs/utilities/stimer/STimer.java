/*
 * Timer contract for starting and stopping a countdown, with a name.
 */
package axs.utilities.stimer;

public interface STimer {

	public abstract void stopCounter();
	public abstract void startCounter();
	public abstract String getName();
	
}
