/*
 * Remote selector contract. It checks a user against a transaction and returns a SelectorOutcome,
 * and it closes selections, with or without attendance, or closes attendance by id, returning
 * success flags.
 */
package axs.interfaces.command;

import axs.db.Transaction;
import axs.object.beans.SelectionGuard;
import axs.object.beans.SelectorOutcome;

import java.rmi.RemoteException;

public interface SelectorCommand extends BaseCommand
{
	public SelectorOutcome checkUser(Transaction tr) throws RemoteException;
	public boolean closeSelection(int id, SelectionGuard sl) throws RemoteException;
	public boolean closeSelectionNoAttendance(int id, SelectionGuard sl) throws RemoteException;
	public boolean closeAttendance(final int id) throws RemoteException;
}
