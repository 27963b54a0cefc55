/*
 * Proxy for identification devices that toggles swipe-accepted and swipe-rejected flags; it does
 * not extend BaseSetter.
 */
package axs.interfaces.setter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface IdentifierSetter extends IProxy
{
   // access
   public void setSwipeAccepted( boolean on_off ) throws RemoteException;
   public void setSwipeRejected( boolean on_off ) throws RemoteException;
}
