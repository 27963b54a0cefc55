package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * <Title>RemoteProgressIndicator</Title>
 *
 * <Description>
 * RemoteProgressIndicator Interface.
 * </Description>
 *
 */
public interface RemoteProgressIndicator extends IProxy {
    /**
     *
     * @return int
     * @throws java.rmi.RemoteException
     */
    public int notifyEvery() throws RemoteException ;

    /**
     *
     * @param actual int
     * @param total int
     * @return boolean
     * @throws java.rmi.RemoteException
     */
    public boolean progressNotify(int actual, int total) throws RemoteException ;

}
