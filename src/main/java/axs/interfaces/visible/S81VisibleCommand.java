/*
 * Builds on the zone output commands of SECOutputVisibleCommand and adds four no-argument remote
 * calls.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface S81VisibleCommand
        extends SECOutputVisibleCommand
{
    public void setEmergency()
            throws RemoteException;
    public void syncDateTime()
            throws RemoteException;
    public void buzzOff()
            throws RemoteException;
    public void hornOff()
            throws RemoteException;
}
