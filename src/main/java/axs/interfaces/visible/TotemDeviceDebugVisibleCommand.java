/*
 * Declares start and reset pairs for debug and deep debug as remote calls, built directly on
 * BaseVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TotemDeviceDebugVisibleCommand extends BaseVisibleCommand {

    void startDebug() throws RemoteException;

    void resetDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

}
