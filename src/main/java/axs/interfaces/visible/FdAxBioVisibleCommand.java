/*
 * Redeclares the inherited clearMemory remote call and otherwise adds nothing to
 * FdNeoMaxVisibleCommand.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FdAxBioVisibleCommand
extends FdNeoMaxVisibleCommand {

    @Override
    public void clearMemory()
    throws RemoteException;
}
