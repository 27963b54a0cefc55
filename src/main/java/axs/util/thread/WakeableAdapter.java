/*
 * Picks a Debugger for a Wakeable: the target itself when it implements WakeableDebug, otherwise
 * the logger's debugger named by stub, so a null target gets the named debugger.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

public class WakeableAdapter {
    public static final Debugger toDebugger(Wakeable target, String stub) {
        if (target != null && target instanceof WakeableDebug) {
            return (WakeableDebug) target;
        } else {
            return Logger.getDebugger(stub);
        }
    }
}
