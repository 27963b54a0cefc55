/*
 * Adds no methods yet carries HasManagedReturns; extends X1DeviceVisibleCommand.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface SuperTraxLiteVisibleCommand
        extends X1DeviceVisibleCommand
{
    // All inherited
}
