/*
 * Adds getFwVersion, which returns a String, to the SEC visible commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TecnoalarmVisibleCommand extends SECVisibleCommand {
    String getFwVersion() throws RemoteException;
}
