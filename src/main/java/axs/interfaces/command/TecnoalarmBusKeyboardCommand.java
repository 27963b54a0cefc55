/*
 * Adds no methods; it types bus keyboards as Tecnoalarm device commands.
 */
package axs.interfaces.command;

public interface TecnoalarmBusKeyboardCommand extends TecnoalarmDeviceCommand {
}
