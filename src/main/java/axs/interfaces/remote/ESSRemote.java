package axs.interfaces.remote;

import axs.interfaces.visible.ESSDebugVisibleCommand;
import axs.interfaces.visible.ESSVisibleCommand;

/**
 * Fire alarm controller device interface.
 */
public interface ESSRemote extends FiringControllerRemote, ESSVisibleCommand, ESSDebugVisibleCommand {
}
