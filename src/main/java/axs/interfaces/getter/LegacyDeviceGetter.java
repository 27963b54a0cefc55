/*
 * Transaction, buffer and data-collection flags plus communication and debug checks, without
 * extending FieldDeviceGetter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface LegacyDeviceGetter extends BaseGetter {

	/**
	 * Methods without public are still public, as in any Java interface.
	 */
	boolean isCommunicationFailure() throws RemoteException;
	
	boolean isHasTransactions() throws RemoteException;
	
	boolean isNeedSyncTime() throws RemoteException;
	
	boolean isPauseDataCollection() throws RemoteException;
	
	boolean isBufferFull() throws RemoteException;
	
	boolean isBufferQuiteFull() throws RemoteException;
	
	boolean isDataCollectionAnomaly() throws RemoteException;
	
	boolean isDebug() throws RemoteException;
	
	boolean isDeepDebug() throws RemoteException;
}
