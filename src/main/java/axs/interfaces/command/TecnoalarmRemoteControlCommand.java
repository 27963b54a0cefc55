/*
 * Remote control type for Tecnoalarm devices, with no methods of its own.
 */
package axs.interfaces.command;

public interface TecnoalarmRemoteControlCommand extends TecnoalarmDeviceCommand {
}
