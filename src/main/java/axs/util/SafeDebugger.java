/*
 * Wraps a Debugger so any Throwable from the wrapped calls, Errors included, goes to the inherited
 * onError and is swallowed rather than reaching the caller. getDebugTag answers null after a
 * failure, and isDebug and isDeepDebug come from SafeEnabler over the same object.
 */
package axs.util;

import axs.interfaces.Debugger;

public class SafeDebugger extends SafeEnabler implements Debugger {

    private final Debugger debugger;

    protected SafeDebugger(Debugger debugger) {
        super(debugger);
        this.debugger = debugger;
    }

    /**
     * Null and already-wrapped debuggers are returned as is, so wrapping never nests.
     */
    public static Debugger from(Debugger debugger) {
        return ((debugger == null) || (debugger instanceof SafeDebugger)) ? debugger : new SafeDebugger(debugger);
    }

    public String getDebugTag() {
        try {
            return debugger.getDebugTag();
        } catch (Throwable throwable) {
            onError(throwable);
            return null;
        }
    }

    public void debug(String string) {
        try {
            debugger.debug(string);
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }

    public void error(Throwable throwable) {
        try {
            debugger.error(throwable);
        } catch (Throwable throwable2) {
            onError(throwable2);
        }
    }

    public void report(String string) {
        try {
            debugger.report(string);
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }

    public void error(String string) {
        try {
            debugger.error(string);
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }
}
