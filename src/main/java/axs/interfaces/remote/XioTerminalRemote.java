package axs.interfaces.remote;

import axs.interfaces.command.XioTerminalCommand;
import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.setter.XioTerminalSetter;
import axs.interfaces.visible.XioTerminalVisibleCommand;

/**
 * Xio Terminal remote interface
 */
public interface XioTerminalRemote extends BaseRemote, XioTerminalGetter, XioTerminalSetter, XioTerminalCommand, XioTerminalVisibleCommand
{
	
}
