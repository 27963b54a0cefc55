/*
 * Adds security-on and security-off calls to the X1 device commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface SecurityX1DeviceVisibleCommand
        extends X1DeviceVisibleCommand
{
    public void setSecurityOn()
            throws RemoteException;
    public void setSecurityOff()
            throws RemoteException;
}
