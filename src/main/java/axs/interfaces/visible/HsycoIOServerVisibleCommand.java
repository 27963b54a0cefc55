/*
 * Extends SEC commands with a hardware info string query and a date-time synchronisation call.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface HsycoIOServerVisibleCommand
extends SECVisibleCommand {

    public String getHardwareInfo()
    throws RemoteException;

    public void syncDateTime()
    throws RemoteException;

}
