/*
 * Adds a release call to the reader debug commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface OsdpReaderDebugVisibleCommand
        extends ReaderDebugVisibleCommand
{
    public void release()
            throws RemoteException;
}
