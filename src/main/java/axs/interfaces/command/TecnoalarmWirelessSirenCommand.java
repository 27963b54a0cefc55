/*
 * Wireless siren type for Tecnoalarm devices, relying only on the inherited methods.
 */
package axs.interfaces.command;

public interface TecnoalarmWirelessSirenCommand extends TecnoalarmDeviceCommand {
}
