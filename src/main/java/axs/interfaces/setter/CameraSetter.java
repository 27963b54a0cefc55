/*
 * Camera setter that adds ten detection toggles to the network device status calls. Each is a
 * separate remote call that can throw RemoteException.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface CameraSetter extends NetDeviceSetter
{
   /**
    * Each detection flag is set on its own, and nothing here links one toggle to another.
    */
   void setMoveDetection( boolean on_off ) throws RemoteException;
   void setPermanencyDetection( boolean on_off ) throws RemoteException;
   void setOvertakeDetection( boolean on_off ) throws RemoteException;
   void setTrafficJamDetection( boolean on_off ) throws RemoteException;
   void setWrongDirectionDetection( boolean on_off ) throws RemoteException;
   void setPanicDetection( boolean on_off ) throws RemoteException;
   void setSpeedLimitDetection( boolean on_off ) throws RemoteException;
   void setOcclusionDetection( boolean on_off ) throws RemoteException;
   void setTrackingDetection( boolean on_off ) throws RemoteException;
   void setPeopleCounterDetection( boolean on_off ) throws RemoteException;
}
