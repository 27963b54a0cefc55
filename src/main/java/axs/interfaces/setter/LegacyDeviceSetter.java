/*
 * BaseSetter extension for legacy devices, with communication, debug and data-collection flags.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface LegacyDeviceSetter extends BaseSetter
{
   // device status
   public void setCommunicationFailure( boolean on_off ) throws RemoteException;
   
   /**
    * Transaction-buffer and collection toggles: pending transactions, time sync needed, paused
    * collection, two buffer fill levels and an anomaly flag.
    */
   public void setHasTransactions( boolean on_off ) throws RemoteException;
   public void setNeedSyncTime( boolean on_off ) throws RemoteException;
   public void setPauseDataCollection( boolean on_off ) throws RemoteException;
   public void setBufferFull( boolean on_off ) throws RemoteException;
   public void setBufferQuiteFull( boolean on_off ) throws RemoteException;
   public void setDataCollectionAnomaly( boolean on_off ) throws RemoteException;
   public void setDebug( boolean on_off ) throws RemoteException;
   public void setDeepDebug( boolean on_off ) throws RemoteException;
}
