/*
 * A base remote joined with the HR portal command, visible-command, getter and setter interfaces.
 * It adds no methods of its own.
 */
package axs.interfaces.remote;

import axs.interfaces.command.HrPortalCommand;
import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.setter.HrPortalSetter;
import axs.interfaces.visible.HrPortalDebugVisibleCommand;
import axs.interfaces.visible.HrPortalVisibleCommand;

public interface HrPortalRemote extends BaseRemote, HrPortalCommand, HrPortalVisibleCommand, HrPortalDebugVisibleCommand, HrPortalGetter, HrPortalSetter {
}
