/*
 * BaseSetter plus a communication-failure flag, for networked devices.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface NetDeviceSetter extends BaseSetter
{
   // device status
   public void setCommunicationFailure( boolean on_off ) throws RemoteException;
}
