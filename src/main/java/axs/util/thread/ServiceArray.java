/*
 * Fans each Service and Joinable call out to a list of services. Most calls go by method name
 * through MethodExecutor, and startup(Object) calls the service directly. Each call is wrapped so
 * a failing service is logged through the inherited debugger and the loop goes on to the next one.
 * Calls run in list order on the caller's thread, one after another.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.utilities.reflection.MethodExecutor;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Collect a list of the services for action at one time.
 *
 */
public class ServiceArray extends ProxyDebugger implements Service, Joinable {
	/**
	 * Keeps the order of the given array, and that order is the order of every fan-out; the loops
	 * skip any null entry.
	 */
	protected final Collection<Service> services = new LinkedList<>();
	
    public ServiceArray(Debugger debugger, Service[] objArray) {
        super(debugger);
        MapUtils.addAll(services, objArray, false);
    }

    @Override
	public void shutdown() {
        for (Service service : services) {
            if (service != null) {
                exec(service, "shutdown");
            }        
        }
    }
    
    @Override
	public void wakeUp() {
        for (Service service : services) {
            if (service != null) {
                exec(service, "wakeUp");
            }        
        }
    }

    @Override
	public void startup() {
        for (Service obj : services) { 
            if (obj != null) {
                exec(obj,"startup");
            }   
        }
    }

    @Override
    public void startup(Object arg0) {
        for (Service obj : services) { 
            if (obj != null) {
                try {
                    // Failures are caught per service, so one throwing service does not keep the
                    // rest from starting.
                    obj.startup(arg0);
                } catch (Throwable e) {
                    error("Unable to execute startup(" + arg0 + ") on " + obj + ": " + e);
                }
            }   
        }
    }
    
    @Override
	public String toString() {
        // Prints the array's name followed by the list form of its services.
        return TextUtils.getName(this) + services;
    }
    
    @Override
	public boolean isAlive() {
        for (Service service : services) {
            if (service != null) {
                Object alive = exec(service, "isAlive");
                // Returns true as soon as one service reports Boolean true; a null result from a
                // failed or absent call counts as not alive.
                if (alive != null && ((Boolean)alive).booleanValue()) {
                    return true;
                }            
            }
        }
        return false;
    }
    
	/**
	 * Services are joined one after another, so the total wait is the sum of the individual waits.
	 */
	public void join() {
        for (Service service : services) {
            if (service != null) {
                exec(service, "join");
            }        
        }
    }
    
    @Override
	public void join(int timeout) {
        for (Service service : services) {
            if (service != null) {
                // Each service gets the full timeout in turn, so three services with 100 can block
                // up to about 300 ms in all.
                exec(service, "join", timeout);
            }        
        }        
    }
    
	/**
	 * Returns the invoked method's result, or null after logging any Throwable; callers cannot
	 * tell a null result from a failure.
	 */
	private Object exec(Object service, String method) {
		try {
            Object result = MethodExecutor.exec(service, method);
		    debug(method + " executed successfully on " + service + ": " + result);
	        return result;
		} catch (Throwable e) {
		    error("Unable to execute " + method + " on " + service + ": " + e);
		}
		return null;
	}
	
	private Object exec(Object service, String method, int timeout) {
		try {
			Object result = MethodExecutor.exec(service, method, timeout);
		    debug(method + "(" + timeout + ")" + " executed successfully on " + service + ": " + result);
		    return result;
		} catch (Throwable e) {
		    error("Unable to execute " + method + "(" + timeout + ")" + " on " + service + ": " + e);
		}
		return null;
	}
}
