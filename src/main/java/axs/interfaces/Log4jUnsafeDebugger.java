/*
 * Wraps a log4j Logger behind the project's debugger interface. Each logging call passes two
 * gates: the process-wide switch in axs.util.logger.Logger, then a per-level check from the
 * enabler. Only then is the text passed through BaseLogger.fix and handed to log4j. Exceptions
 * from log4j or from the enabler reach the caller; LogDebugger wraps this class and catches them.
 */
package axs.interfaces;

import axs.util.SysUtils;
import axs.util.logger.BaseLogger;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

class Log4jUnsafeDebugger extends Sl4jAdapter {

    public static final boolean DEBUG = false;

    private final Logger logger;

    /**
     * Every is* level query goes to this enabler, so it decides which levels reach log4j.
     */
    private final ExtendedDebugEnabler enabler;

    /**
     * A null logger is rejected at once. A null enabler is replaced by a Log4jEnabler built on the
     * same logger. A supplied enabler is adapted through ToExtendedDebugEnabler.
     */
    Log4jUnsafeDebugger(Logger logger, DebugEnabler enabler) {
        if (logger == null) {
            throw new NullPointerException("Null logger.");
        }

        this.logger = logger;
        this.enabler = enabler != null ? ToExtendedDebugEnabler.from(enabler) : new Log4jEnabler(logger);
    }

    public String getDebugTag() {
        return logger == null ? null : logger.getName();
    }

    private String getName() {
        return logger == null ? "" : logger.getName();
    }

    @Override
    public boolean isDeepDebug() {
        return enabler.isDeepDebug();
    }

    @Override
    public boolean isDebug() {
        return enabler.isDebug();
    }

    @Override
    public boolean isError() {
        return enabler.isError();
    }

    @Override
    public boolean isInfo() {
        return enabler.isInfo();
    }

    @Override
    public boolean isWarn() {
        return enabler.isWarn();
    }

    public boolean isFatal() {
        return enabler.isFatal();
    }

    @Override
    public final void debug(String s) {
        if (isEnabled()) {
            if (isDebug()) {
                logger.debug(BaseLogger.fix(s));
            }
        }
    }

    @Override
    public void error(Throwable e) {
        // Puts the exception's toString into the message and sends it through error(Object,
        // Throwable), so the fatalOnException setting applies here too.
        error("Unexpected exception occurred: " + e, e);
    }

    @Override
    public final void report(String s) {
        // Reports are logged at info level, so they obey the info gate.
        info(s);
    }

    @Override
    public final void error(String s) {
        if (isEnabled()) {
            if (isError()) {
                logger.error(BaseLogger.fix(s));
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return axs.util.logger.Logger.isEnabled();
    }

    @Override
    public final void warn(Object o) {
        if (isEnabled()) {
            if (isWarn()) {
                logger.warn(BaseLogger.fix(o));
            }
        }
    }

    @Override
    public final void info(Object o) {
        if (isEnabled()) {
            if (isInfo()) {
                logger.info(BaseLogger.fix(o));
            }
        }
    }

    public final void fatal(Object o) {
        if (isEnabled()) {
            if (isFatal()) {
                logger.fatal(BaseLogger.fix(o));
            }
        }
    }


    @Override
    public final void error(Object o, Throwable e) {
        // When the fatalOnException setting is true (it defaults to false), errors that carry a
        // throwable are logged at fatal level and gated by isFatal instead of isError.
        if (SysUtils.get("fatalOnException", false)) {
            if (isEnabled()) {
                if (isFatal()) {
                    logger.fatal(BaseLogger.fix(o), e);
                }
            }
        } else {
            if (isEnabled()) {
                if (isError()) {
                    logger.error(BaseLogger.fix(o), e);
                }
            }
        }
    }

    public final void addAppender(Object o) {
        // The argument must be a log4j Appender, or the cast throws ClassCastException.
        logger.addAppender((Appender) o);

    }

    public final void removeAppender(Object o) {
        debug("removeAppender(" + o + ") to " + this);
    }

    public final void startLogger() {
        // Turns on the process-wide switch, which every debugger checks, and opens this logger to
        // all levels.
        axs.util.logger.Logger.setEnabled(true);
        logger.setLevel(Level.ALL);
    }

    public String toString() {
        return "Log4jUnsafeDebugger"
                + '[' + getName()
                + ",enabled=" + isEnabled()
                + ",debug=" + isDebug()
                + ",deep=" + isDeepDebug()
                + ",enabler=" + toString(enabler)
                + ']';
    }

    /**
     * Returns "this" when the enabler is this object, which stops toString from calling itself.
     */
    private String toString(DebugEnabler enabler) {
        if (enabler == null) {
            return "null";
        }

        if (enabler == this) {
            return "this";
        }

        return enabler.toString();
    }

}
