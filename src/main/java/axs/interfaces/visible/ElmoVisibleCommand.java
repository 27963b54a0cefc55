/*
 * Declares no members and reuses CeiDeviceVisibleCommand's operations under its own interface
 * type.
 */
package axs.interfaces.visible;

public interface ElmoVisibleCommand  extends CeiDeviceVisibleCommand {
	
}
