/*
 * Adds start and reset calls for a normal and a deep debug mode to the inherited
 * BaseVisibleCommand operations.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FaceReaderVisibleCommand extends BaseVisibleCommand {

	void startDebug() throws RemoteException;

	void resetDebug() throws RemoteException;

	void startDeepDebug() throws RemoteException;

	void resetDeepDebug() throws RemoteException;
}
