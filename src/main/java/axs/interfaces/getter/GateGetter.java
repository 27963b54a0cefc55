/*
 * Gate-specific alarm and transit flags layered on the lock, open and emergency checks of
 * ControlGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface GateGetter extends ControlGetter {

    public boolean isOutOfOrder() throws RemoteException;

    public boolean isForced() throws RemoteException;

    public boolean isNotClosed() throws RemoteException;

    public boolean isNotSurveyed() throws RemoteException;

    public boolean isTransitDenied() throws RemoteException;

    /**
     * Granted and denied are separate queries, so the interface itself does not stop both from
     * reading true at once.
     */
    public boolean isTransitGranted() throws RemoteException;

    public boolean isEntryNotPerformed() throws RemoteException;

    public boolean isExitNotPerformed() throws RemoteException;

    public boolean isUncheckedTransit() throws RemoteException;

}
