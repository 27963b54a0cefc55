package axs.interfaces.remote;

import axs.interfaces.command.ICommand;
import axs.interfaces.getter.IGetter;
import axs.interfaces.setter.ISetter;
import axs.interfaces.visible.IDebugVisibleCommand;
import axs.interfaces.visible.IVisibleCommand;

/**
 * <p>Title: IRemote.java</p>
 * <p>Description: Interface to connect a remote client to an Input object.</p>
 */
public interface IRemote extends BaseRemote, IGetter, ISetter, ICommand, IVisibleCommand, IDebugVisibleCommand, CutSensor, TamperedSensor {

}
