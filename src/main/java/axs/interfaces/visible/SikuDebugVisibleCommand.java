/*
 * Legacy debug commands plus five no-argument requests, including reboot. None returns a value, so
 * no result comes back through these calls.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface SikuDebugVisibleCommand
        extends LegacyDeviceDebugVisibleCommand
{
    public void requestDateTime()
            throws RemoteException;
    public void requestFirmware()
            throws RemoteException;
    public void requestTransactionNumber()
            throws RemoteException;
    public void reboot()
            throws RemoteException;
    public void requestMemoryDelete()
            throws RemoteException;
}
