/*
 * Gathers the Tecnoalarm device remote and the wireless siren command, visible command and
 * debug-visible command interfaces into one type, declaring no extra members.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmWirelessSirenCommand;
import axs.interfaces.visible.TecnoalarmWirelessSirenDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmWirelessSirenVisibleCommand;

public interface TecnoalarmWirelessSirenRemote extends TecnoalarmDeviceRemote,
		TecnoalarmWirelessSirenCommand, TecnoalarmWirelessSirenVisibleCommand,
		TecnoalarmWirelessSirenDebugVisibleCommand
{

}
