/*
 * Adds only syncDateTime to the SEC command set.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface LaresIPVisibleCommand
        extends SECVisibleCommand
{
    public void syncDateTime()
            throws RemoteException;
}
