/*
 * Merges BaseVisibleCommand with TerminalStatusCommand, so one remote reference carries both sets
 * of methods, and adds the terminal control calls declared below.
 */
package axs.interfaces.visible;

import axs.interfaces.status.TerminalStatusCommand;

import java.rmi.RemoteException;

public interface TerminalVisibleCommand extends BaseVisibleCommand, TerminalStatusCommand {

    /**
     * restartModule is the only method here that returns a result; every other call returns void,
     * so its caller gets nothing back beyond a possible RemoteException.
     */
    public boolean restartModule() throws RemoteException;

    public void setNoAuthorizationControl() throws RemoteException;

    public void setAuthorizationControl() throws RemoteException;

    public void accessGrantedBySupervisor() throws RemoteException;

    public void accessDeniedBySupervisor() throws RemoteException;

    public void sendVirtualSwipeForMultiSemiAutomatic() throws RemoteException;

    /**
     * The message is identified by an int rather than passed as text, and
     * clearPersistentDisplayMessage is its counterpart.
     */
    public void setPersistentDisplayMessage(int message) throws RemoteException;

    public void clearPersistentDisplayMessage() throws RemoteException;

    public void setModalityDefCon1() throws RemoteException;

    public void setModalityDefCon2() throws RemoteException;

    public void setModalityNoDefCon() throws RemoteException;

}
