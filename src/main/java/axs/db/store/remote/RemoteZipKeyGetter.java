/*
 * Declares remote calls that return the key class and return the keys accepted by a KeyFilter,
 * packed as ZippedObjs.
 */
package axs.db.store.remote;

import axs.db.store.ZippedObjs;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

/**
 * Proxy client for zipped keys.
 */
public interface RemoteZipKeyGetter extends IProxy {
    
    public Class getClassKey() throws RemoteException;
        
    public ZippedObjs getZippedKeys(KeyFilter filter) throws RemoteException;

}
