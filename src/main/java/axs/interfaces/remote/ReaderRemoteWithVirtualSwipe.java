/*
 * Extends the full reader contract with the visible and debug-visible commands for a virtual
 * swipe.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.VirtualSwipeReaderDebugVisibleCommand;
import axs.interfaces.visible.VirtualSwipeReaderVisibleCommand;

public interface ReaderRemoteWithVirtualSwipe extends ReaderRemote, 
		VirtualSwipeReaderDebugVisibleCommand, VirtualSwipeReaderVisibleCommand{
}
