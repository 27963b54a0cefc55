/*
 * Lets a finishable component take URLManager instances in and out by the add and remove methods.
 */
package axs.util.webserver;

import axs.util.URLManager;
import axs.util.thread.Finishable;

public interface FinishableUrlManager extends Finishable
{
	public void addURLManager(URLManager urlManager);
	public void removeURLManager(URLManager urlManager);
}
