/*
 * Debug command set inheriting every X1 device debug command unchanged.
 */
package axs.interfaces.visible;

public interface Zta5DebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
