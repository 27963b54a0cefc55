/*
 * Serializable Ring that forwards call, hardClose and setDurationOfClosureNotice to the wrapped
 * Ring given at construction. It passes every argument through unchanged and returns the wrapped
 * result. Each forwarded failure is converted by Logger.getSafeRemoteException before it leaves
 * the proxy. ping is answered here without contacting the wrapped ring.
 */
package axs.intercom.ring;

import axs.interfaces.intercom.Ring;
import axs.util.logger.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;

public class RingProxy implements Ring, Serializable {
	
	private static final long serialVersionUID = -2809143759092054059L;
	
	private final Ring ring;
	
	public RingProxy(Ring ring) {
		this.ring = ring;
	}

	public int call(int callingid, short serverid, String callingcode, String calledcode, int priority, int type, int timeout, int loop, short clientid) throws RemoteException {
		try {
			return ring.call(callingid, serverid, callingcode, calledcode, priority, type, timeout, loop, clientid);
		} catch (Throwable ex) {
			// Catching Throwable sends Errors and runtime exceptions through the same conversion
			// as remote failures.
			throw Logger.getSafeRemoteException(ex);
		}
	}

	public void hardClose(int callingid) throws RemoteException {
		try {
			ring.hardClose(callingid);
		} catch (Throwable ex) {
			throw Logger.getSafeRemoteException(ex);
		}
	}

	/**
	 * A successful ping shows only that this proxy answers, not that the wrapped ring is
	 * reachable.
	 */
	public void ping() throws RemoteException {
		// empty
	}
	
	public void setDurationOfClosureNotice(int durationOfClosureNotice) throws RemoteException {
		try {
			ring.setDurationOfClosureNotice(durationOfClosureNotice);
		} catch (Throwable ex) {
			throw Logger.getSafeRemoteException(ex);
		}
	}
	
}
