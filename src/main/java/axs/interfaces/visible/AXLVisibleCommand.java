/*
 * Declares no members and reuses CeiDeviceVisibleCommand's operations unchanged under a separate
 * interface type.
 */
package axs.interfaces.visible;

public interface AXLVisibleCommand extends CeiDeviceVisibleCommand {

}
