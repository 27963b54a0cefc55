package axs.interfaces.command;

import java.io.Writer;
import java.rmi.RemoteException;

/**
 * 
 *  Common interface for any Ips (Ips4Container), Sci (VMS) 
 *  or Iom modules
 * 
 */

public interface NetDeviceCommand extends BaseCommand {
	
	/** Force system restart */
	public void restart() throws RemoteException;
	
	/** shutdown server */
	public void shutdown() throws RemoteException;
	
	/** halt server */
	public void halt() throws RemoteException;
	
	/** server hardware reset */
	public void reboot() throws RemoteException;
	
	/** exit program */
	public void systemExit() throws RemoteException;

	/** Obtain last start time (while application creation) */
	public long getLastStart() throws RemoteException;

	/** Obtain last stop time (while application shutdown) */
	public long getLastStop() throws RemoteException;

	/** get first start time */
	public long getFirstStart() throws RemoteException;

	/** remote management shutdown command*/
	public void shutdown(Writer bw, int signalCode, int loadedClass)
			throws RemoteException;

	/** Returns true if the server runs on AXS hardware */
	public boolean isAxsHardware() throws RemoteException;
}
