/*
 * Extends the legacy debug commands with two remote calls, one of which returns a String.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IsoTechDeviceDebugVisibleCommand
        extends LegacyDeviceDebugVisibleCommand
{
    public void resetLegalDateSender()
            throws RemoteException;
    public String getHttpServerMap()
            throws RemoteException;
}
