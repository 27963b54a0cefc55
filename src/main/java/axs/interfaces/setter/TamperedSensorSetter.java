/*
 * Proxy with a single remote tamper-alarm toggle, mixed into the IOX and input status setters.
 */
package axs.interfaces.setter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface TamperedSensorSetter extends IProxy
{
   public void setTamperAlarm( boolean on_off ) throws RemoteException;
}
