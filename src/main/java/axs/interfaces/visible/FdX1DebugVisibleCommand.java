/*
 * Merges reader debug commands with field-device protocol debug toggles and trace retrieval.
 */
package axs.interfaces.visible;

public interface FdX1DebugVisibleCommand
extends ReaderDebugVisibleCommand,
        FieldDeviceDebugVisibleCommand {
}
