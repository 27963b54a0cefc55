/*
 * Adds no methods yet carries HasManagedReturns; all commands come from X1DeviceVisibleCommand.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface SuperGlass4VisibleCommand
        extends X1DeviceVisibleCommand
{
    // All inherited
}
