/*
 * Base face server command set: two remote toggle pairs, startDebug/resetDebug and
 * startDeepDebug/resetDeepDebug, none taking arguments or returning a value.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FaceServerVisibleCommand
extends BaseVisibleCommand {

    public void startDebug()
    throws RemoteException;

    public void resetDebug()
    throws RemoteException;

    public void startDeepDebug()
    throws RemoteException;

    public void resetDeepDebug()
    throws RemoteException;

}
