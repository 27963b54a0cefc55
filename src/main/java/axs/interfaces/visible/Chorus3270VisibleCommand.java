/*
 * Adds four getters to LegacyDeviceVisibleCommand. Each returns a time as a String rather than a
 * Date.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface Chorus3270VisibleCommand extends LegacyDeviceVisibleCommand {

    public String getLastTransactionMsgTime() throws RemoteException;
    public String getLastStatusMsgTime() throws RemoteException;
    public String getLastDateMsgTime() throws RemoteException;
    public String getLastMsgTime() throws RemoteException;
}
