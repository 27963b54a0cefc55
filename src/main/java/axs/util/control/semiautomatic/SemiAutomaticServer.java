/*
 * Remote interface that accepts an authorization request. It also accepts the multi-request
 * subclasses, since they extend AuthorizationRequest.
 */
package axs.util.control.semiautomatic;

import axs.beans.AuthorizationRequest;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface SemiAutomaticServer extends IProxy {
	public void askForAuthorization(AuthorizationRequest authrq)
			throws RemoteException;
}
