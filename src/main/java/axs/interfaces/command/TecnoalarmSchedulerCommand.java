/*
 * Scheduler type under Tecnoalarm device commands; it adds no further operations.
 */
package axs.interfaces.command;

public interface TecnoalarmSchedulerCommand extends TecnoalarmDeviceCommand {
}
