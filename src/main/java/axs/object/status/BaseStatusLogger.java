/*
 * Abstract observer that gates status-change notifications behind two global settings. The
 * four-argument notifyChange that finally receives them is not implemented here.
 */
package axs.object.status;

import axs.object.beans.BaseBean;
import axs.util.properties.BaseSettings;

public abstract class BaseStatusLogger implements StatusObserver {

	/**
	 * Both flags are read once, when the class loads, so later changes to the settings are not
	 * seen by this class.
	 */
	private static final boolean NOTIFY_STATUS_CHANGE_PULSE =
		BaseSettings.isNotifyStatusChangePulse();
	private static final boolean NOTIFY_STATUS_CHANGE_PARAMETER =
		BaseSettings.isNotifyStatusChangeParameter();

	public void notifyChange(BaseBean source) {
		if (NOTIFY_STATUS_CHANGE_PULSE) {
			// No single bit has changed here, so the index is -1 and the fixed code 56 is sent as
			// active.
			notifyChange(source, -1, (short) 56, true);
		}
	}
	/** Forwards to the four-argument notifyChange unless notification is disabled by global setting. */
	public void notifyChange(BaseBean source, int changeIndex, short statusCode, boolean isActive, Object errorMessage) {
		if (NOTIFY_STATUS_CHANGE_PARAMETER) {
			notifyChange(source, changeIndex, statusCode, isActive);
		}
	}
}
