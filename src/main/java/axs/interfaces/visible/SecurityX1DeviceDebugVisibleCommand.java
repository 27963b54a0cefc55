package axs.interfaces.visible;

/**
 * Adds no methods over X1DeviceDebugVisibleCommand.
 */
public interface SecurityX1DeviceDebugVisibleCommand
        extends X1DeviceDebugVisibleCommand
{
    // Everything inherited
}
