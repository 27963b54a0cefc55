/*
 * Gathers the Tecnoalarm device remote and the scheduler command, visible command and
 * debug-visible command interfaces into a single type without new members.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmSchedulerCommand;
import axs.interfaces.visible.TecnoalarmSchedulerDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmSchedulerVisibleCommand;

public interface TecnoalarmSchedulerRemote extends TecnoalarmDeviceRemote, 
		TecnoalarmSchedulerCommand, TecnoalarmSchedulerVisibleCommand, 
		TecnoalarmSchedulerDebugVisibleCommand
{

}
