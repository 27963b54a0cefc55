/*
 * Builds on the gate logic commands with debug and deep debug start and reset pairs, gate control
 * off, and security on and off, all as void remote calls.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface XioGateVisibleCommand
      extends GateLogicVisibleCommand{
    public void startDebug() throws RemoteException;

    public void resetDebug() throws RemoteException;

    public void startDeepDebug() throws RemoteException;

    public void resetDeepDebug() throws RemoteException;

    @ManagedReturn
    public void setGateControlOff() throws RemoteException;

    public void setSecurityOn() throws RemoteException;

    public void setSecurityOff() throws RemoteException;

}
