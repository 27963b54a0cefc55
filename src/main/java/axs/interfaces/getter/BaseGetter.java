package axs.interfaces.getter;

import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * Base interface for every field device for state or property check.
 */
public interface BaseGetter extends IProxy {

    /**
     * Every method here and in the subinterfaces declares the checked RemoteException, so each
     * call site must catch or rethrow it.
     */
    public boolean isNormal() throws RemoteException;

    public boolean isDisabled() throws RemoteException;

    public boolean isUnconfigured() throws RemoteException;

    public boolean isMaintenance() throws RemoteException;
}
