package axs.interfaces.remote;

import axs.interfaces.visible.QuasarDebugVisibleCommand;
import axs.interfaces.visible.QuasarVisibleCommand;

/**
 * <p>Title: QuasarRemote.java</p>
 *
 * <p>Description: Quasar Interface</p>
 *
 */
public interface QuasarRemote extends SECRemote, QuasarVisibleCommand, QuasarDebugVisibleCommand {
}
