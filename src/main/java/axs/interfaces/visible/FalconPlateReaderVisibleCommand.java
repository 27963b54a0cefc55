/*
 * Declares no members; it inherits every command of VirtualSwipeReaderVisibleCommand.
 */
package axs.interfaces.visible;

public interface FalconPlateReaderVisibleCommand
extends VirtualSwipeReaderVisibleCommand {
}
