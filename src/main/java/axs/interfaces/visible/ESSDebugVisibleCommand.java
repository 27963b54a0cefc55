/*
 * Declares no members and inherits SECDebugVisibleCommand unchanged under a distinct interface
 * name.
 */
package axs.interfaces.visible;

public interface ESSDebugVisibleCommand extends SECDebugVisibleCommand {

}
