/*
 * Commands over CeiBaseVisibleCommand: partial and total disable with their resets, alarm test set
 * and reset, and three value readers returning a byte, a string and an analog byte.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IVisibleCommand
extends CeiBaseVisibleCommand {

    /**
     * This pair and the total pair below carry the names listed in IOVisibleCommand's S81 and FIRE
     * command tables.
     */
    public void setPartialDisable()
    throws RemoteException;

    public void resetPartialDisable()
    throws RemoteException;

    public void setTotalDisable()
    throws RemoteException;

    public void resetTotalDisable()
    throws RemoteException;

    public byte getValue()
    throws RemoteException;

    public String getStringValue()
    throws RemoteException;

    public byte getAnalogValue()
    throws RemoteException;

    /**
     * Redeclared from a parent with the same signature.
     */
    @Override
    public void sendRequestStatus()
    throws RemoteException;

    public void setAlarmTest()
    throws RemoteException;

    public void resetAlarmTest()
    throws RemoteException;
}
