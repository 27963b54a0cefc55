/*
 * Joins the I/O getter, setter, command and visible-command contracts onto the base remote type.
 */
package axs.interfaces.remote;

import axs.interfaces.command.IOCommand;
import axs.interfaces.getter.IOGetter;
import axs.interfaces.setter.IOSetter;
import axs.interfaces.visible.IOVisibleCommand;

public interface IORemote extends BaseRemote, IOGetter, IOSetter, IOCommand, IOVisibleCommand {
}
