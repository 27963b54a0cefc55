/*
 * Gathers the Tecnoalarm device remote and the remote-control command, visible command and
 * debug-visible command interfaces into a single type without new members.
 */
package axs.interfaces.remote;

import axs.interfaces.command.TecnoalarmRemoteControlCommand;
import axs.interfaces.visible.TecnoalarmRemoteControlDebugVisibleCommand;
import axs.interfaces.visible.TecnoalarmRemoteControlVisibleCommand;

public interface TecnoalarmRemoteControlRemote extends TecnoalarmDeviceRemote,
		TecnoalarmRemoteControlCommand, TecnoalarmRemoteControlVisibleCommand,
		TecnoalarmRemoteControlDebugVisibleCommand
{

}
