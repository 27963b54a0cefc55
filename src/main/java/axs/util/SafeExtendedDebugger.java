/*
 * Wraps an ExtendedDebugger so that every logging call runs inside a try block, and any Throwable
 * from the wrapped debugger goes to the inherited onError instead of reaching the caller. The
 * factory from returns null and already wrapped instances unchanged, so wrappers never stack. The
 * format-style methods test the level first, build the text with MessageFormatter, and then call
 * the single-argument overload.
 */
package axs.util;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.MessageFormatter;

public class SafeExtendedDebugger extends SafeDebugger implements ExtendedDebugger
{
  protected final ExtendedDebugger debugger;

  protected SafeExtendedDebugger(ExtendedDebugger debugger)
  {
    super(debugger);
    this.debugger = debugger;
  }

  public static ExtendedDebugger from(ExtendedDebugger debugger)
  {
    // Example: passing a SafeExtendedDebugger returns that same object, not a second wrapper
    // around it.
    return debugger == null || debugger instanceof SafeExtendedDebugger ? debugger : new SafeExtendedDebugger(debugger);
  }

  public final void info(Object object)
  {
    try
    {
      debugger.info(object);
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public void warn(Object object)
  {
    try
    {
      // Unlike info, the object is turned into a String with StringUtils.toString before it is
      // delegated.
      debugger.warn(StringUtils.toString(object));
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public void error(Object object, Throwable throwable)
  {
    try
    {
      debugger.error(object, throwable);
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public boolean isInfo()
  {
    // All four level checks return the inherited isDebug result, so info, warn, error and fatal
    // output are switched on and off together.
    return isDebug();
  }
  
  public boolean isError()
  {
    return isDebug();
  }

  public boolean isWarn()
  {
    return isDebug();
  }

  public boolean isFatal()
  {
    return isDebug();
  }
  
  public void info(String format, Object ... objects)
  {
    try
    {
      if(isInfo()) info(MessageFormatter.format(format, objects));
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public void error(String format, Object ... objects)
  {
    try
    {
      if(isError()) error(MessageFormatter.format(format, objects));
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public void debug(String format, Object ... objects)
  {
    try
    {
      if(isDebug()) debug(MessageFormatter.format(format, objects));
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public void warn(String format, Object ... objects)
  {
    try
    {
      if(isWarn()) warn(MessageFormatter.format(format, objects));
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }

  public void fatal(String format, Object ... objects)
  {
    try
    {
      if(isFatal()) fatal(MessageFormatter.format(format, objects));
    }
    catch (Throwable t)
    {
      onError(t);
    }
  }
}
