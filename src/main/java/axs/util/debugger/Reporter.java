/*
 * Source of the debug enable flags, a debug tag and message formatting, consulted by
 * GenericDebugger.
 */
package axs.util.debugger;

public interface Reporter
 {
  boolean isDebugEnabled();

  boolean isDeepDebugEnabled();

  String getDebugTag();

  String getReport(String s);

 }
