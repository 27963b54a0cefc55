/*
 * Adds one remote call that returns a public key as a String.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface VamServerVisibleCommand extends BaseVisibleCommand {

    String getVamPublicKey() throws RemoteException;

}
