/*
 * Common base for semi-automatic remote failures. Because it extends RemoteException, remote
 * methods that declare RemoteException can throw it and its subclasses directly.
 */
package axs.util.control.semiautomatic;

import java.rmi.RemoteException;

public class SemiAutomaticRemoteException extends RemoteException {
	private static final long serialVersionUID = -3678357986550865972L;

	public SemiAutomaticRemoteException() {
		super();
	}

	public SemiAutomaticRemoteException(String message) {
		super(message);
	}

	public SemiAutomaticRemoteException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
