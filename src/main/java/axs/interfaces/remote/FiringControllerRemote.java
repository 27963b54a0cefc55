/*
 * Adds a remote switch to disable the horn, and a matching check, on top of SECRemote.
 */
package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Fire alarm controller device interface.
 */
public interface FiringControllerRemote extends SECRemote {
	public void setHornDisabled(boolean flag) throws RemoteException;

	boolean isHornDisabled() throws RemoteException;
}
