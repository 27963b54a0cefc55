package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * 
 *  Common interface for any single access control command
 * 
 */
public interface ControlCommand extends BaseCommand
{
	/**
	 * Entry and exit are separate remote calls, both addressed by the same int id.
	 */
	public void openEntry(int id) throws RemoteException;
	public void openExit(int id) throws RemoteException;
}
