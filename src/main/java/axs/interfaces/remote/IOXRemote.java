package axs.interfaces.remote;

import axs.interfaces.command.IOXCommand;
import axs.interfaces.getter.IOXGetter;
import axs.interfaces.setter.IOXSetter;
import axs.interfaces.visible.IOXDebugVisibleCommand;
import axs.interfaces.visible.IOXVisibleCommand;

import java.rmi.RemoteException;

/**
 * <p>Title: IOXRemote.java </p>
 *
 * <p>Description: Methods for every object driven by software that has inputs and outputs.
 * Offers a remote interface.</p>
 */
public interface IOXRemote extends BaseRemote, IOXGetter, IOXSetter, IOXCommand,
        IOXVisibleCommand, IOXDebugVisibleCommand {

    /**
     *
     * @param index int
     * @return IRemote
     * @throws RemoteException
     */
    public IRemote getRemoteInputById(int index) throws RemoteException;

    /**
     *
     * @param index int
     * @return IORemote
     * @throws RemoteException
     */
    public IORemote getRemoteOutputById(int index) throws RemoteException;


}
