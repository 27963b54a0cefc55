/*
 * Adds configuration and data-collection calls to the legacy commands, plus a firmwareRelease
 * query marked ManagedReturn.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface SikuVisibleCommand
        extends LegacyDeviceVisibleCommand
{
    public void sendConfiguration()
            throws RemoteException;
    public void collectData()
            throws RemoteException;
    @ManagedReturn
    public String firmwareRelease()
            throws RemoteException;
}
