/*
 * Adds check and clear, each returning a boolean, to the legacy debug commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ZKTecoDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {

    boolean check() throws RemoteException;

    boolean clear() throws RemoteException;

}
