/*
 * Extends SEC commands with one remote query returning hardware info as a string.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface HsycoVisibleCommand
extends SECVisibleCommand {

    public String getHardwareInfo()
    throws RemoteException;

}
