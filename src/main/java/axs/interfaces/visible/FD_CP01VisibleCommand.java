/*
 * Adds a getter for String hardware info and a clearCounter call to IOXVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FD_CP01VisibleCommand extends IOXVisibleCommand {

	String getHardwareInfo( ) throws RemoteException ;
	
	void clearCounter( ) throws RemoteException;

}
