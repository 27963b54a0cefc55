/*
 * Adds refreshZoneCounter, which returns an int, to the base commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface WsmZoneCounterVisibleCommand extends BaseVisibleCommand {

    public int refreshZoneCounter() throws RemoteException;

}
