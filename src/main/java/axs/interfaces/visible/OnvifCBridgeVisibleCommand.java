/*
 * Remote commands for this bridge. It joins the legacy command and debug interfaces and adds
 * state-setting calls, a table reset, recovery and hardware queries.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface OnvifCBridgeVisibleCommand
        extends LegacyDeviceVisibleCommand, LegacyDeviceDebugVisibleCommand
{
    public void setNormal()
            throws RemoteException;
    public void setOpen()
            throws RemoteException;
    public void setLock()
            throws RemoteException;
    public void openOneShot()
            throws RemoteException;
    public void setEmergency()
            throws RemoteException;
    /**
     * The only method here marked ManagedReturn; getHardwareInfo also returns a String but carries
     * no such mark.
     */
    @ManagedReturn
    public String getFwVersion()
            throws RemoteException;
    public void resetTables()
            throws RemoteException;
    public boolean recover()
            throws RemoteException;
    public String getHardwareInfo()
            throws RemoteException;
}
