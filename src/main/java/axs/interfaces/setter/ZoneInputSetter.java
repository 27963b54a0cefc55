/*
 * Zone-level setter proxy with parameterless enable, disable and partial-disable commands,
 * followed by boolean zone, sensor, alarm, disabled and test flags.
 */
package axs.interfaces.setter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface ZoneInputSetter extends IProxy
{
   // zone
   public void setEnable() throws RemoteException;
   public void setDisable() throws RemoteException;
   public void setPartialDisable() throws RemoteException;
   /**
    * Partial disable appears here as a set/reset pair and below as boolean setters. Each is a
    * distinct method that an implementer must supply.
    */
   public void resetPartialDisable() throws RemoteException;
   public void setZonePartialDisable( boolean on_off ) throws RemoteException;
   public void setPartialDisable( boolean on_off ) throws RemoteException;
   public void setSensorAutoExcluded( boolean on_off ) throws RemoteException;
   public void setSensorNormal( boolean on_off ) throws RemoteException;
   public void setPreAlarm( boolean on_off ) throws RemoteException;
   public void setAlarm( boolean on_off ) throws RemoteException;
   public void setShortCutAlarm( boolean on_off ) throws RemoteException;
   /**
    * setDisabled(boolean) has the same signature as the one in BaseSetter, so a class implementing
    * both interfaces needs only one method for it.
    */
   public void setDisabled( boolean on_off ) throws RemoteException;
   public void setTest( boolean on_off ) throws RemoteException;
}
