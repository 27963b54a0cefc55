/*
 * Handles calls on a dynamic proxy by forwarding them directly to an object in the same JVM,
 * identified by an RMI address. toString, hashCode and equals are answered from a fixed copy of
 * the target, so they keep working after unbind clears the target. Any other call after unbind
 * raises NotBoundException, which unlinks the address through IProxyUtil and is rethrown as a
 * remote exception.
 */
package axs.util.rmi;

import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.NotBoundException;

public class LocalInvocationHandler implements InvocationHandler {
	
	private final String rmiAddress;
	/**
	 * Never cleared, so identity methods keep answering after unbind.
	 */
	private final Object copy;
	private Object target;
	
	public LocalInvocationHandler(Object remote, String rmiAddress) {
		this.target = remote;
		this.copy = remote;
		this.rmiAddress = rmiAddress;
	}
	
	public void unbind() {
		this.target = null;
	}
	
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			String methName = method.getName();
			// Identity methods are matched by name and argument count only: toString and hashCode
			// with no arguments, equals with one. A toString overload taking arguments reaches the
			// target.
			if(isNoArgs(args)) {
				if("toString".equals(methName)) {
					return "LocalProxy["+rmiAddress+","+copy+"]";
				} else if("hashCode".equals(methName)) {
					return new Integer(copy.hashCode());
				}
			} else if(args.length==1 && "equals".equals(methName)) {
				return new Boolean(copy.equals(args[0]));
			}
			// Read once so a concurrent unbind cannot clear the target between the null check and
			// the call.
			Object local = target;
			if(local == null) {
				throw new NotBoundException("Local object "+methName+" not bound.");
			}
			return method.invoke(local, args);
		} catch (NotBoundException e) {
			final int unlinked = IProxyUtil.unlink(rmiAddress);
			Logger.rmiReport("unlink("+rmiAddress+"): "+unlinked);
			throw Logger.getRemoteException(e);
		} catch (InvocationTargetException e) {
			Logger.printTrace(e.getCause());
			throw e.getCause();
		} catch (Throwable t) {
			Logger.printTrace(t);
			throw t;
		}
	}

	private boolean isNoArgs(Object[] args) {
		return args == null || args.length <= 0;
	}
}
