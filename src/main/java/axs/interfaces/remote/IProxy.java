package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <p>Title: IProxy</p>
 *
 * <p>Description: Interface to manage remote objects acting as proxy in the server.</p>
 */
public interface IProxy extends Remote {
    /**
     *
     * @throws RemoteException
     */
    public void ping() throws RemoteException;
}
