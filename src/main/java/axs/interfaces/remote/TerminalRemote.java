package axs.interfaces.remote;

import axs.interfaces.command.TerminalCommand;
import axs.interfaces.getter.TerminalGetter;
import axs.interfaces.intercom.Intercom;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.setter.TerminalSetter;
import axs.interfaces.visible.TerminalVisibleCommand;
import axs.util.control.semiautomatic.SemiAutomaticClient;

/**
 * Terminal Remote interface
 */
public interface TerminalRemote extends BaseRemote, TerminalGetter, TerminalSetter, TerminalCommand, TerminalVisibleCommand, Intercom, Intercom4Wsm, SemiAutomaticClient
{

}
