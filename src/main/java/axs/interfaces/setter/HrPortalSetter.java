/*
 * BaseSetter extension for an HR portal. It carries communication and registration status, an
 * enable command, and four running-job flags covering massive requests, elaboration, massive
 * elaboration and the Ws import.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface HrPortalSetter extends BaseSetter
{
   public void setComunicationFailure( boolean on_off ) throws RemoteException;
   public void setUnRegistered( boolean on_off ) throws RemoteException;
   public void setEnable() throws RemoteException;
   public void setRequestMassiveIsRunning( boolean on_off ) throws RemoteException;
   public void setHrElaborationIsRunning( boolean on_off ) throws RemoteException;
   public void setHrElaborationMassiveIsRunning( boolean on_off ) throws RemoteException;
   public void setImportWsIsRunning( boolean on_off ) throws RemoteException;
}
