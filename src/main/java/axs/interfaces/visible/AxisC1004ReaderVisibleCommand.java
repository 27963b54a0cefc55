/*
 * Declares no members and reuses AudioReaderVisibleCommand's mute, unMute and inherited reader
 * operations.
 */
package axs.interfaces.visible;

public interface AxisC1004ReaderVisibleCommand extends AudioReaderVisibleCommand {
    
}
