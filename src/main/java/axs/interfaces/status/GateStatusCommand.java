package axs.interfaces.status;

import java.rmi.RemoteException;

/**
 * specifies access control operation modes
 * that are valid within a gate zone
 *
 */
public interface GateStatusCommand extends BaseStatusCommand {
    /**
     * Each entry spells the name of one mode method declared below. Keep the list and the methods
     * in step when a mode is added or renamed.
     */
    public static String[] GATE_ZONE_COMMANDS = {"setNormal", "setOpen", "setOpenEntry", "setOpenExit", "setLock", "setLockEntry", "setLockExit", "setEmergency", "setUncheckedTransit"};
    /**
     * sets access control operation mode to 'normal'
     * @throws java.rmi.RemoteException
     */
    public void setNormal() throws RemoteException;
    /**
     * Every mode setter declares RemoteException, so each caller must handle a failed remote call.
     */
    public void setOpen() throws RemoteException;
    public void setOpenEntry() throws RemoteException;
    public void setOpenExit() throws RemoteException;
    public void setLock() throws RemoteException;
    public void setLockEntry() throws RemoteException;
    public void setLockExit() throws RemoteException;
    public void setEmergency() throws RemoteException;
    public void setUncheckedTransit() throws RemoteException;

}
