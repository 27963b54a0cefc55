/*
 * Adds two no-argument remote calls to FieldDeviceVisibleCommand; each may throw RemoteException.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface KeyboardVisibleCommand
        extends FieldDeviceVisibleCommand
{
    public void setPreventedReading()
            throws RemoteException;
    public void setAllowedReading()
            throws RemoteException;
}
