/*
 * BaseSetter extension for selectors, with inactive, max-selected and some-selected flags plus
 * parameterless enable and disable commands.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface SelectorSetter extends BaseSetter
{
   public void setInactive( boolean on_off ) throws RemoteException;
   public void setMaxSelected( boolean on_off ) throws RemoteException;
   public void setSomeSelected( boolean on_off ) throws RemoteException;
   
   public void setDisable() throws RemoteException;
   public void setEnable() throws RemoteException;
}
