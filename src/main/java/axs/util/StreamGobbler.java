/*
 * Background thread that copies one InputStream into one OutputStream until IOUtils.copy returns,
 * then flags itself finished so waitForComplete can stop polling. A null target becomes a
 * DummyOutputStream, and when a Debugger is given the target is wrapped so the copied data also
 * goes to that debugger, on the error path when useError is set.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.file.DummyOutputStream;
import axs.util.file.IOUtils;
import axs.util.thread.ThreadUtils;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamGobbler extends Thread
{
  private final InputStream input;
  private final OutputStream output;
  private final Debugger logger;
  private boolean finished;
  
  private static int counter = 0;

  public StreamGobbler(String status, InputStream is)
  {
    this("", status, is, null, null);
  }
  
  public StreamGobbler(String statusFrom, InputStream is, String statusTo)
  {
    this("", statusFrom, is, statusTo, null);
  }

  public StreamGobbler(String prefix, String statusFrom, InputStream is, String statusTo, OutputStream os)
  {
    this(prefix, statusFrom, is, statusTo, os, null);
  }
  
  public StreamGobbler(String prefix, String statusFrom, InputStream is, String statusTo, OutputStream os, Process process)
  {
    this(prefix, statusFrom, is, statusTo, os, process, Thread.MIN_PRIORITY, null, false);
  }
  
  public StreamGobbler(final String prefix, final String statusFrom, final InputStream is, final String statusTo, OutputStream os, final Process process, final int priority, final Debugger debugger, final boolean useError)
  {
    if(statusFrom != null)
    {
      // The name is set only when statusFrom is given, and only then is the shared counter
      // incremented.
      setName(prefix + TextUtils.getName(this) + (TextUtils.isEmpty(statusTo) ? "" : "." + statusTo) + "[" + ++counter + "] for '" + statusFrom + "'");
    }
    
    this.input  = is; 
    
    os = DummyOutputStream.ifNull(os);
    
    output = debugger == null ? os : useError ? new ErrorOutputStream(os, debugger) : new DebugOutputStream(os, debugger);
    
    logger = ProxyDebugger.instance(debugger);
  }
  
  public void run()
  {
    try
    {
      IOUtils.copy(input, output);
    }
    catch (Throwable throwable)
    {
      logger.error(throwable);
    }
    finally
    {
      // Set in finally so that waiters are released even when copying fails.
      setFinished(true);
    }
  }
  
  public void waitForComplete()
  {
    // Polls until run has finished, so start must have been called or this never returns.
    while (!isFinished())
    {
      ThreadUtils.suspend();
    }
  }
  
  private synchronized boolean isFinished()
  {
    return finished;
  }
  
  private synchronized void setFinished(boolean finished)
  {
    this.finished = finished;
  }
}
