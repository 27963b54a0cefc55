/*
 * An IOX remote combined with the FdMsh1 getter, setter, command and visible-command interfaces.
 * It declares no methods of its own.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FdMsh1Command;
import axs.interfaces.getter.FdMsh1Getter;
import axs.interfaces.setter.FdMsh1Setter;
import axs.interfaces.visible.FdMsh1DebugVisibleCommand;
import axs.interfaces.visible.FdMsh1VisibleCommand;

public interface FdMsh1Remote extends IOXRemote, FdMsh1Getter, FdMsh1Setter, FdMsh1Command, FdMsh1VisibleCommand, FdMsh1DebugVisibleCommand {
}
