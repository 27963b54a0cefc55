/*
 * Declares terminal status changes and inherits PriorityHost. Most of them take a boolean flag
 * that sets or clears one state, such as emergency, lock, open, manual operation or out of order.
 */
package axs.interfaces.local.support;

import axs.utilities.priority.PriorityHost;

public interface DisplayStatusSetter extends PriorityHost {
	void setStatusNormal();

	void setStatusEmergency(boolean flag);

	void setStatusLock(boolean flag);

	void setStatusLockEntry(boolean flag);

	void setStatusLockExit(boolean flag);

	void setStatusOpen(boolean flag);

	void setStatusOpenEntry(boolean flag);

	void setStatusOpenExit(boolean flag);

	void setStatusManualOperation(boolean flag);

	void setStatusCardAllowed(boolean flag);

	/**
	 * The three forced-operation calls take no flag, so a caller chooses one of them instead of
	 * passing true or false.
	 */
	void setStatusForcedEntryOperation();

	void setStatusForcedExitOperation();

	void setStatusNotForcedOperation();

	void setStatusDisabled(boolean flag);

	void setStatusReady(boolean flag);

	void setStatusOutOfOrder(boolean flag);
	
	void setStatusUserSelected(boolean flag);
}
