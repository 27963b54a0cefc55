/*
 * Proxy with one remote cut-alarm toggle; it does not extend BaseSetter.
 */
package axs.interfaces.setter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface CutSensorSetter extends IProxy
{
   public void setCutAlarm( boolean on_off ) throws RemoteException;
}
