/*
 * Debug interface with a single remote call that returns the physical configuration as a String.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
@HasInterceptedCommands
public interface VcrControllableDebugVisibleCommand extends BaseDebugVisibleCommand {

    String getPhysicalConfiguration() throws RemoteException;
}
