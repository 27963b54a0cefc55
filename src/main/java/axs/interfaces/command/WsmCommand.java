/*
 * Remote contract for the WSM service. Callers configure controllers, set its clock, re-run
 * transaction and image exports from criteria, reset an APB user, and record supervised transits.
 * They also run path, planned-presence, health-check and green-pass controls, send entry codes and
 * look up where users are. Every call may throw RemoteException.
 */
package axs.interfaces.command;

import axs.db.types.AskGreenPassResult;
import axs.db.types.CardKey;
import axs.db.types.PathControlResult;
import axs.object.beans.AxsId;
import axs.util.DataForChangeUserZone;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public interface WsmCommand extends BaseCommand
{
	public void configureControllers() throws RemoteException;

	public boolean setTime(Date date) throws RemoteException;

	/**
	 * The opts flags travel with the criteria object, which must be Serializable to cross the RMI
	 * boundary.
	 */
	public void redoExportTransactionFromCriteria(Serializable ser,boolean[] opts) throws RemoteException;
	public void redoExportImageFromCriteria(Serializable ser) throws RemoteException;

	public boolean resetApbUser(Integer userId) throws RemoteException;
	
	public int writeSupervisedTransit(long dateValue, int personId, int readerId, int zoneIdSign, boolean forcedInsertion,String notes) throws RemoteException;

 	public PathControlResult performPathControl(CardKey cardKey, int readerId, int terminalId) throws RemoteException;

	public void sendEntryCodeToUser(AxsId keyBean, String entryVerification, int instanceCount) throws RemoteException;

	public int performPlannedPresencesControl(int authId, Date referenceDate) throws RemoteException;

	public List<DataForChangeUserZone> procedureWhereIsUser(final List<Integer> authId) throws RemoteException;
	
	public int performHealthCheckControl(int authId, Date referenceDate) throws RemoteException;
	public AskGreenPassResult performAskGreenPassControl(int authId) throws RemoteException;
}
