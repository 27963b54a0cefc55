/*
 * Output expansion type that adds nothing to Tecnoalarm device commands.
 */
package axs.interfaces.command;

public interface TecnoalarmOutExpansionCommand extends TecnoalarmDeviceCommand {
}
