/*
 * Adds a recover call that returns a boolean to the inherited AXLVisibleCommand operations.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface AxelPhysicalVisibleCommand extends AXLVisibleCommand {
	public boolean recover() throws RemoteException;
}
