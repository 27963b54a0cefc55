/*
 * Adds three no-argument remote commands to IsoTechDeviceVisibleCommand; none returns a value, and
 * each may throw RemoteException.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface IsoClassDeviceVisibleCommand
        extends IsoTechDeviceVisibleCommand
{
    public void setNormal()
            throws RemoteException;
    public void setOpen()
            throws RemoteException;
    public void openOneShot()
            throws RemoteException;
}
