package axs.interfaces.remote;

import axs.interfaces.command.XpointCommand;
import axs.interfaces.getter.XpointGetter;
import axs.interfaces.setter.XpointSetter;
import axs.interfaces.visible.XpointVisibleCommand;

/**
 * X-Point remote interface
 */
public interface XpointRemote extends TerminalRemote, XpointGetter, XpointSetter, XpointCommand, XpointVisibleCommand
{
	
}
