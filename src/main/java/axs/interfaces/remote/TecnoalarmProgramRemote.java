/*
 * Joins the Tecnoalarm device remote with the program command, visible command and debug-visible
 * command contracts into one type, declaring no members of its own.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmProgramCommand;
import axs.interfaces.visible.TecnoalarmProgramDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmProgramVisibleCommand;

public interface TecnoalarmProgramRemote extends TecnoalarmDeviceRemote,
		TecnoalarmProgramCommand, TecnoalarmProgramVisibleCommand,
		TecnoalarmProgramDebugVisibleCommand
{

}
