/*
 * Zone-addressed output control added on top of SECVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface SECOutputVisibleCommand
        extends SECVisibleCommand
{
    /**
     * The signature sets no range on zoneNumber; the boolean chooses between the two states.
     */
    public void setOutputByZone(final int zoneNumber,
                                final boolean set)
            throws RemoteException;
    /**
     * bitNumber is a short, unlike the int zoneNumber.
     */
    public void setDisabledByZone(final int zoneNumber,
                                  final short bitNumber,
                                  final boolean set)
            throws RemoteException;
}
