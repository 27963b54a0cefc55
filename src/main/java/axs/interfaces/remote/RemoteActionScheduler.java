package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * <Title>RemoteActionScheduler</Title>
 *
 * <Description>
 * RemoteActionScheduled Interface.
 * </Description>
 *
 */
public interface RemoteActionScheduler extends IProxy {
    /**
     * Execute Action
     * @param actionUnit int
     * @throws RemoteException
     */
    public void runAction(int actionUnit) throws RemoteException ;
}
