/*
 * Adds only acquire to the legacy debug commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface OnvifCBridgeDebugVisibleCommand
        extends LegacyDeviceDebugVisibleCommand
{
    public void acquire()
            throws RemoteException;
}
