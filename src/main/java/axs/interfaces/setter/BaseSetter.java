/*
 * Common base for device status setters: one reset call and three boolean status flags. Each
 * method throws RemoteException, so callers must handle remote failure.
 */
package axs.interfaces.setter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

// a setter must be a proxy
public interface BaseSetter extends IProxy
{
   // device status
   public void setNormal() throws RemoteException;
   public void setDisabled( boolean on_off ) throws RemoteException;
   public void setUnconfigured( boolean on_off ) throws RemoteException;
   public void setMaintenance( boolean on_off ) throws RemoteException;
}
