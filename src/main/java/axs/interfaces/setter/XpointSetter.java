/*
 * TerminalSetter plus a ring-calling flag.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface XpointSetter extends TerminalSetter
{
   public void setRingCalling( boolean on_off ) throws RemoteException;
}
