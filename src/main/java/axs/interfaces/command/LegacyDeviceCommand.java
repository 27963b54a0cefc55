package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * 
 *  Interface used to obtain basic status of legacy devices
 * 
 */

public interface LegacyDeviceCommand extends BaseCommand	{
	/**
	 * Communication failures arrive as RemoteException, which is separate from a false result.
	 */
	public boolean isDialup() throws RemoteException;
}
