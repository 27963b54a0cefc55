/*
 * A base remote joined with the gate getter, setter and command interfaces and both
 * visible-command interfaces. It declares no methods itself.
 */
package axs.interfaces.remote;

import axs.interfaces.command.GateCommand;
import axs.interfaces.getter.GateGetter;
import axs.interfaces.setter.GateSetter;
import axs.interfaces.visible.GateDebugVisibleCommand;
import axs.interfaces.visible.GateVisibleCommand;

public interface GateRemote extends BaseRemote, GateGetter, GateSetter, GateCommand, GateVisibleCommand, GateDebugVisibleCommand {
}
