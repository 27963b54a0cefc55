/*
 * Root RMI remote debug interface whose only operation, restartModule, returns a boolean to the
 * caller.
 */
package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface BaseDebugVisibleCommand extends Remote {

		boolean restartModule() throws RemoteException;
}
