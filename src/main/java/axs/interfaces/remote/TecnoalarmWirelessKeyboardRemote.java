/*
 * Gathers the Tecnoalarm device remote and the wireless keyboard command, visible command and
 * debug-visible command interfaces into one type, declaring no extra members.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmWirelessKeyboardCommand;
import axs.interfaces.visible.TecnoalarmWirelessKeyboardDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmWirelessKeyboardVisibleCommand;

public interface TecnoalarmWirelessKeyboardRemote extends TecnoalarmDeviceRemote,
		TecnoalarmWirelessKeyboardCommand, TecnoalarmWirelessKeyboardVisibleCommand,
		TecnoalarmWirelessKeyboardDebugVisibleCommand
{

}
