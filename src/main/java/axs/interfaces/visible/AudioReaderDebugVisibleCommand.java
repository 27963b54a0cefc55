/*
 * Declares no members; an empty ReaderDebugVisibleCommand subtype kept as its own type.
 */
package axs.interfaces.visible;

public interface AudioReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
    
}
