/*
 * Adapts any Activity into a RunnableActivity, so a thread calling run reaches perform, which
 * delegates to the wrapped Activity or returns null.
 */
package axs.utilities.run;

import axs.utilities.basic.Activity;

public class RunnableActivityWrapper extends RunnableActivity {

	public RunnableActivityWrapper(Activity activity) {
		this.activity = activity;
	}
	
	private Activity activity = null;
	
	@Override
	public Object perform() {
		if (activity == null) {
			return null;
		}
		return activity.perform();
	}

}
