/*
 * Adds a String-returning report query to the SEC debug commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface SiaSECDebugVisibleCommand
        extends SECDebugVisibleCommand
{
    public String getSiaReport()
            throws RemoteException;
}
