/*
 * Adapts the Sl4jAdapter debugging calls onto a log4j Logger, and each override forwards straight
 * to that logger. report and warn go to warn level, and error(Throwable) logs the throwable's
 * message together with the throwable itself. The tag and the logger are fixed at construction.
 */
package axs.util.logger;

import axs.interfaces.Sl4jAdapter;

import org.apache.log4j.Level;

public class ToExtendedDebugger extends Sl4jAdapter {
    private final String tag;
    private final org.apache.log4j.Logger logger;

    public ToExtendedDebugger(Class clazz) {
        this(clazz.getName(), null);
    }

    public ToExtendedDebugger(String name) {
        this(name, null);
    }

    public ToExtendedDebugger(String name, org.apache.log4j.Logger parent) {
        // A null name falls back to the tag "Generic". Without a parent, log4j looks up a logger
        // by that tag, so the Class constructor ends up using the class's full name.
        this.tag = (name == null ? "Generic" : name);
        this.logger = parent == null ? org.apache.log4j.Logger.getLogger(tag) : parent;
    }

    @Override
    public boolean isDebug() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isDeepDebug() {
        return logger.isEnabledFor(Level.ALL);
    }

    @Override
    public void debug(String string) {
        logger.debug(string);
    }

    @Override
    public void error(Throwable exc) {
        logger.error(exc.getMessage(), exc);
    }

    @Override
    public void report(String string) {
        logger.warn(string);
    }

    @Override
    public String getDebugTag() {
        return tag;
    }

    @Override
    public void error(String string) {
        logger.error(string);
    }

    @Override
    public void info(Object msg) {
        logger.info(msg);
    }

    @Override
    public void warn(Object msg) {
        logger.warn(msg);
    }

    @Override
    public void error(Object msg, Throwable exc) {
        logger.error(msg, exc);
    }
}
