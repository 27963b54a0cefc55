/*
 * Declares no members; an empty BaseDebugVisibleCommand subtype kept under its own name.
 */
package axs.interfaces.visible;

public interface CeiBaseDebugVisibleCommand extends BaseDebugVisibleCommand {
}
