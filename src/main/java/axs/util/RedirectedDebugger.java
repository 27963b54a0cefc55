/*
 * Forwards every Debugger call unchanged to the target fixed at construction; with a null target
 * each call throws NullPointerException.
 */
package axs.util;

import axs.interfaces.Debugger;

public class RedirectedDebugger implements Debugger {

    private final Debugger debugger;

    public RedirectedDebugger(Debugger debugger) {
        this.debugger = debugger;
    }

    public String getDebugTag() {
        return debugger.getDebugTag();
    }

    public boolean isDebug() {
        return debugger.isDebug();
    }

    public boolean isDeepDebug() {
        return debugger.isDeepDebug();
    }

    public void debug(String debug) {
        debugger.debug(debug);
    }

    public void error(Throwable ex) {
        debugger.error(ex);
    }

    public void report(String report) {
        debugger.report(report);
    }

    public void error(String error) {
        debugger.error(error);
    }

    /**
     * Compares by identity, not equals, telling whether the given debugger is the target itself.
     */
    public boolean isDebugger(Debugger debugger) {
        return (this.debugger == debugger);
    }
}
