/*
 * Base reader commands extended by the other reader interfaces. It adds reading control, hardware
 * info and memory clearing to FieldDeviceVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ReaderVisibleCommand
        extends FieldDeviceVisibleCommand
{
    public void setPreventedReading()
            throws RemoteException;
    public void setAllowedReading()
            throws RemoteException;
    public String getHardwareInfo()
            throws RemoteException;
    public void clearMemory()
            throws RemoteException;
}
