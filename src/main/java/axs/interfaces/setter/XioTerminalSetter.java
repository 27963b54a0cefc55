/*
 * BaseSetter plus the two DefCon flags, without the TerminalSetter operation modes.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface XioTerminalSetter extends BaseSetter
{
   // def con status
   public void setDefCon1( boolean on_off ) throws RemoteException;
   public void setDefCon2( boolean on_off ) throws RemoteException;
}
