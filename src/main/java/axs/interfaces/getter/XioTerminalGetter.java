/*
 * Just two DefCon flags on BaseGetter, without the mode checks of TerminalGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface XioTerminalGetter extends BaseGetter {
    public boolean isDefCon1() throws RemoteException;
    public boolean isDefCon2() throws RemoteException;
}
