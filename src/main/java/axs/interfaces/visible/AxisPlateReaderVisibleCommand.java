/*
 * Declares no members and inherits PlateReaderVisibleCommand's operations unchanged under its own
 * type.
 */
package axs.interfaces.visible;

public interface AxisPlateReaderVisibleCommand extends PlateReaderVisibleCommand {
}
