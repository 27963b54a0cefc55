/*
 * Adds remote mute and unMute calls on top of the operations inherited from ReaderVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface AudioReaderVisibleCommand extends ReaderVisibleCommand {

	public void mute() throws RemoteException ;
	public void unMute() throws RemoteException ;
}
