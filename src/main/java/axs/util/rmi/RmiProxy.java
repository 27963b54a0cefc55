/*
 * Wraps a remote object in a dynamic proxy whose calls pass through a logging handler and then the
 * retry handler. It returns null for a null target, and the target unchanged when proxying is off
 * or the proxy cannot be built.
 */
package axs.util.rmi;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;

import java.lang.reflect.Proxy;

/**
 * Class for proxying remote objects.
 */

public class RmiProxy {
    public static Object getProxy(Object target, String name) {
        if (target == null) {
            return null;
        }
        if (!IProxyUtil.isUseRmiProxy()) {
            return target;
        }
        try {
            // A malformed name throws here, because of strict address parsing, and the catch then
            // returns the unwrapped target.
            RetryInvocationHandler retryHandler = new RetryInvocationHandler(target,name);
            RmiAddress rmiAddress = RmiAddress.from(name);
            ExtendedDebugger debugger = Logger.getDebugger("Net.Rmi",rmiAddress.address,rmiAddress.port);
            LogInvocationHandler logHandler = new LogInvocationHandler(debugger,retryHandler);
            // getInterfaces lists only interfaces declared directly on the target's class, so the
            // proxy exposes only those.
            return Proxy.newProxyInstance(target.getClass().getClassLoader(),target.getClass().getInterfaces(), logHandler);
        } catch(Throwable t){
            Logger.printTrace(t);
            if (Logger.isEnabled()) {
                Logger.rmiError("Unable to create proxy for "+target);
            }
            return target;
        }
    }

    public static boolean isPingPerformed() {
        return false;
    }
}
