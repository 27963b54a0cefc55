package axs.interfaces.command;

import axs.interfaces.remote.IProxy;
import axs.object.status.Status;

import java.rmi.RemoteException;

/**
 * 
 *  Common interface for any single command
 * 
 */

public interface BaseCommand extends IProxy
{
	/**
	 * Every command interface inherits this remote status query, so callers must handle
	 * RemoteException.
	 */
	public Status getStatus() throws RemoteException;
}
