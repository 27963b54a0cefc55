/*
 * Declares no methods and inherits every command from X1DeviceVisibleCommand unchanged.
 */
package axs.interfaces.visible;

@HasManagedReturns
public interface X0DeviceVisibleCommand extends X1DeviceVisibleCommand {

}
