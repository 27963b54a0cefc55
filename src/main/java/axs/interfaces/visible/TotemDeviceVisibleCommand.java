/*
 * Declares no methods and inherits every command from BaseVisibleCommand unchanged.
 */
package axs.interfaces.visible;

public interface TotemDeviceVisibleCommand extends BaseVisibleCommand {

}
