/*
 * Adds one remote call that injects a swipe string, with a track number and an ignoreDisabled
 * flag.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface VirtualSwipeReaderVisibleCommand extends ReaderVisibleCommand
{

    void sendVirtualSwipe(String swipe, byte trackNumber, boolean ignoreDisabled) throws RemoteException;
}
