/*
 * Adds no methods and inherits every command from X1DeviceVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface XioVisibleCommand extends X1DeviceVisibleCommand {

}
