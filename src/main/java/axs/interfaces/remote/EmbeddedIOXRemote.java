/*
 * An IOX remote extended with the embedded variant's getter, setter and command interfaces and
 * both of its visible-command interfaces. It declares no methods of its own.
 */
package axs.interfaces.remote;

import axs.interfaces.command.EmbeddedIOXCommand;
import axs.interfaces.getter.EmbeddedIOXGetter;
import axs.interfaces.setter.EmbeddedIOXSetter;
import axs.interfaces.visible.EmbeddedIOXDebugVisibleCommand;
import axs.interfaces.visible.EmbeddedIOXVisibleCommand;

public interface EmbeddedIOXRemote extends IOXRemote, EmbeddedIOXGetter, EmbeddedIOXSetter, EmbeddedIOXCommand, EmbeddedIOXVisibleCommand, EmbeddedIOXDebugVisibleCommand {
}
