/*
 * Tecnoalarm device commands built directly on BaseVisibleCommand rather than the legacy
 * interfaces. The four debug toggles are therefore declared here, together with a status request.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TecnoalarmDeviceVisibleCommand
        extends BaseVisibleCommand
{
    public void startDebug()
            throws RemoteException;
    public void resetDebug()
            throws RemoteException;
    public void startDeepDebug()
            throws RemoteException;
    public void resetDeepDebug()
            throws RemoteException;
    public void sendRequestStatus()
            throws RemoteException;
}
