/*
 * Four remote calls, each taking the int pair sock_out and sock_in. Three of them return an
 * Entry365PortalResult.
 */
package axs.interfaces.visible;

import axs.object.beans.Entry365PortalResult;

import java.rmi.RemoteException;

public interface Entry365PortalVisibleCommand extends BaseVisibleCommand {

    public Entry365PortalResult entry356PortalGetVersion(
	    int sock_out, int sock_in) throws RemoteException ;

    /**
     * Unlike its three siblings, this call returns nothing, so the caller gets no
     * Entry365PortalResult from it.
     */
    public void entry356PortalRequest( 
	    int sock_out, int sock_in) throws RemoteException;

    public Entry365PortalResult entry356PortalResponses(
	    int sock_out, int sock_in) throws RemoteException ;

 
    public Entry365PortalResult entry356PortalCustomer(
	    int sock_out, int sock_in
    ) throws RemoteException;
}
