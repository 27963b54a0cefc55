/*
 * Combines the reader getter, setter, command, visible-command and debug-visible-command contracts
 * with the base remote contract into a single reader type.
 */
package axs.interfaces.remote;

import axs.interfaces.command.ReaderCommand;
import axs.interfaces.getter.ReaderGetter;
import axs.interfaces.setter.ReaderSetter;
import axs.interfaces.visible.ReaderDebugVisibleCommand;
import axs.interfaces.visible.ReaderVisibleCommand;

public interface ReaderRemote extends BaseRemote, ReaderGetter, ReaderSetter,
        ReaderCommand, ReaderVisibleCommand, ReaderDebugVisibleCommand {
}
