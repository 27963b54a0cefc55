/*
 * Declares one remote call that puts records packed as ZippedObjs and returns an int.
 */
package axs.db.store.remote;

import axs.db.store.ZippedObjs;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * Proxy client for zipped records.
 */
public interface RemoteZipRecordsPutter extends IProxy {
    
    public int put(ZippedObjs objs) throws RemoteException;
    
}
