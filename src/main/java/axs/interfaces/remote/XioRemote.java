package axs.interfaces.remote;

import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.XioVisibleCommand;

/**
 * Xio remote interface
 */
public interface XioRemote extends LegacyDeviceRemote, XioGetter, XioSetter, XioCommand, XioVisibleCommand
{
	
}
