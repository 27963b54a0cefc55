/*
 * Implements ExtendedDebugger's formatted varargs logging on top of its single-string overloads.
 * Each method checks isEnabled() and that level's flag, and only then builds the text with
 * MessageFormatter.format and forwards it. Every level flag defined here returns true, so
 * subclasses narrow output by overriding them.
 */
package axs.interfaces;

import axs.util.logger.MessageFormatter;

public abstract class Sl4jAdapter implements ExtendedDebugger {
    public boolean isEnabled() {
        return true;
    }

    public boolean isInfo() {
        return true;
    }

    public boolean isWarn() {
        return true;
    }

    public boolean isError() {
        return true;
    }

    /**
     * Final, so subclasses cannot change the gate-then-format order; when a level is off, no
     * formatting work is done.
     */
    @Override
    final public void info(final String message, final Object... objects) {
        if (isEnabled() && isInfo())
            info(MessageFormatter.format(message, objects));
    }

    @Override
    final public void debug(final String message, final Object... objects) {
        // Debug has no default flag in this class; its gate is whatever isDebug() returns.
        if (isEnabled() && isDebug())
            debug(MessageFormatter.format(message, objects));
    }

    @Override
    final public void warn(final String message, final Object... objects) {
        if (isEnabled() && isWarn())
            warn(MessageFormatter.format(message, objects));
    }

    @Override
    final public void error(final String message, final Object... objects) {
        if (isEnabled() && isError())
            error(MessageFormatter.format(message, objects));
    }
}
