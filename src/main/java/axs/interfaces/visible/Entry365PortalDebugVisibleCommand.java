/*
 * Declares no members; an empty BaseDebugVisibleCommand subtype under its own interface name.
 */
package axs.interfaces.visible;

public interface Entry365PortalDebugVisibleCommand extends BaseDebugVisibleCommand {
	
}
