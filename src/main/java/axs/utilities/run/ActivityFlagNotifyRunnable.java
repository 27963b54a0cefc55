/*
 * Runs the given Activity as the body of a FlagNotifyRunnable, so the inherited run still raises
 * the Flag when perform returns or throws.
 */
package axs.utilities.run;

import axs.utilities.basic.Activity;
import axs.utilities.basic.Flag;

public class ActivityFlagNotifyRunnable extends FlagNotifyRunnable {

	public ActivityFlagNotifyRunnable(Activity activity, Flag flag) {
		super(flag);
		this.activity = activity;
	}

	private Activity activity = null;

	@Override
	protected void innerRun() {
		if (activity == null)
			return;
		activity.perform();
	}

}
