/*
 * Input expansion type that inherits only the base Tecnoalarm device contract.
 */
package axs.interfaces.command;

public interface TecnoalarmInExpansionCommand extends TecnoalarmDeviceCommand {
}
