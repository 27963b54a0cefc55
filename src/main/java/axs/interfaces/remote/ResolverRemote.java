package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * <p>Title: ResolverRemote</p>
 *
 * <p>Description: client interface to the resolver</p>
 */
public interface ResolverRemote extends IProxy {
    /**
     * The result is typed as BaseRemote, so callers needing a specific remote interface must cast.
     */
    public BaseRemote getResolvedRemote(int objectId) throws RemoteException;

}
