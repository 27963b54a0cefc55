/*
 * Adds a remote playLast call to the ReaderDebugVisibleCommand set it inherits.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface AxisC1004ReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {

	void playLast() throws RemoteException ;
}
