/*
 * Combines Wakeable and Debugger so one object can be woken and also used as its own debugger.
 */
package axs.util.thread;

import axs.interfaces.Debugger;

public interface WakeableDebug extends Wakeable, Debugger {
}
