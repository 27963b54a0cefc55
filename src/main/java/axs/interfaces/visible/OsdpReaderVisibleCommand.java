/*
 * Adds an acquire call to the general reader commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface OsdpReaderVisibleCommand
        extends ReaderVisibleCommand
{
    public void acquire()
            throws RemoteException;
}
