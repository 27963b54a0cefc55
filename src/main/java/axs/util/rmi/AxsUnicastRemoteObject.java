/*
 * Wraps UnicastRemoteObject export and unexport so each exported object is also recorded, with its
 * bind name and port, in one shared UniqueSet. Every access locks that set, so export plus
 * recording, and unexport plus removal, each happen as one step for other callers. When local
 * proxies are enabled in the settings, lookup returns the recorded proxy for a bind name, which
 * Naming uses before falling back to the RMI registry.
 */
package axs.util.rmi;

import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

class AxsUnicastRemoteObject {

	/**
	 * Read once at class load and also passed to the UniqueSet, so later setting changes have no
	 * effect.
	 */
	private static final boolean USE_LOCAL_PROXIES = BaseSettings.isPingUseLocalProxy();

    private static final UniqueSet remotes = new UniqueSet(USE_LOCAL_PROXIES);

    protected static Remote exportObject(String bindName, Remote obj, int port) throws RemoteException {
    	synchronized(remotes) {
	        // Export runs first; if it throws, the object is never recorded.
	        Remote ret = UnicastRemoteObject.exportObject(obj, port);
	        remotes.add(bindName, obj, port);
	        return ret;
    	}
    }

    protected static boolean unexportObject(Remote obj, boolean force) throws NoSuchObjectException {
    	synchronized(remotes) {
	        boolean ret = UnicastRemoteObject.unexportObject(obj, force);
	        if(ret) {
	        	// Removed only when unexport reports success, so a failed unexport keeps the
	        	// record.
	        	remotes.remove(obj);
	        }
	        return ret;
        }
    }

    protected static boolean isExported(Remote obj) {
    	synchronized(remotes) {
    		return remotes.contains(obj);
    	}
    }

    /**
     * Returns null when local proxies are disabled, the name is unknown or no proxy is stored; a
     * stored non-Remote proxy is logged and also yields null.
     */
    protected static Remote lookup(String bindName) {
    	if(!USE_LOCAL_PROXIES) {
    		return null;
    	}
    	synchronized(remotes) {
	    	UniqueKey key = remotes.getByName(bindName);
	    	Object proxy = key==null ? null : key.getProxy();
	    	if(proxy == null) {
	    		return null;
	    	} else if (proxy instanceof Remote) {
	    		return (Remote) proxy;
	    	} else {
	    		Logger.pingError("lookup("+bindName+") error: "+proxy+" is not Remote!");
	    		return null;
	    	}
    	}
    }

    protected static String[] list() {
    	synchronized(remotes) {
    		// Size and entries are read under the same lock, so the array matches one snapshot.
    		String[] ret = new String[remotes.size()];
    		for(int i=0; i<ret.length; i++) {
    			ret[i] = toString(remotes.getByIndex(i));
    		}
    		return ret;
    	}
    }

	private static String toString(Object obj) {
		return obj==null ? "[null]" : obj.toString();
	}

	protected static int getBinded() {
		synchronized(remotes) {
			return remotes.getNamed();
		}
	}

	protected static int getNotBinded() {
		synchronized(remotes) {
			// Unnamed entries are the rest; for example, 5 recorded with 3 named gives 2.
			return remotes.size() - remotes.getNamed();
		}
	}
}
