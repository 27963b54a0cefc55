/*
 * A remote callback that receives an integer acknowledgement value; any call may throw
 * RemoteException.
 */
package axs.interfaces.remote;

import java.rmi.RemoteException;

public interface AcknowledgeNotifier extends IProxy {
	public void notifyAcknowledge(int acknowledged) throws RemoteException;
}
