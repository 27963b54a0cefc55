/*
 * Swipe accepted and rejected flags, mixed into ReaderGetter and KeyboardGetter alongside the
 * field device checks.
 */
package axs.interfaces.getter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface IdentifierGetter extends IProxy {

    public boolean isSwipeAccepted() throws RemoteException;

    public boolean isSwipeRejected() throws RemoteException;

}
