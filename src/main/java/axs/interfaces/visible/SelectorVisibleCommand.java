/*
 * Remote selector commands. They cover the activation state, closing selections under a
 * SelectionGuard, listing selected users and forcing the next selection.
 */
package axs.interfaces.visible;

import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionGuard;

import java.rmi.RemoteException;
import java.util.List;

public interface SelectorVisibleCommand
        extends BaseVisibleCommand
{
    /**
     * Returns a boolean. The SelectionGuard crosses RMI as an argument, so it must be serializable
     * or remote.
     */
    public boolean closeAllSelections(final SelectionGuard selectionGuard)
            throws RemoteException;
    public void setActive()
            throws RemoteException;
    public void setInactive()
            throws RemoteException;
    public List<SelectedUserBrief> getSelectedUserList()
            throws RemoteException;
    public void forceNextSelected()
            throws RemoteException;
}
