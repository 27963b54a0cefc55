/*
 * Extends the SEC commands with three no-argument remote calls and redeclares acknowledge and
 * reboot.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface JaceVisibleCommand
        extends SECVisibleCommand
{
    public void setPartialDisable()
            throws RemoteException;
    public void resetPartialDisable()
            throws RemoteException;
    public void mute()
            throws RemoteException;
    @Override
    public int acknowledge() throws
            RemoteException;
    @Override
    public void reboot()
            throws RemoteException;
}
