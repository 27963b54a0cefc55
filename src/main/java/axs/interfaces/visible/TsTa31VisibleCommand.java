/*
 * Adds sendLanguageTable, a void remote call, to the EthChorus commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface TsTa31VisibleCommand extends EthChorusVisibleCommand {

    public void sendLanguageTable() throws RemoteException;

}
