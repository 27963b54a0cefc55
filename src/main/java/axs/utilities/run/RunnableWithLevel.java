/*
 * Runnable that can be handed a shared Level before it runs.
 */
package axs.utilities.run;

import axs.interfaces.local.support.Level;

public interface RunnableWithLevel extends Runnable {

	public void setLevel(Level level);
	
}
