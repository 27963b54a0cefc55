/*
 * Declares the remote commands that put a terminal access point into a given mode: which mix of
 * card, code and PIN identifies a user, whether a function is mandatory or optional, manual,
 * semi-automatic or automatic operation, and forced entry, forced exit or not forced operation.
 * Each command takes no arguments, returns nothing and may fail with RemoteException; as a
 * BaseStatusCommand it is also an IProxy.
 */
package axs.interfaces.status;

import java.rmi.RemoteException;

/**
 * specifies access control operation modes related to a
 * terminal device (physical access point)
 */
public interface TerminalStatusCommand extends BaseStatusCommand {
    public void setCardOperation() throws RemoteException;
    public void setCardPinOperation() throws RemoteException;
    public void setCodeOperation() throws RemoteException;
    public void setCodePinOperation() throws RemoteException;
    public void setCardCodeOperation() throws RemoteException;
    public void setCardCodePinOperation() throws RemoteException;
    public void setMandatoryFunction() throws RemoteException;
    public void setOptionalFunction() throws RemoteException;
    public void setManualOperation() throws RemoteException;
    public void setSemiAutomaticOperation() throws RemoteException;

    /**
     * @throws java.rmi.RemoteException
     */
    public void setAutomaticOperation() throws RemoteException;
    public void setForcedEntryOperation() throws RemoteException;
    public void setForcedExitOperation() throws RemoteException;
    public void setNotForcedOperation() throws RemoteException;
}
