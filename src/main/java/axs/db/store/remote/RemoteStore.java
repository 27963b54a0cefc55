/*
 * Declares the remote operations of a record store. They cover capacity and fill queries, store
 * metadata, key selection through a KeyFilter, and record lookup by key or by index, and they run
 * free-text queries that report to a remote progress indicator. Every method declares
 * RemoteException, so any call can fail in transport as well as in the store. Keys can also be
 * fetched in zipped form through the inherited RemoteZipKeyGetter.
 */
package axs.db.store.remote;

import axs.db.store.Record;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * IO generic interface for DB object.
 */
public interface RemoteStore extends RemoteZipKeyGetter {
    
    /**
     * Unlike the other methods, this one also declares IOException, so a caller must handle
     * storage failures separately from remote ones.
     */
    public void allocateStorage(int records) throws RemoteException, IOException;
    
    public int getFreeRecords() throws RemoteException;
    
    public int getMaxRecords() throws RemoteException;
    
    public int getNumRecords() throws RemoteException;
    
    public boolean isFull() throws RemoteException;
    
    public boolean isEmpty() throws RemoteException;
    
    public long lastModified() throws RemoteException;
    
    public long lastReset() throws RemoteException;
    
    public String getVersion() throws RemoteException;
    
    public int getTableCode() throws RemoteException;
    
    public String getFileName() throws RemoteException;

    public String getClassName() throws RemoteException;
    
    public Class getClassRecord() throws RemoteException;
    
    /**
     * The filter's filter() accepts or rejects each key. A StoppableKeyFilter such as
     * BlockKeyFilter can also signal through isStopOperation() that selection should stop.
     */
    public Object[] getArrayKeys(KeyFilter filter) throws RemoteException;

    public Collection getKeys() throws RemoteException;
    
    public Collection getKeys(KeyFilter filter) throws RemoteException;
    
    public Record get(Object key) throws RemoteException;
    
    public Record getIndexedRecord(int index) throws RemoteException;
    
    public boolean isAddressable() throws RemoteException;
    
    public boolean isVersioned() throws RemoteException;
    
    public boolean isQueued() throws RemoteException;
    
    public int getFullPercentage() throws RemoteException;
    
    /**
     * Takes a record count, unlike the no-argument isFull.
     */
    public boolean isFull(int records) throws RemoteException;
    
    public void empty() throws RemoteException;
    
    public boolean isEnabled() throws RemoteException;
    
    public boolean isRecordPresent(Object key) throws RemoteException;
    
    public boolean isStoreResizable() throws RemoteException;

    public int getInitErrors() throws RemoteException;
        
    /**
     * Progress of the query is reported through the supplied remote indicator.
     */
    public Collection query(String query, RemoteProgressIndicator progress) throws RemoteException;

    public void setDownload(boolean download) throws RemoteException;

    public boolean isDownload() throws RemoteException;
    
    public boolean containsRecord(Record record) throws RemoteException;
}
