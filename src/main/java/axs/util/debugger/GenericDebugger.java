/*
 * Base debugger that gates output on a delegated Reporter and hands formatted text to subclass
 * sinks. debug, report and error(String) each check isDebug, pass the text through the reporter's
 * getReport, then call the matching inner method; error(Throwable) prints the trace with no check.
 * The reporter supplies the enable flags and the tag; when it is null, onNull decides the flags
 * and text passes unchanged. Exceptions from the reporter are swallowed: text falls back to the
 * raw input and flags to false.
 */
package axs.util.debugger;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

public abstract class GenericDebugger
   implements Debugger, Reporter
 {
  private Reporter    reporter;

  public GenericDebugger()
   {
    this(null);
   }

  public GenericDebugger(Reporter reporter)
   {
    setReporter(reporter);
   }

  public final void setReporter(Reporter reporter)
   {
    // Passing this object is ignored and the previous reporter kept, so the delegating methods do
    // not call back into themselves.
    if (reporter != this)
      this.reporter = reporter;
   }


  @Override
  public boolean isDebug()
   {
    return isDebugEnabled();
   }


  @Override
  public boolean isDeepDebug()
   {
    return isDeepDebugEnabled();
   }

  protected abstract void innerDebug(String report);

  protected abstract void innerReport(String report);

  protected abstract void innerError(String report);

  @Override
  public final void debug(String message)
   {
    if (isDebug())
     {
      innerDebug(getReport(message));
     }
   }

  @Override
  public final void error(Throwable th)
   {
    Logger.printTrace(th);
   }


  @Override
  public final void report(String report)
   {
    if (isDebug())
     {
      innerReport(getReport(report));
     }
   }

  @Override
  public final void error(String report)
   {
    if (isDebug())
     {
      innerError(getReport(report));
     }
   }

  @Override
  public final String getReport(String s)
   {
    try
     {
      Reporter r = reporter;

      return r == null ? s : r.getReport(s);
     }
    catch (Throwable th)
     {
      return s;
     }
   }

  @Override
  public final boolean isDebugEnabled()
   {
    try
     {
      Reporter r = reporter;

      return r == null ? onNull() : r.isDebugEnabled();
     }
    catch (Throwable th)
     {
      return false;
     }
   }

  @Override
  public final boolean isDeepDebugEnabled()
   {
    try
     {
      Reporter r = reporter;

      return r == null ? onNull() : r.isDeepDebugEnabled();
     }
    catch (Throwable th)
     {
      return false;
     }

   }

  @Override
  public String getDebugTag()
   {
    Reporter r = reporter;

    return r == null ? null : r.getDebugTag();
   }

  protected boolean onNull()
   {
    return false;
   }

 }
