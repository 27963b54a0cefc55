/*
 * An IOX remote combined with the EmbeddedIOXonXPT getter, setter and command interfaces and both
 * of its visible-command interfaces. All behaviour comes from those parents, since it declares no
 * methods.
 */
package axs.interfaces.remote;

import axs.interfaces.command.EmbeddedIOXonXPTCommand;
import axs.interfaces.getter.EmbeddedIOXonXPTGetter;
import axs.interfaces.setter.EmbeddedIOXonXPTSetter;
import axs.interfaces.visible.EmbeddedIOXonXPTDebugVisibleCommand;
import axs.interfaces.visible.EmbeddedIOXonXPTVisibleCommand;

public interface EmbeddedIOXonXPTRemote extends IOXRemote, EmbeddedIOXonXPTGetter, EmbeddedIOXonXPTSetter, EmbeddedIOXonXPTCommand, EmbeddedIOXonXPTVisibleCommand, EmbeddedIOXonXPTDebugVisibleCommand {
}
