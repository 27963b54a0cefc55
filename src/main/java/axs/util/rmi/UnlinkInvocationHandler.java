/*
 * Calls the target by reflection and, on failure, decides whether to unlink this address through
 * the ping proxy utility before rethrowing. With the trap-invocations ping setting on, every
 * failure unlinks once. With it off, only failures that are, or directly carry, a RemoteException
 * unlink. Other failures are printed and converted by Logger.getRemoteException.
 */
package axs.util.rmi;

import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.thread.ThreadUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

public class UnlinkInvocationHandler extends RmiInvocationHandler {
    private static final boolean NET_PING_BEFORE_INVOKE = false;
    private static final boolean SET_ALIVE_ON_SUCCESS = false;

    public UnlinkInvocationHandler(Object target, String name) {
        super(target,name);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(getTarget(), args);
        } catch (InvocationTargetException e) {
            // Here a is the reflection wrapper and b is the exception the target threw, so a
            // RemoteException from the target is returned unwrapped.
            throw handleException(isTrapInvocations(),e,e.getTargetException());
        } catch (Throwable t) {
            // Other reflection failures are checked together with their direct cause.
            throw handleException(isTrapInvocations(),t,t.getCause());
        }
    }

    private boolean isTrapInvocations() {
        return IProxyUtil.getPingSettings().isTrapInvocations();
    }

    private Throwable handleException(boolean trapInvocations, Throwable a, Throwable b) {
        ThreadUtils.suspend();
        // Together with the unlink(!trapInvocations) calls below, a RemoteException unlinks
        // exactly once whatever the setting: with trap on, the first call unlinks and the second
        // does nothing; with trap off, the reverse.
        unlink(trapInvocations);
        if (a != null && a instanceof RemoteException) {
            unlink(!trapInvocations);
            return a;
        } else if (b != null && b instanceof RemoteException) {
            unlink(!trapInvocations);
            return b;
        } else {
            Logger.printTrace(a);
            return Logger.getRemoteException(a);
        }
    }

    private void unlink(boolean unlink) {
        if (unlink) {
            IProxyUtil.unlink(name);
        }
    }
}
