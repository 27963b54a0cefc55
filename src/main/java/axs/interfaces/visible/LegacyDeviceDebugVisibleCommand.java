/*
 * Debug commands shared by the legacy devices, built on BaseDebugVisibleCommand.
 */
package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;

public interface LegacyDeviceDebugVisibleCommand
        extends BaseDebugVisibleCommand
{
    public void startDebug()
            throws RemoteException;
    public void resetDebug()
            throws RemoteException;
    public void startDeepDebug()
            throws RemoteException;
    public void resetDeepDebug()
            throws RemoteException;
    /**
     * The only method here that returns trace data, as a LogEntrySet.
     */
    public LogEntrySet getProtocolTrace()
            throws RemoteException;
    /**
     * Paired with setProtocolDebug and resetProtocolDebug, which return nothing. A caller reads
     * the flag back through this method.
     */
    public boolean isProtocolDebug()
            throws RemoteException;
    public void setProtocolDebug()
            throws RemoteException;
    public void resetProtocolDebug()
            throws RemoteException;
}
