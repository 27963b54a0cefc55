package axs.interfaces.remote;

import axs.interfaces.visible.HsycoDebugVisibleCommand;
import axs.interfaces.visible.HsycoVisibleCommand;

/**
 * <p>Title: HsycoRemote.java</p>
 *
 * <p>Description: Hsyco Proxy interface</p>
 *
 */
public interface HsycoRemote extends SECRemote, HsycoVisibleCommand, HsycoDebugVisibleCommand {
}
