/*
 * Reader debug command set; adds no members to the device debug commands.
 */
package axs.interfaces.visible;

public interface ZKTecoReaderDebugVisibleCommand extends ZKTecoDeviceDebugVisibleCommand {
}
