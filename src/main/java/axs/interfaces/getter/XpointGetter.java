/*
 * Adds a ring-calling flag to everything TerminalGetter declares.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface XpointGetter extends TerminalGetter {

    public boolean isRingCalling() throws RemoteException;
}
