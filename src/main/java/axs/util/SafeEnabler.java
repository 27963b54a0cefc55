/*
 * Wraps a DebugEnabler so a failing isDebug or isDeepDebug call is passed to onError and answered
 * false, switching debug off instead of throwing. Subclasses can override onError to handle
 * failures differently.
 */
package axs.util;

import axs.interfaces.DebugEnabler;
import axs.util.logger.Logger;

public class SafeEnabler implements DebugEnabler {

    private final DebugEnabler enabler;

    protected SafeEnabler(DebugEnabler enabler) {
        this.enabler = enabler;
    }

    /**
     * Null and already-wrapped enablers are returned as is, so wrapping never nests.
     */
    public static DebugEnabler from(DebugEnabler enabler) {
        return ((enabler == null) || (enabler instanceof SafeEnabler)) ? enabler : new SafeEnabler(enabler);
    }

    /**
     * Default handling prints the failure's trace through Logger.
     */
    protected void onError(Throwable throwable) {
        Logger.printTrace(throwable);
    }

    public boolean isDebug() {
        try {
            return enabler.isDebug();
        } catch (Throwable throwable) {
            onError(throwable);
            return false;
        }
    }

    public boolean isDeepDebug() {
        try {
            return enabler.isDeepDebug();
        } catch (Throwable throwable) {
            onError(throwable);
            return false;
        }
    }

    public String toString() {
        return TextUtils.getName(this) + "{" + enabler + "}";
    }
}
