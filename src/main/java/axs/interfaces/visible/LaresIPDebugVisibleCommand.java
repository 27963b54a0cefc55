/*
 * Adds two no-argument remote calls to the SEC debug commands; neither returns a value.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface LaresIPDebugVisibleCommand
        extends SECDebugVisibleCommand
{
    public void sendRequestStatus()
            throws RemoteException;
    public void getLogs()
            throws RemoteException;
}
