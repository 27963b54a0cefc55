/*
 * Adds no methods over LegacyDeviceDebugVisibleCommand.
 */
package axs.interfaces.visible;

public interface KeyWatcherDeviceDebugVisibleCommand
        extends LegacyDeviceDebugVisibleCommand
{
}
