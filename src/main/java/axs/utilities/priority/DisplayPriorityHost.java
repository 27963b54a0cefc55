/*
 * Drives a display's status from a set of active priorities. Callers switch priorities on or off
 * through the inherited setActive, then call doPriority. doPriority reads the active indices in
 * ascending order and calls, by reflection, the matching setStatus method on the
 * DisplayStatusSetter. Lower numbers rank higher, so OUT_OF_ORDER outranks everything, and NORMAL
 * is used when nothing is active. The constants are indices into the toBeDone name table, so their
 * values and the table order must stay in step.
 */
package axs.utilities.priority;

import axs.interfaces.Debugger;
import axs.interfaces.local.support.DisplayStatusSetter;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.reflection.Transmitter;

public class DisplayPriorityHost extends PriorityHostImpl {
  
  public static final int OUT_OF_ORDER = 0;
  public static final int EMERGENCY = 1;
  public static final int MANUAL = 2;
  public static final int OPEN = 3;
  public static final int OPEN_ENTRY = 4;
  public static final int OPEN_EXIT = 5;
  public static final int LOCK = 6;
  public static final int LOCK_ENTRY = 7;
  public static final int LOCK_EXIT = 8;
  public static final int DISABLED = 9;
  public static final int USER_SELECTED = 10;
  public static final int NORMAL = 11;
  public static final int READY = 12;
  
  /**
   * Method names looked up on DisplayStatusSetter, indexed by the priority constants above; for
   * example, entry 11 is setStatusNormal, matching NORMAL.
   */
  private static final String[] toBeDone = { "setStatusOutOfOrder",
                                              "setStatusEmergency",
                                              "setStatusManualOperation",
                                              "setStatusOpen",
                                              "setStatusOpenEntry",
                                              "setStatusOpenExit",
                                              "setStatusLock",
                                              "setStatusLockEntry",
                                              "setStatusLockExit",
                                              "setStatusDisabled",
                                              "setStatusUserSelected",
                                              "setStatusNormal",
                                              "setStatusReady" };
  
  public static final int PRIORITIES = toBeDone.length; // This assumes that all priorities are in the list
  
  private final DisplayStatusSetter display;

  private final Debugger debugger;

  /**
   * Maps a priority index to its setStatus method name through TextUtils.getString.
   */
  public static String toString(final int priority) {
    return TextUtils.getString(toBeDone, priority, false);
  }

  public DisplayPriorityHost(final DisplayStatusSetter display) {
    super(toBeDone.length);
    // Uses the display itself for debug output when it also implements Debugger; otherwise it uses
    // the logger's debugger named "Field".
    debugger = display != null && (display instanceof Debugger) ? (Debugger) display : Logger.getDebugger("Field");
    this.display = display;
  }

  // Only the highest active priority is applied to the display
  private static final boolean ONLY_FIRST = true;
  @Override
  public void doPriority() {
    // With no display, active priorities are still recorded by setActive but never applied.
    if (display == null) {
      return;
    }
    final int[] priority = getPriority();
    if (debugger.isDeepDebug()) {
      debugger.debug("Priorities: " + ArrayUtils.toString(priority));
    }
    if (priority == null) {
      return;
    }
    for (int index = 0; index < priority.length; index++) {
      final int pri = priority[index];
      if (debugger.isDeepDebug()) {
        debugger.debug("doPriority(" + TextUtils.getString(toBeDone, pri) + ")");
      }
      // NORMAL's setter is called with no arguments, while every other setter takes one boolean
      // and is passed true. For example, with active indices {3, 11} only setStatusOpen(true)
      // runs.
      if (pri == NORMAL) {
        try {
          Transmitter.transmit(display, DisplayStatusSetter.class, toBeDone[pri], null, Transmitter.VOID);
        }
        catch (final Throwable throwable) {
          PrintOutUtils.catchedThrowable(getClass(), throwable, "Error invoking: " + toBeDone[pri] + "()");
        }
      }
      else {
        final Boolean[] parameters = { Boolean.TRUE };
        try {
          Transmitter.transmit(display,
                               DisplayStatusSetter.class,
                               toBeDone[pri],
                               parameters,
                               Transmitter.NATIVE_BOOLEAN);
        }
        catch (final Throwable throwable) {
          PrintOutUtils.catchedThrowable(getClass(), throwable, "Error invoking: " + toBeDone[pri] + "("
                                                                + TextUtils.toString(parameters) + ")");
        }
      }
      // Because ONLY_FIRST is true, the loop stops after the first, lowest-index entry, so only
      // the highest-ranked active status reaches the display.
      if (ONLY_FIRST) {
        break;
      }
    }

  }

  /**
   * PriorityHostImpl reports this when no bit is set, so with nothing active doPriority calls
   * setStatusNormal().
   */
  @Override
  protected int getLast() {
    return NORMAL;
  }

}
