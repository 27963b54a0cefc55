/*
 * Adds protocol-level debugging to the base debug commands: a boolean query, a set and reset pair
 * with no arguments, and retrieval of the recorded protocol trace as a LogEntrySet.
 */
package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;

public interface FieldDeviceDebugVisibleCommand
extends BaseDebugVisibleCommand {

    public boolean isProtocolDebug()
    throws RemoteException;

    public void setProtocolDebug()
    throws RemoteException;

    public void resetProtocolDebug()
    throws RemoteException;

    public LogEntrySet getProtocolTrace()
    throws RemoteException;

}
