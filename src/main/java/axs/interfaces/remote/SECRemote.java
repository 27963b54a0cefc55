/*
 * Extends the IOX remote contract with calls that push forced, disabled and partial-disable states
 * to a zone given by its Integer id, and with three boolean queries.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;

import java.rmi.RemoteException;

/**
 * <p>Title: SECRemote.java</p>
 * 
 * <p>Description: To manage remote devices ( like S3k, Argo, Vega, Carillon ...)</p>
 */
public interface SECRemote extends IOXRemote, SECVisibleCommand, SECDebugVisibleCommand {

    /**
     * These three send calls return nothing, so a failure reaches the caller only as a
     * RemoteException.
     */
    public void sendForced(Integer zoneId) throws RemoteException;
    public void sendDisabled(Integer zoneId, boolean isDisabled) throws RemoteException;
    public void sendPartialDisabled(Integer zoneId, boolean isPartialDisabled) throws RemoteException;
    public boolean isNotifyPartialDisableRequested(boolean enabled) throws RemoteException;
    public boolean isSecZoneStatusHandled() throws RemoteException;
    public boolean isFilterPartialDisable() throws RemoteException;
}
