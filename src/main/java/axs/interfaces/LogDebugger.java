/*
 * Public, exception-absorbing face of Log4jUnsafeDebugger. Each constructor ends up building a
 * Log4jUnsafeDebugger, either from a logger looked up by tag through Log4j.getLogger or from a
 * given logger. That instance is passed to SafeExtendedDebugger. The methods added here delegate
 * to it and send any Throwable to onError instead of rethrowing.
 */
package axs.interfaces;

import axs.util.SafeExtendedDebugger;
import axs.util.logger.Log4j;

import org.apache.log4j.Logger;

public class LogDebugger extends SafeExtendedDebugger {

    public static final boolean DEBUG = false;

    public LogDebugger(String tag) {
        this(tag, null);
    }

    /**
     * A null enabler makes the wrapped debugger use a Log4jEnabler on the same logger.
     */
    public LogDebugger(String tag, DebugEnabler enabler) {
        this(Log4j.getLogger(tag), enabler);
    }

    public LogDebugger(Logger logger) {
        this(logger, null);
    }

    public LogDebugger(Logger logger, DebugEnabler enabler) {
        super(new Log4jUnsafeDebugger(logger, enabler));
    }

    /**
     * The cast holds because every constructor stores a Log4jUnsafeDebugger as the inherited
     * debugger.
     */
    private Log4jUnsafeDebugger log4j() {
        return (Log4jUnsafeDebugger) debugger;
    }


    public final void addAppender(Object o) {
        try {
            log4j().addAppender(o);
        } catch (Throwable e) {
            onError(e);
        }
    }


    public final void removeAppender(Object o) {
        try {
            log4j().removeAppender(o);
        } catch (Throwable e) {
            onError(e);
        }
    }


    public final void startLogger() {
        try {
            log4j().startLogger();
        } catch (Throwable e) {
            onError(e);
        }
    }


    public void warn(Object o) {
        try {
            log4j().warn(o);
        } catch (Throwable e) {
            onError(e);
        }
    }


    public boolean isInfo() {
        try {
            return log4j().isInfo();
        } catch (Throwable e) {
            onError(e);
            // If the check fails it reports false, so callers treat the level as off and skip
            // logging.
            return false;
        }
    }


    public void fatal(Object o) {
        try {
            log4j().fatal(o);
        } catch (Throwable e) {
            onError(e);
        }

    }


    public boolean isFatal() {
        try {
            return log4j().isFatal();
        } catch (Throwable e) {
            onError(e);
            return false;
        }
    }


    public boolean isError() {
        try {
            return log4j().isError();
        } catch (Throwable e) {
            onError(e);
            return false;
        }
    }


    public boolean isWarn() {
        try {
            return log4j().isWarn();
        } catch (Throwable e) {
            onError(e);
            return false;
        }
    }

    @Override
    public boolean isDebug() {
        try {
            return log4j().isDebug();
        } catch (Throwable e) {
            onError(e);
            return false;
        }
    }


}
