/*
 * Declares no members; an empty PlateReaderDebugVisibleCommand subtype under a separate name.
 */
package axs.interfaces.visible;

public interface AxisPlateReaderDebugVisibleCommand extends PlateReaderDebugVisibleCommand {
}
