package axs.db.store.remote;

import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Queue view of a store. Reading with get and acknowledging with mark are separate calls: mark()
 * marks the oldest record, and mark(n) commits a batch. Records arrive through both the
 * QueueRecord putter and the zipped putter, and setDisablePut can refuse them.
 */
public interface RemoteQueueStore extends RemoteStore, RemoteQueueRecordPutter, RemoteZipRecordsPutter {
    
    /**
     * Returns a single record. get(int) is the batch form, which reads from the position after the
     * last element already retrieved. Both cross the remote boundary and can throw
     * RemoteException.
     */
    public QueueRecord get() throws RemoteException;
    
	/**
     * Set logically the oldest record as read.
     * For batch commit use mark(num).
     * @return true when this operation is successful.
     * @throws RemoteException
     */
    public boolean mark() throws RemoteException;
    
    /**
     * Retrieves the number of elements to mark.
     * @throws RemoteException 
     */
    public int getToMark() throws RemoteException;
    
    /**
     * Unmark all queued elements from the specified timestamp (format in UnixTime base).
     * @throws RemoteException
     */
    public int unmarkAll(long timestamp) throws RemoteException;
    
    /**
     * Retrieves <i>n</i> number of elements by an offset relative starting position.
     * The offset corresponds to the last element already retrieved from the queue.
     * @param submission
     * @throws RemoteException
     */
    public QueueRecord[] get(int submission) throws RemoteException;
    
    /**
     * Batch commit.
     * @param number
     * @return the number of marked elements.
     * @throws RemoteException
     */
    public int mark(int number) throws RemoteException;
    
    /**
     * @return true when this table allows overwrite in case of full queue.
     * @throws RemoteException
     */
    public boolean isOverwrite() throws RemoteException;
    
    /**
     * Setter for method isOverwrite.
     * @param overwrite
     * @throws RemoteException
     */
    public void setOverwrite(boolean overwrite) throws RemoteException;
    
    /**
     * Retrieves the number of available elements to return.
     * @return the number of available elements to return.
     * @throws RemoteException
     */
    public int available() throws RemoteException;
    
    /**
     * Manages the select statement on queue.
     * @param filter query the filter to submit
     * @param progress remote progress indicator
     * @throws RemoteException
     */
    public ArrayList select(QueueRecordFilter filter, RemoteProgressIndicator progress) throws RemoteException;
    /**
     * Prevents a table to receive more puts
     * @return true when this table does not accept put operations any more.
     * @throws RemoteException
     */
    public boolean isDisablePut() throws RemoteException;
    
    /**
     * Enable or disable put operations on this table.
     * @param disablePut true to disable put operations.
     * @throws RemoteException
     */
    public void setDisablePut(boolean disablePut) throws RemoteException;
    
    /**
     * Retrieves the position offset for queue management of marked fields.
     * @throws RemoteException 
     */
    public int getPosition() throws RemoteException;
}
