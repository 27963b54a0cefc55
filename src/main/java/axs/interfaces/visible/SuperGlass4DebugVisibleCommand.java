package axs.interfaces.visible;

/**
 * Adds no methods; everything comes from X1DeviceDebugVisibleCommand.
 */
public interface SuperGlass4DebugVisibleCommand
        extends X1DeviceDebugVisibleCommand
{
    // All inherited
}
