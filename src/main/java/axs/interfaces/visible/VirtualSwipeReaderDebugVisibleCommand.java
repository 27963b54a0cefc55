/*
 * Adds no methods and inherits every debug command from ReaderDebugVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface VirtualSwipeReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
