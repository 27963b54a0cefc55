/*
 * BaseSetter extension for field devices, adding a communication-failure flag and two levels of
 * debug flags, all remote toggles.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface FieldDeviceSetter extends BaseSetter
{
   // device status
   public void setCommunicationFailure( boolean on_off ) throws RemoteException;
   public void setDebug( boolean on_off ) throws RemoteException;
   public void setDeepDebug( boolean on_off ) throws RemoteException;
}
