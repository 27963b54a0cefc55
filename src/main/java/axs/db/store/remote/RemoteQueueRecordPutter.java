package axs.db.store.remote;

import axs.db.store.QueueRecord;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * Proxy for putting records into a queue table.
 */
public interface RemoteQueueRecordPutter extends IProxy {
    
    /**
     * Adds a record to a queue table.
     * @param record the record to put.
     * @return true if the record has been successfully queued
     * @throws RemoteException
     */
    public boolean put(QueueRecord record) throws RemoteException;
    
    /**
     * Adds records to a queue table.
     * @param records list of QueueRecord objects.
     * @return number of records that have been queued.
     * @throws RemoteException
     */
    public int put(QueueRecord records[]) throws RemoteException;
}
