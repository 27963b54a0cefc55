/*
 * Adds a getter for a String reply report and a sendConfiguration call to
 * LegacyDeviceVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ChorusVisibleCommand extends LegacyDeviceVisibleCommand {

    public String getReplyReport() throws RemoteException;
    public void sendConfiguration() throws RemoteException;

}
