/*
 * Program type for Tecnoalarm devices, relying only on the inherited status query.
 */
package axs.interfaces.command;

public interface TecnoalarmProgramCommand extends TecnoalarmDeviceCommand {
}
