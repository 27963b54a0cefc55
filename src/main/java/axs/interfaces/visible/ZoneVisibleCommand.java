/*
 * Declares the remote commands for a zone, combining gate and base commands. They fall into an APB
 * counter group (counter, emptiness, availability, size changes) and an input group (arm, disarm,
 * input-status verification, status request). There are also switches to enable or disable inputs
 * and outputs and to turn outputs on or off. The two string arrays list the method names of the
 * two groups as plain strings.
 */
package axs.interfaces.visible;

import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.status.Status;

import java.rmi.RemoteException;
import java.util.Collection;

public interface ZoneVisibleCommand extends GateVisibleCommand, CeiBaseVisibleCommand {
	/**
	 * Each string matches a counter or size method declared below, so renaming a method needs the
	 * same change here.
	 */
	public static final String[] APB_ZONE_COMMANDS = new String[] { "clearCounter", "getCounter", "isEmpty",
			"available", "setZoneSize", "incSize", "decSize" };

	/**
	 * Lists the arm, disarm, verify and status-request methods by name; these strings also hide
	 * the debug interface's same-named constant.
	 */
	public static final String[] INPUT_ZONE_COMMANDS = new String[] { "setArmed", "setDisarmed", "verifyInputStatus",
			"sendRequestStatus" };

	int available() throws RemoteException;

	void clearCounter() throws RemoteException;

	int getCounter() throws RemoteException;

	boolean isEmpty() throws RemoteException;

	/**
	 * Takes a boxed Integer, so callers can pass null through this interface.
	 */
	void setZoneSize(Integer size) throws RemoteException;

	boolean incSize() throws RemoteException;

	boolean decSize() throws RemoteException;

	@Override
	void setArmed() throws RemoteException;

	@Override
	void setDisarmed() throws RemoteException;

	Collection<InputStatusVerifyResult> verifyInputStatus() throws RemoteException;
	
	@Override
	void sendRequestStatus() throws RemoteException;
	
	Status[] getLocalStatusArray(short outputType) throws RemoteException;
		
	boolean isNotNormal() throws RemoteException;

	void setInputDisabled() throws RemoteException;

	void setInputEnabled() throws RemoteException;
	
	void setOutputOn() throws RemoteException;

	void setOutputOff() throws RemoteException;

	void setOutputDisabled() throws RemoteException;

	void setOutputEnabled() throws RemoteException;		
}
