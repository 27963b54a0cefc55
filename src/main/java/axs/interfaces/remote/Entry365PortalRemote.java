/*
 * A base remote extended only with its own visible-command and debug visible-command interfaces.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.Entry365PortalDebugVisibleCommand;
import axs.interfaces.visible.Entry365PortalVisibleCommand;

public interface Entry365PortalRemote extends BaseRemote, Entry365PortalVisibleCommand, Entry365PortalDebugVisibleCommand {
}
