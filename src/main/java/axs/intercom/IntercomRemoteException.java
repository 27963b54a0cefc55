/*
 * RemoteException subtype for intercom errors; the no-argument form carries a fixed busy message,
 * and INVALID_CALLING_ID holds -1.
 */
package axs.intercom;

import java.rmi.RemoteException;

public class IntercomRemoteException extends RemoteException {

	private static final long serialVersionUID = -6720669173049532708L;
	
	public IntercomRemoteException() {
		super("Intercom is already busy.");
	}
	
	public IntercomRemoteException(String msg) {
		super(msg);
	}
	
	public IntercomRemoteException(String msg, Throwable ex) {
		super(msg, ex);
	}
	
	public static final int INVALID_CALLING_ID = -1;
	
}
