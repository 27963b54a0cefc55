/*
 * Wireless module type that adds nothing to Tecnoalarm device commands.
 */
package axs.interfaces.command;

public interface TecnoalarmWirelessModuleCommand extends TecnoalarmDeviceCommand {
}
