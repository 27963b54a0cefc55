/*
 * Tecnocell type that inherits only the base Tecnoalarm device contract.
 */
package axs.interfaces.command;

public interface TecnoalarmTecnocellCommand extends TecnoalarmDeviceCommand {
}
