/*
 * Extends field device commands with an output set taking int address, byte channel and int delay,
 * a redeclared sendRequestStatus, and a power supply report string.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IOXVisibleCommand
extends FieldDeviceVisibleCommand {

    public void setOutputById(
        int addr,
        byte channel,
        int delay
    )
    throws RemoteException;

    @Override
    public void sendRequestStatus()
    throws RemoteException;

    public String getPowerSupplyReport()
    throws RemoteException;

}
