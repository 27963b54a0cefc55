/*
 * Inactive, some-selected and max-selected flags added to the BaseGetter state checks.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface SelectorGetter extends BaseGetter {

    public boolean isInactive() throws RemoteException;

    public boolean isMaxSelected() throws RemoteException;

    public boolean isSomeSelected() throws RemoteException;
}
