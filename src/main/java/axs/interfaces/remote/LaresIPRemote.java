package axs.interfaces.remote;

import axs.interfaces.visible.LaresIPDebugVisibleCommand;
import axs.interfaces.visible.LaresIPVisibleCommand;

/**
 * <p>Title: LaresIPRemote.java</p>
 * <p>
 * Interface to Lares with tunnel.
 * </p>
 */
public interface LaresIPRemote extends SECRemote, LaresIPVisibleCommand, LaresIPDebugVisibleCommand {
}
