/*
 * Declares no members; it inherits FieldDeviceDebugVisibleCommand's protocol debug commands.
 */
package axs.interfaces.visible;

public interface IOXDebugVisibleCommand
extends FieldDeviceDebugVisibleCommand {

}
