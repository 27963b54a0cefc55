/*
 * Empty X1DeviceVisibleCommand subtype, set apart by its HasManagedReturns annotation and its type
 * name.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface AxDoorVisibleCommand extends X1DeviceVisibleCommand {
}
