package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Interface for HW object to set its time
 */
public interface TimeSetterRemote extends IProxy
{
	/**
	 * Set the time
	 * 
	 * @param time current time to set
	 * @return true if time setting succeeded, false otherwise
	 * @throws RemoteException
	 */
	public boolean setTime(long time) throws RemoteException;
}
