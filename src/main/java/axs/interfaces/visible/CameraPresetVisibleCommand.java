/*
 * Offers startDebug, resetDebug and a goTo that takes no parameters, on top of BaseVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface CameraPresetVisibleCommand extends BaseVisibleCommand {

	void startDebug() throws RemoteException;

	void resetDebug() throws RemoteException;

	public void goTo()throws RemoteException;

}
