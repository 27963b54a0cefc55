/*
 * Gate flags declared directly on BaseGetter; it does not extend GateGetter or ControlGetter, so
 * it cannot be used where those are expected.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface XioGateGetter extends BaseGetter {

    public boolean isBusy() throws RemoteException;
    public boolean isLock() throws RemoteException;
    public boolean isOpen() throws RemoteException;
    public boolean isAlarm() throws RemoteException;
    public boolean isForced() throws RemoteException;
    public boolean isNotClosed() throws RemoteException;
    public boolean isEmergency() throws RemoteException;
    public boolean isOutOfOrder() throws RemoteException;
    /**
     * Security-on and alarm flags have no counterpart in GateGetter.
     */
    public boolean isSecurityOn() throws RemoteException;
    public boolean isTransitDenied() throws RemoteException;
    public boolean isTransitGranted() throws RemoteException;

}
