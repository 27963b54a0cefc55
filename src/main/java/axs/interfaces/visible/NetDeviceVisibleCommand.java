/*
 * Remote control of a networked device. It covers lifecycle calls, a release query, a time check,
 * recovery, and log and file transfer.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The interface carries HasManagedReturns, and softwareRelease is its only method marked
 * ManagedReturn.
 */
@HasManagedReturns
public interface NetDeviceVisibleCommand
        extends BaseVisibleCommand
{
    public void restart()
            throws RemoteException;
    public void halt()
            throws RemoteException;
    public void reboot()
            throws RemoteException;
    @ManagedReturn
    public String softwareRelease()
            throws RemoteException;
    public void checkTime()
            throws RemoteException;
    public void restartJVM()
            throws RemoteException;
    public boolean recover()
            throws RemoteException;
    public boolean sendLogs()
            throws RemoteException;
    /**
     * Takes a Date start point and returns an int count-like result.
     */
    public int recoverTransactions(final Date startDate)
            throws RemoteException;
    /**
     * Sends a named byte array across RMI and reports the outcome as a boolean.
     */
    public boolean sendFile(final String fileName, final byte[] rowVector)
            throws RemoteException;
}
