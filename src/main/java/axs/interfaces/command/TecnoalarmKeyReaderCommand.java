/*
 * Key reader type for Tecnoalarm devices; it declares no extra operations.
 */
package axs.interfaces.command;

public interface TecnoalarmKeyReaderCommand extends TecnoalarmDeviceCommand {
}
