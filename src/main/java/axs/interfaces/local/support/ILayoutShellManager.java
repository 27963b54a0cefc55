/*
 * Extends the session, status and idle setters with overloads that take a DisplayLocal, so value
 * switching, busy, finished and priority can be aimed at one display.
 */
package axs.interfaces.local.support;

import axs.interfaces.local.DisplayLocal;

public interface ILayoutShellManager extends DisplaySessionSetter, DisplayStatusSetter, DisplayIdleSetter {
	public void switchValue(DisplayLocal display);

	public void switchValue();

	public void setSessionBusy(DisplayLocal display);

	public void setSessionFinished(DisplayLocal display);

	public void doPriority(DisplayLocal access);
}
