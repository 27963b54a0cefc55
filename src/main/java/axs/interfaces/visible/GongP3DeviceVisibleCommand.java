/*
 * Extends the legacy device commands with sendConfiguration, collectData and firmwareRelease, the
 * last flagged @ManagedReturn under the type-level HasManagedReturns marker.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface GongP3DeviceVisibleCommand
extends LegacyDeviceVisibleCommand {

    public void sendConfiguration()
    throws RemoteException;

    public void collectData()
    throws RemoteException;

    @ManagedReturn
    public String firmwareRelease()
    throws RemoteException;

}
