/*
 * Gate mode commands built on BaseStatusCommand rather than BaseVisibleCommand: four mode setters
 * (normal, open, lock, emergency) and one-shot entry and exit openings, all parameterless remote
 * calls without results.
 */
package axs.interfaces.visible;

import axs.interfaces.status.BaseStatusCommand;

import java.rmi.RemoteException;

public interface GateLogicVisibleCommand
extends BaseStatusCommand {

    public void setNormal()
    throws RemoteException;

    public void setOpen()
    throws RemoteException;

    public void setLock()
    throws RemoteException;

    public void setEmergency()
    throws RemoteException;

    public void openEntryOneShot()
    throws RemoteException;

    public void openExitOneShot()
    throws RemoteException;

}
