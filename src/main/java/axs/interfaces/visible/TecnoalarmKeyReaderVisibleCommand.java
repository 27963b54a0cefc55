/*
 * Declares no methods of its own, so a key reader offers exactly the commands inherited from
 * TecnoalarmDeviceVisibleCommand.
 */
package axs.interfaces.visible;

public interface TecnoalarmKeyReaderVisibleCommand extends TecnoalarmDeviceVisibleCommand {
}
