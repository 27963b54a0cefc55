/*
 * Adds three remote calls to the legacy device commands. One sends configuration, one reads an
 * array of Key objects, and setKeys replaces them and reports a boolean.
 */
package axs.interfaces.visible;

import axs.util.Key;

import java.rmi.RemoteException;

public interface KeyWatcherDeviceVisibleCommand
        extends LegacyDeviceVisibleCommand
{
    public void sendConfiguration()
            throws RemoteException;
    public Key[] getKeys()
            throws RemoteException;
    public boolean setKeys(final Key[] keywatcherKeys)
            throws RemoteException;
}
