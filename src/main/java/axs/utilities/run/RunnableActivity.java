package axs.utilities.run;

import axs.utilities.basic.ProceduralActivity;

/**
 * The Activity--a procedure-- with a possibility to run on a separate thread.
 */
public abstract class RunnableActivity extends ProceduralActivity implements Runnable {

	/**
	 * Performs the activity.
	 */
	@Override
	public void run() {
		// The value returned by perform() is discarded, as run() returns nothing.
		perform();		
	}

}
