/*
 * Declares calls to enable, disable, arm, force and disarm, an alarm query and a status request,
 * plus a constant list of command names.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface	CeiBaseVisibleCommand extends BaseVisibleCommand {

	/**
	 * Method names held as plain strings. Several of them, such as setOutputOn and acknowledge,
	 * are not declared in this interface, and renaming a method never updates this list.
	 */
	public final String[]  SEC_ZONE_COMMANDS = 		
		{ 
			"setArmed",
			"setDisarmed",
			"setForced",
			"isAlarm",
			"sendRequestStatus",
			"acknowledge",
			"verifyInputStatus",
			"setOutputOn",
			"setOutputOff",
			"setInputDisabled",
			"setInputEnabled",
			"setOutputDisabled",
			"setOutputEnabled",
		};


public void setEnable() throws RemoteException;
public void setDisable() throws RemoteException;
public void setArmed() throws RemoteException;
public void setForced() throws RemoteException;
public void setDisarmed() throws RemoteException;
public boolean isAlarm() throws RemoteException;
public void sendRequestStatus( ) throws RemoteException;


}
