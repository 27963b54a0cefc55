/*
 * Gathers the Tecnoalarm device remote and the wireless module command, visible command and
 * debug-visible command interfaces into one type, declaring no extra members.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmWirelessModuleCommand;
import axs.interfaces.visible.TecnoalarmWirelessModuleDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmWirelessModuleVisibleCommand;

public interface TecnoalarmWirelessModuleRemote extends TecnoalarmDeviceRemote,
		TecnoalarmWirelessModuleCommand, TecnoalarmWirelessModuleVisibleCommand,
		TecnoalarmWirelessModuleDebugVisibleCommand
{

}
