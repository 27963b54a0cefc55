package axs.interfaces.intercom;

import axs.intercom.IntercomRemoteException;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * A remote interface to offer intercom control for witch service manager back compatibility.<br/>
 * As intercom remove interface has been reviewed {@link Intercom}, this interface has been splited to
 * successive service manager to use all previous call method as they were before.<br/>
 * To continue to support all deployments and service manager, we need to have an old fashion interface
 * contract also.<br/>
 */
public interface Intercom4Wsm extends IProxy {

    /**
     * Overload with an explicit timeout. The two-argument form does not take one.
     */
    public void waitFor(Integer id, String ringName, long timeout) throws RemoteException, IntercomRemoteException;

    public void waitFor(Integer id, String ringName) throws RemoteException, IntercomRemoteException;

    /**
     * Takes only the id, unlike Intercom.refuse, which also takes the ring name.
     */
    public void basicRefuse(Integer id) throws RemoteException, IntercomRemoteException;
}
