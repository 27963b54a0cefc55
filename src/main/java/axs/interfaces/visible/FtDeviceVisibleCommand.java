/*
 * Extends the legacy device commands with remote sendConfiguration and collectData calls.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FtDeviceVisibleCommand
extends LegacyDeviceVisibleCommand {

    public void sendConfiguration()
    throws RemoteException;

    public void collectData()
    throws RemoteException;

}
