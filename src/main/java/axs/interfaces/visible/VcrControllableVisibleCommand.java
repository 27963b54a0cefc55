/*
 * Declares the debug and deep debug start and reset calls on this main interface rather than the
 * debug one, plus getCameras, which returns a String.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface VcrControllableVisibleCommand extends BaseVisibleCommand {

    public void startDebug() throws RemoteException;

    public void resetDebug() throws RemoteException;

    public void startDeepDebug() throws RemoteException;

    public void resetDeepDebug() throws RemoteException;

    String getCameras() throws RemoteException;
}
