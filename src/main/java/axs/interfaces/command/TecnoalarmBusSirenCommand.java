/*
 * Bus siren type under Tecnoalarm device commands, with no methods of its own.
 */
package axs.interfaces.command;

public interface TecnoalarmBusSirenCommand extends TecnoalarmDeviceCommand {
}
