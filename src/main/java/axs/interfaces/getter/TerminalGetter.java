/*
 * Operating-mode and forced-operation flags for a terminal, on top of the lock, open and emergency
 * checks of ControlGetter; XpointGetter extends it.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface TerminalGetter extends ControlGetter {

    /**
     * Each identification mode, from card alone to card, code and PIN, is its own boolean query
     * rather than one enumerated value.
     */
    public boolean isCardOperation() throws RemoteException;

    public boolean isCardPinOperation() throws RemoteException;

    public boolean isCodeOperation() throws RemoteException;

    public boolean isCodePinOperation() throws RemoteException;

    public boolean isCardCodeOperation() throws RemoteException;

    public boolean isCardCodePinOperation() throws RemoteException;

    public boolean isManualOperation() throws RemoteException;

    public boolean isSemiAutomaticOperation() throws RemoteException;

    public boolean isAutomaticOperation() throws RemoteException;

    public boolean isMandatoryFunction() throws RemoteException;

    public boolean isForcedEntryOperation() throws RemoteException;

    public boolean isForcedExitOperation() throws RemoteException;

    public boolean isNormalForLayoutAlignment() throws RemoteException;
    
    /**
     * Same names as in FieldManagerGetter and XioTerminalGetter, which are unrelated types.
     */
    public boolean isDefCon1() throws RemoteException;
    public boolean isDefCon2() throws RemoteException;

}
