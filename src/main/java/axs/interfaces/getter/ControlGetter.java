/*
 * Access-control state checks shared by GateGetter and TerminalGetter, layered on the base state
 * checks of BaseGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface ControlGetter extends BaseGetter {

    public boolean isBusy() throws RemoteException;
    public boolean isLock() throws RemoteException;
    /**
     * Entry and exit variants sit beside the plain lock and open flags as separate queries.
     */
    public boolean isLockEntry() throws RemoteException;
    public boolean isLockExit() throws RemoteException;
    public boolean isOpen() throws RemoteException;
    public boolean isOpenEntry() throws RemoteException;
    public boolean isOpenExit() throws RemoteException;
    public boolean isEmergency() throws RemoteException;
    public boolean isUserSelected() throws RemoteException;

}
