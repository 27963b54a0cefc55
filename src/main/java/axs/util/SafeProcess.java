/*
 * Returns a Process whose standard error and standard output are drained by two background
 * StreamGobbler threads, so the child is not left writing into pipes nobody reads; each stream can
 * also be copied to a caller-supplied OutputStream and to a Debugger. Every overload ends in the
 * six-argument getProcess, and the String and String[] forms first start the command with
 * Runtime.exec and use the command, or its first element, as the label. Callers should use waitFor
 * on the returned Process, which returns only after the child exits and both gobblers have
 * finished copying.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.properties.BaseSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SafeProcess
{
  /**
   * Read from settings once at class load; overloads without a safe flag use this value.
   */
  public static final boolean USE_SAFE_PROCESSES = BaseSettings.useSafeProcesses();
  
  public static final Process getProcess(String command) throws IOException
  {
    return getProcess(Runtime.getRuntime().exec(command), command);
  }
  
  public static final Process getProcess(String command, Debugger debugger) throws IOException
  {
    return getProcess(Runtime.getRuntime().exec(command), command, null, null, USE_SAFE_PROCESSES, debugger);
  }
  
  public static final Process getProcess(String[] command, Debugger debugger) throws IOException
  {
    return getProcess(Runtime.getRuntime().exec(command), command[0], null, null, USE_SAFE_PROCESSES, debugger);
  }
  
  public static final Process getProcess(String[] command) throws IOException
  {
    return getProcess(command, USE_SAFE_PROCESSES);
  }
  
  public static final Process getProcess(Process process, String command)
  {
    return getProcess(process, command, USE_SAFE_PROCESSES);
  }
  
  public static final Process getProcess(String command, boolean safe) throws IOException
  {
    return getProcess(Runtime.getRuntime().exec(command), command, safe);
  }
  
  public static final Process getProcess(String[] command, boolean safe) throws IOException
  {
    return getProcess(Runtime.getRuntime().exec(command), command[0], safe);
  }
  
  public static final Process getProcess(final Process process, String command, boolean safe)
  {
    return getProcess(process, command, null, null, safe, null);
  }
  
  public static final Process getProcess(final Process process, final String command, OutputStream _err, OutputStream _out)
  {
    return getProcess(process, command, _err, _out, USE_SAFE_PROCESSES, null);
  }

  public static final Process getProcess(final Process process, final String command, OutputStream _err,
                                         OutputStream out, boolean safe, Debugger debugger)
  {
    Process p = process;

    // When safe is false the process is returned unwrapped and no thread reads its output streams.
    if (safe)
    {
      // The priority handed to both gobblers depends only on whether a debugger was given.
      final int priority = debugger == null ? Thread.MIN_PRIORITY : 128;
      
      // The stderr gobbler is the only one built with useError true, so with a debugger its data
      // takes the error path.
      final StreamGobbler error  = new StreamGobbler("[STDERR].", command, process.getErrorStream(), null, _err, process, priority, debugger, true);
      final StreamGobbler output = new StreamGobbler("[STDOUT].", command, process.getInputStream(), null, out,  process, priority, debugger, false);

      error.start();
      output.start();

      // The stream getters hand back the same streams the gobblers are already reading.
      p = new Process()
      {
        public OutputStream getOutputStream()
        {
          return process.getOutputStream();
        }

        public InputStream getInputStream()
        {
          return process.getInputStream();
        }

        public InputStream getErrorStream()
        {
          return process.getErrorStream();
        }

        public int waitFor() throws InterruptedException
        {
          // Waits for the exit first and then for both copy threads, so all output has been
          // delivered before the exit code is returned.
          int result = process.waitFor();
          error.waitForComplete();
          output.waitForComplete();
          return result;
        }

        public int exitValue()
        {
          return process.exitValue();
        }

        public void destroy()
        {
          process.destroy();
        }
      };
    }

    return p;
  }

  public static final Process getProcess(String command, OutputStream _err, OutputStream out) throws IOException
  {
    return getProcess(command, _err, out, null);
  }
  
  public static final Process getProcess(String command, OutputStream _err, OutputStream out, Debugger debugger) throws IOException
  {
    return getProcess(Runtime.getRuntime().exec(command), command, _err, out, USE_SAFE_PROCESSES, debugger);
  }
}
