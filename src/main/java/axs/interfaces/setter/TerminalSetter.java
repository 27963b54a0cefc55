/*
 * ControlSetter extension for terminals that adds operation-mode flags and two DefCon levels, all
 * independent remote toggles.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface TerminalSetter extends ControlSetter
{
   // access operation mode
   
   public void setCardOperation( boolean on_off ) throws RemoteException;
   public void setCardPinOperation( boolean on_off ) throws RemoteException;
   public void setCodeOperation( boolean on_off ) throws RemoteException;
   public void setCodePinOperation( boolean on_off ) throws RemoteException;
   public void setCardCodeOperation( boolean on_off ) throws RemoteException;
   public void setCardCodePinOperation( boolean on_off ) throws RemoteException;
   public void setManualOperation( boolean on_off ) throws RemoteException;
   public void setSemiAutomaticOperation( boolean on_off ) throws RemoteException;
   public void setAutomaticOperation( boolean on_off ) throws RemoteException;
   public void setMandatoryFunction( boolean on_off ) throws RemoteException;
   public void setForcedEntryOperation( boolean on_off ) throws RemoteException;
   public void setForcedExitOperation( boolean on_off ) throws RemoteException;
   
   public void setDefCon1( boolean on_off ) throws RemoteException;
   public void setDefCon2( boolean on_off ) throws RemoteException;
}
