/*
 * Base remote commands for legacy devices. Several interfaces here extend it and inherit these
 * four no-argument calls.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface LegacyDeviceVisibleCommand
        extends BaseVisibleCommand
{
    public void syncDateTime()
            throws RemoteException;
    public void dropDateTime()
            throws RemoteException;
    public void pauseDataCollection()
            throws RemoteException;
    public void restartDataCollection()
            throws RemoteException;
}
