/*
 * Calls a method on the target by reflection and retries it when the failure's cause, searched to
 * a depth limit, is one of four socket-stream exception types. checkedInvoke runs the call and
 * passes any failure through handleException. For an InvocationTargetException, handleException
 * yields the exception the target threw, and it converts reflection errors with
 * Logger.getRemoteException. invoke loops over attempts. Unsupported-method errors and failures
 * that are not retryable are rethrown at once. Retryable ones are logged and retried after a pause
 * until the configured retry count is reached.
 */
package axs.util.rmi;

import axs.interfaces.ExtendedDebugger;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.ConnectIOException;
import java.rmi.UnmarshalException;

/**
 * Invocation handler that retries the invocation on the target
 * when the error looks transitory.
 */

public class RetryInvocationHandler extends RmiInvocationHandler {
    private static final ExtendedDebugger logger = Logger.getDebugger(RetryInvocationHandler.class.getSimpleName());
    /**
     * Read from a system setting with default 10; it caps how many cause links isRetryFor follows
     * for this handler.
     */
    private final int maxLevels = SysUtils.get("axs.util.rmi.max.cause.levels", 10);

    public RetryInvocationHandler(Object target, String name) {
        super(target,name);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Throwable original = null;
        int retries = 0;
        int invokes = 1;
        while(true) {
            try {
                return checkedInvoke(proxy, method, args);
            } catch (Throwable t) {
                if (RmiUtils.isUnsupported(t)) {
                    logger.error(this + " unsupported method: " + t);
                    throw t;
                } else if (isRetryFor(t,maxLevels)) {
                    // Keeps the first retryable failure, so the exception finally thrown is the
                    // first one, not the latest.
                    original = original == null ? t : original;
                    // The retry count is read once, on the first retryable failure, and is at
                    // least 1. With a setting of 3, attempts 1 and 2 fail and retry, and the third
                    // failure throws; with 0, max(1,0)=1, so the first failure is thrown without a
                    // retry.
                    retries = retries == 0 ? Math.max(1, BaseSettings.getRmiRetries()) : retries;
                    logger.error(this + " exception retry: " + invokes + "/" + retries, t);
                    if (invokes >= retries) {
                        throw original != null ? original : new RuntimeException(this + " too many retries!");
                    }
                } else {
                    logger.error(this + " unhandled exception: " + t);
                    throw t;
                }
                invokes++;
                // Pause between attempts, using the configured error-suspend setting.
                ThreadUtils.suspend(BaseSettings.getRmiSuspendOnError());
            }
        }
    }

    private Object checkedInvoke(Object proxy, Method method, Object[] args) throws Throwable {
        try{
            return method.invoke(getTarget(),args);
        }catch(Throwable t){
            throw handleException(t);
        }
    }

    private Throwable handleException(Throwable t) {
        ThreadUtils.suspend();
        if (t == null) {
            t = Logger.getRemoteException(t);
        } else if (t instanceof InvocationTargetException) {
            // With maxLevels 0, --maxLevels gives -1 and the loop stops after one link, so this
            // yields the exception the target itself threw.
            t = getCause(t,0);
        } else if (t instanceof IllegalArgumentException) {
            t = Logger.getRemoteException(t);
        } else if (t instanceof IllegalAccessException) {
            t = Logger.getRemoteException(t);
        }
        return t;
    }

    public static boolean isRetryFor(Throwable t) {
        return isRetryFor(t,10);
    }

    public static boolean isRetryFor(Throwable t, int maxLevels) {
        t = getCause(t,maxLevels);
        // only handling retries for invokes on sockets
        return t instanceof EOFException ||
                t instanceof UnmarshalException ||
                t instanceof ConnectIOException ||
                t instanceof StreamCorruptedException;
    }

    /**
     * Walks the cause chain and returns the deepest cause reached, stopping after maxLevels links.
     * It returns t itself when t has no cause. For A caused by B caused by C, maxLevels 1 gives B
     * and maxLevels 10 gives C.
     */
    public static Throwable getCause(Throwable t, int maxLevels) {
        Throwable original = t;
        while (t != null) {
            if (t.getCause() != null) {
                original = t.getCause();
                if (--maxLevels <= 0) {
                    break;
                }
            }
            t = t.getCause();
        }
        return original;
    }
}
