/*
 * Input status setter extended with a single byte analog value.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface ISetter extends InputStatusSetter
{
   public void setAnalogValue( byte value ) throws RemoteException;
}
