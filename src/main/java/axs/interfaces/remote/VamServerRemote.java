package axs.interfaces.remote;

import axs.interfaces.visible.VamServerDebugVisibleCommand;
import axs.interfaces.visible.VamServerVisibleCommand;

/**
* VAM server remote interface
*/

public interface VamServerRemote extends BaseRemote, VamServerVisibleCommand, VamServerDebugVisibleCommand
{

}
