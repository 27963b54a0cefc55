/*
 * Sensor input setter that combines the zone, cut-sensor and tamper contracts and adds value,
 * fault, alarm and LED flags.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface InputStatusSetter extends ZoneInputSetter, CutSensorSetter, TamperedSensorSetter
{
   // sensor status
   public void setValue( byte value ) throws RemoteException;
   public void setUnknown( boolean on_off ) throws RemoteException;
   public void setMaintenance( boolean on_off ) throws RemoteException;
   /**
    * Several of these, such as setSensorNormal and setAlarm, repeat ZoneInputSetter signatures.
    * Java merges identical signatures, so one implementation serves both interfaces.
    */
   public void setSensorNormal( boolean on_off ) throws RemoteException;
   public void setShortCutAlarm( boolean on_off ) throws RemoteException;
   public void setAlarm( boolean on_off ) throws RemoteException;
   public void setPreAlarm( boolean on_off ) throws RemoteException;
   public void setSensorAutoExcluded( boolean on_off ) throws RemoteException;
   public void setMemoryAlarm( boolean on_off ) throws RemoteException;
   public void setLedActive( boolean on_off ) throws RemoteException;
}
