/*
 * Combines the keyboard getter, setter, command and visible-command contracts with the base remote
 * contract in one type.
 */
package axs.interfaces.remote;

import axs.interfaces.command.KeyboardCommand;
import axs.interfaces.getter.KeyboardGetter;
import axs.interfaces.setter.KeyboardSetter;
import axs.interfaces.visible.KeyboardVisibleCommand;

public interface KeyboardRemote extends BaseRemote, KeyboardGetter, KeyboardSetter,
    KeyboardCommand, KeyboardVisibleCommand {
}
