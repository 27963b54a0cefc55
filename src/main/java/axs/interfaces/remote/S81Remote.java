/*
 * Firing controller remote plus the S81 visible and debug-visible commands.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.S81DebugVisibleCommand;
import axs.interfaces.visible.S81VisibleCommand;

public interface S81Remote extends FiringControllerRemote, S81VisibleCommand, S81DebugVisibleCommand {
}
