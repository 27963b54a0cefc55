/*
 * Adds a communication-failure flag to the BaseGetter state checks.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface NetDeviceGetter extends BaseGetter {
	boolean isCommunicationFailure() throws RemoteException;
}
