/*
 * Remote zone counter. It refreshes counters without logging and returns an int, and it lists ids
 * as an Integer list or an int array.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;
import java.util.List;

/**
 * 
 *  Zone counter interface
 * 
 */

public interface WsmZoneCounterCommand extends BaseCommand
{
	public int refreshZoneCounterWithoutLog() throws RemoteException;
	public List<Integer> getIdsList() throws RemoteException;
	public int[] getZoneIdsList() throws RemoteException;
}
