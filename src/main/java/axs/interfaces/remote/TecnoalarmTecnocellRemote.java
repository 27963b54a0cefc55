/*
 * Gathers the Tecnoalarm device remote and the Tecnocell command, visible command and
 * debug-visible command interfaces into a single type without new members.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmTecnocellCommand;
import axs.interfaces.visible.TecnoalarmTecnocellDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmTecnocellVisibleCommand;

public interface TecnoalarmTecnocellRemote extends TecnoalarmDeviceRemote,
		TecnoalarmTecnocellCommand, TecnoalarmTecnocellVisibleCommand,
		TecnoalarmTecnocellDebugVisibleCommand
{

}
