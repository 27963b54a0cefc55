/*
 * Access-control setter layered on BaseSetter. It carries open, lock and emergency flags for both
 * directions and for each direction alone, plus a user-selected flag.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface ControlSetter extends BaseSetter
{
   // access
   public void setOpen( boolean on_off ) throws RemoteException;
   public void setOpenEntry( boolean on_off ) throws RemoteException;
   public void setOpenExit( boolean on_off ) throws RemoteException;
   public void setLock( boolean on_off ) throws RemoteException;
   public void setLockEntry( boolean on_off ) throws RemoteException;
   public void setLockExit( boolean on_off ) throws RemoteException;
   public void setEmergency( boolean on_off ) throws RemoteException;
   public void setUserSelected( boolean on_off ) throws RemoteException;
   /**
    * Parameterless overloads of the open, lock and emergency commands. An implementer must supply
    * these alongside the boolean forms above.
    */
   public void setOpen() throws RemoteException;
   public void setOpenEntry() throws RemoteException;
   public void setOpenExit() throws RemoteException;
   public void setLock() throws RemoteException;
   public void setLockEntry() throws RemoteException;
   public void setLockExit() throws RemoteException;
   public void setEmergency() throws RemoteException;
}
