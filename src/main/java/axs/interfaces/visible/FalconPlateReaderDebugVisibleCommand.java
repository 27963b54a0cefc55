/*
 * Declares no members; it inherits every debug command of VirtualSwipeReaderDebugVisibleCommand.
 */
package axs.interfaces.visible;

public interface FalconPlateReaderDebugVisibleCommand
extends VirtualSwipeReaderDebugVisibleCommand {
}
