/*
 * Declares no members and inherits X1DeviceDebugVisibleCommand unchanged under a distinct
 * interface type.
 */
package axs.interfaces.visible;

public interface AxDoorDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
