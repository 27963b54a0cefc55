/*
 * Remote commands for this device type. It joins the legacy command and legacy debug interfaces
 * and adds six calls of its own.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface IsoTechDeviceVisibleCommand
        extends LegacyDeviceVisibleCommand, LegacyDeviceDebugVisibleCommand
{
    public void acquire()
            throws RemoteException;
    public void setPreventedReading()
            throws RemoteException;
    public void setAllowedReading()
            throws RemoteException;
    public void requestConfiguration()
            throws RemoteException;
    /**
     * The String parameter is named dummy; nothing in the signature gives it a meaning.
     */
    public void sendConfiguration(final String dummy)
            throws RemoteException;
    /**
     * The only method here marked ManagedReturn, so reflection can single out its String result.
     */
    @ManagedReturn
    public String firmwareRelease()
            throws RemoteException;

}
