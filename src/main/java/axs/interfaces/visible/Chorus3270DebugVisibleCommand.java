/*
 * Declares no members and inherits LegacyDeviceDebugVisibleCommand unchanged under its own
 * interface name.
 */
package axs.interfaces.visible;

public interface Chorus3270DebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
    
}
