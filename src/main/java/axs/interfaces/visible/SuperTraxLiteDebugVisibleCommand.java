/*
 * Adds no methods yet carries HasManagedReturns; extends X1DeviceDebugVisibleCommand.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface SuperTraxLiteDebugVisibleCommand
        extends X1DeviceDebugVisibleCommand
{
    // All inherited
}
