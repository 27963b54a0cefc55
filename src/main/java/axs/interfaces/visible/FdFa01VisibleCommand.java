/*
 * Redeclares the inherited clearMemory remote call and otherwise adds nothing to
 * ReaderVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FdFa01VisibleCommand
extends ReaderVisibleCommand {

    @Override
    public void clearMemory()
    throws RemoteException;
}
