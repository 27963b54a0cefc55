/*
 * Adds per-channel output control, plus output-activated and failure flags, to the analog input
 * setter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface IOSetter extends ISetter
{
   public void setOutput( byte channel, int status ) throws RemoteException;
   public void setOutputActivated( boolean on_off ) throws RemoteException;
   public void setFailure( boolean on_off ) throws RemoteException;
}
