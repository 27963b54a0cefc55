/*
 * ControlSetter extension for gates that reports transit outcomes as flags: not surveyed, denied,
 * granted, entry or exit not performed, and unchecked transit. Each is an independent remote
 * boolean toggle.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface GateSetter extends ControlSetter
{
   // entry/exit
   public void setNotSurveyed( boolean on_off ) throws RemoteException;
   public void setTransitDenied( boolean on_off ) throws RemoteException;
   public void setTransitGranted( boolean on_off ) throws RemoteException;
   public void setEntryNotPerformed( boolean on_off ) throws RemoteException;
   public void setExitNotPerformed( boolean on_off ) throws RemoteException;
   public void setUncheckedTransit( boolean on_off ) throws RemoteException;
}
