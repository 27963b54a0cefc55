package axs.interfaces.remote;

import axs.interfaces.visible.HsycoIOServerDebugVisibleCommand;
import axs.interfaces.visible.HsycoIOServerVisibleCommand;

/**
 * <p>Title: HsycoIOServerRemote.java</p>
 *
 * <p>Description: Hsyco Io-server interface</p>
 *
 */
public interface HsycoIOServerRemote extends SECRemote, HsycoIOServerVisibleCommand, HsycoIOServerDebugVisibleCommand {
}
