package axs.interfaces.remote;

import axs.interfaces.command.WsmZoneCounterCommand;
import axs.interfaces.visible.WsmZoneCounterDebugVisibleCommand;
import axs.interfaces.visible.WsmZoneCounterVisibleCommand;

import java.rmi.RemoteException;

/**
 * Counter remote with bound checks. isInvalid answers both bound checks in a single remote call,
 * where calling isOutOfBoundMax and isOutOfBoundMin takes two round trips.
 */
public interface WsmZoneCounterRemote extends BaseRemote, WsmZoneCounterVisibleCommand, WsmZoneCounterDebugVisibleCommand, WsmZoneCounterCommand
{
	/**
	 * check the max bound of this counter
	 * 
	 * @return true if the counter is out of bound
	 * @throws RemoteException 
	 */
	boolean isOutOfBoundMax() throws RemoteException;

	/**
	 * check the min bound of this counter
	 * 
	 * @return true if the counter is out of bound
	 * @throws RemoteException 
	 */
	boolean isOutOfBoundMin() throws RemoteException;

	/**
	 * equivalents to isOutOfBounds but use only one method
	 * @return true if the counter is out of bound
	 * @throws RemoteException 
	 */
	boolean isInvalid() throws RemoteException;
}
