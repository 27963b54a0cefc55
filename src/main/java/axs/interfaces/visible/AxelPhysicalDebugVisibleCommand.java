/*
 * Declares no members and inherits AXLDebugVisibleCommand unchanged under its own interface name.
 */
package axs.interfaces.visible;

public interface AxelPhysicalDebugVisibleCommand extends AXLDebugVisibleCommand {
}
