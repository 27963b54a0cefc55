/*
 * Field device that is also a tamper sensor, with an added tamper-box alarm flag.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface IOXSetter extends FieldDeviceSetter, TamperedSensorSetter
{
   public void setTamperBoxAlarm( boolean on_off ) throws RemoteException;
}
