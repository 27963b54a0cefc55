/*
 * FMCSetter extension with database-download, two DefCon-level and high-temperature flags, on top
 * of the inherited communication-failure status.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface FieldManagerSetter extends FMCSetter
{
   // def con status
   public void setDownloadDB( boolean on_off ) throws RemoteException;
   public void setDefCon1( boolean on_off ) throws RemoteException;
   public void setDefCon2( boolean on_off ) throws RemoteException;
   public void setHighTemperature(boolean on_off) throws RemoteException;
}
