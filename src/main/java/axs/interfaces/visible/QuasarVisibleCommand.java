/*
 * Adds hardware info and date-time sync to the SEC commands. These members are implicitly public.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface QuasarVisibleCommand
        extends SECVisibleCommand
{
    String getHardwareInfo()
            throws RemoteException;
    void syncDateTime()
            throws RemoteException;
}
