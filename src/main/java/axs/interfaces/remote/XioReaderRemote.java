package axs.interfaces.remote;

import axs.interfaces.command.XioReaderCommand;
import axs.interfaces.getter.XioReaderGetter;
import axs.interfaces.setter.XioReaderSetter;
import axs.interfaces.visible.XioReaderVisibleCommand;

/**
 * Xio Reader remote interface
 */
public interface XioReaderRemote extends BaseRemote, XioReaderGetter, XioReaderSetter, XioReaderCommand, XioReaderVisibleCommand
{
	
}
