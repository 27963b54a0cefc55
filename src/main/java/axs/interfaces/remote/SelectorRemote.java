/*
 * Combines the selector command, visible-command, getter and setter contracts with the base remote
 * contract into one selector type.
 */
package axs.interfaces.remote;

import axs.interfaces.command.SelectorCommand;
import axs.interfaces.getter.SelectorGetter;
import axs.interfaces.setter.SelectorSetter;
import axs.interfaces.visible.SelectorVisibleCommand;

public interface SelectorRemote extends BaseRemote, SelectorCommand,
        SelectorVisibleCommand, SelectorGetter, SelectorSetter {
}
