/*
 * Extends FMCVisibleCommand with controller configuration, APB user-zone changes and map reset,
 * acquisition by a host AxsId, and three modality switches, and marks the type HasManagedCommands
 * for its database resets.
 */
package axs.interfaces.visible;

import axs.object.beans.AxsId;

import java.rmi.RemoteException;

@HasManagedCommands
public interface FieldManagerVisibleCommand
extends FMCVisibleCommand {

    public int configureControllers()
    throws RemoteException;

    /**
     * Takes an int user id, an int status and a 64-bit long zoneMask; returns a boolean.
     */
    public boolean changeApbUserZone(
        int id,
        int status,
        long zoneMask
    )
    throws RemoteException;

    public boolean resetApbUsersMap()
    throws RemoteException;

    public void acquireFieldManager(final AxsId hostId)
    throws RemoteException;

    public void setModalityDefCon1()
    throws RemoteException;

    public void setModalityDefCon2()
    throws RemoteException;

    public void setModalityNoDefCon()
    throws RemoteException;

    @Override
    @ManagedCommand
    public int resetPartialDB()
    throws RemoteException;

    @Override
    @ManagedCommand
    public int resetCompleteDB()
    throws RemoteException;
}
