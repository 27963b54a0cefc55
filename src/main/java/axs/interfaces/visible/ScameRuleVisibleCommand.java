/*
 * Extends Remote directly, outside the other command hierarchies, with activate and deactivate
 * calls.
 */
package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ScameRuleVisibleCommand
        extends Remote
{
    void activate()
            throws RemoteException;
    void deactivate()
            throws RemoteException;
}
