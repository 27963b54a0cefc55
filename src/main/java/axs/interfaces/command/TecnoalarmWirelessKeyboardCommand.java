/*
 * Wireless keyboard type for Tecnoalarm devices; it declares no extra methods.
 */
package axs.interfaces.command;

public interface TecnoalarmWirelessKeyboardCommand extends TecnoalarmDeviceCommand {
}
