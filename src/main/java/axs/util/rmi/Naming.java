/*
 * Resolves a name to a Remote by checking objects exported in this process through
 * AxsUnicastRemoteObject first and the standard RMI registry second; a registry result is wrapped
 * by RmiProxy under the same name. lookup adds logging: an error when the result is null,
 * otherwise the result's class.
 */
package axs.util.rmi;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

@SuppressWarnings({ "unused", "deprecation" })
public class Naming {

	private final static Debugger logger = Logger.getDebugger("Net.Rmi");

	public static Remote lookup(String name) throws java.rmi.NotBoundException, java.net.MalformedURLException, RemoteException {
		
		Remote ret = search(name);

		// A registry miss throws NotBoundException out of search, so null here means the registry
		// result was turned into null by RmiProxy.getProxy.
		if(ret==null) {
			logger.error("axs.util.rmi.Naming.lookup("+name+") --> not found!");
		} else {
			logger.debug("axs.util.rmi.Naming.lookup("+name+") --> ["+ret.getClass()+"] "+ret);
		}
		
		return ret;
	}

	private static Remote search(String name) throws NotBoundException, MalformedURLException, RemoteException {
		
		if(logger.isDeepDebug()) {
			logger.debug("search("+name+")");
		}
		
		// Try in dynamic table
	    Remote remote = AxsUnicastRemoteObject.lookup(name);
	    
	 	if(logger.isDeepDebug()) {
			logger.debug("AxsUnicastRemoteObject.lookup("+name+") -> "+remote);
		}
	    
	    if(remote == null) {
	    	// Try in RMI Registry
	    	final Remote res = java.rmi.Naming.lookup(name);
	    	if(logger.isDeepDebug()) {
				logger.debug("java.rmi.Naming.lookup("+name+") -> "+res);
			}
	    	// Only registry results are wrapped; local proxies from the first step are returned as
	    	// stored.
	    	return (Remote) RmiProxy.getProxy(res, name);
	    } else {
	    	return remote;
	    }
	}	

}
