/*
 * Field device commands that query a counter, availability and the last display refresh time, and
 * switch the parking state closed or open.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

public interface ParkingDisplayVisibleCommand
        extends FieldDeviceVisibleCommand
{
    public int getCounter()
            throws RemoteException;
    public int available()
            throws RemoteException;
    public Date getLastDisplayRefreshTime()
            throws RemoteException;
    public void setParkingClose()
            throws RemoteException;
    public void setParkingOpen()
            throws RemoteException;
}
