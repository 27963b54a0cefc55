/*
 * Command set reusing X1 device commands, flagged with HasManagedReturns.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface Zta5KVisibleCommand extends X1DeviceVisibleCommand {
}
