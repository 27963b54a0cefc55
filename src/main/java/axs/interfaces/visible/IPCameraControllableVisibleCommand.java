/*
 * Camera commands adding two parameterless remote toggle pairs, startDebug/resetDebug and
 * startDeepDebug/resetDeepDebug, to BaseVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IPCameraControllableVisibleCommand
extends BaseVisibleCommand {

    public void startDebug()
    throws RemoteException ;

    public void resetDebug()
    throws RemoteException;

    public void startDeepDebug()
    throws RemoteException ;

    public void resetDeepDebug()
    throws RemoteException;
}
