/*
 * Static helpers that start external commands and report the outcome as an int. That int is either
 * the process exit value or one of the negative PROCESS_* codes made by this class. Most variants
 * start processes through SafeProcess. runShellScript uses ProcessBuilder with bash directly, and
 * exec uses the ProcBuilder library. The timeout variants poll exitValue until the process ends or
 * the time runs out. With the rpc flag true, a variant blocks in waitFor, and with it false it
 * returns PROCESS_RUNNING at once and leaves the process running. Errors are caught and logged
 * instead of thrown, except in rawExecute, getOutputString and exec.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.file.IOUtils;
import axs.util.file.StringOutputStream;
import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.buildobjects.process.ProcBuilder;
import org.buildobjects.process.ProcResult;

public class Executor
{

    private final static ExtendedDebugger logger = Logger.getDebugger("Executor");

    /**
     * PROCESS_OK matches a zero exit status. The negative codes are returned by this class itself
     * for a process still running, a start that failed, or a rejected command.
     */
    public static final int PROCESS_OK = 0;

    public static final int PROCESS_ABORTED = -1;

    public static final int PROCESS_RUNNING = -2;

    public static final int PROCESS_INVALID = -3;

    /**
     * Gives a bracketed label for a result code. Unknown codes keep their number, so an exit value
     * of 2 gives "[PROCESS_CODE_UNKNOWN: 2]".
     */
    public static String getResult(int result)
    {
        switch (result)
        {
            case PROCESS_OK:
            {
                return "[PROCESS_OK]";
            }

            case PROCESS_RUNNING:
            {
                return "[PROCESS_RUNNING]";
            }

            case PROCESS_INVALID:
            {
                return "[PROCESS_INVALID]";
            }

            case PROCESS_ABORTED:
            {
                return "[PROCESS_ABORTED]";
            }

            default:
            {
                return "[PROCESS_CODE_UNKNOWN: " + result + "]";
            }
        }

    }

    public static int execute(String command)
    {
        // Uses rpc true, so the call waits for the process to finish.
        return execute(command, true);
    }

    public static int execute(String[] command)
    {
        return execute(command, true);
    }

    public static boolean isValidCommand(String[] command)
    {
        // An array is valid only if it is non-null, non-empty and has no null element. One null
        // token makes it invalid.
        return command != null && command.length > 0 && ArrayUtils.howManyNotNull(command) == command.length;
    }

    public static boolean isValidCommand(String command)
    {
        return command != null && command.length() > 0;
    }

    /**
     * Polls until the process ends. exitValue throws while the process is still running, and each
     * such throw is logged and then checked against the timeout. When the timeout has passed,
     * PROCESS_RUNNING is returned and the process is left running.
     */
    public static int execute(String command, int timeout)
    {
        try
        {
            if (!isValidCommand(command))
            {
                return PROCESS_INVALID;
            }
            logger.debug("Executing: '" + command + "'");
            Process process = rawExecute(command);
            long time = System.nanoTime();
            while (true)
            {
                try
                {
                    return process.exitValue();
                }
                catch (Throwable th)
                {
                    logger.error(th);
                    if (TimeUtils.isElapsedNanos(time, timeout))
                    {
                        return Executor.PROCESS_RUNNING;
                    }
                    else
                    {
                        // Pauses between polls so the loop does not spin at full speed.
                        ThreadUtils.suspend();
                    }
                }
            }
        }
        catch (Throwable th)
        {
            // The outer catch handles a failure to start the process, which gives PROCESS_ABORTED.
            logger.error("Unable to perform '" + command + "' : " + th);
        }
        return Executor.PROCESS_ABORTED;
    }

    public static int execute(String[] command, int timeout)
    {
        return execute(command, timeout, false);
    }

    /**
     * Works like the String timeout variant, except that with destroyOnTimeout true a process
     * still alive at the timeout is destroyed and PROCESS_ABORTED is returned instead of
     * PROCESS_RUNNING.
     */
    public static int execute(String[] command, int timeout, boolean destroyOnTimeout)
    {
        try
        {
            if (!isValidCommand(command))
            {
                return PROCESS_INVALID;
            }
            logger.debug("Executing: '" + ArrayUtils.printArray(command, " ") + "'");
            Process process = rawExecute(command);
            long time = System.nanoTime();
            while (true)
            {
                try
                {
                    int exitValue = process.exitValue();
                    logger.debug("Exit value = " + exitValue);
                    return exitValue;
                }
                catch (Throwable th)
                {
                    logger.error(th);
                    if (TimeUtils.isElapsedNanos(time, timeout))
                    {
                        if (destroyOnTimeout)
                        {
                            process.destroy();
                            return Executor.PROCESS_ABORTED;
                        }
                        return Executor.PROCESS_RUNNING;
                    }
                    else
                    {
                        ThreadUtils.suspend();
                    }
                }
            }

        }
        catch (Throwable th)
        {
            logger.error("Unable to perform '" + TextUtils.toString(command) + "' : " + th);
        }
        return Executor.PROCESS_ABORTED;
    }

    public static int execute(String command, boolean rpc, boolean dontHideOutput)
    {
        try
        {
            if (!isValidCommand(command))
            {
                return PROCESS_INVALID;
            }
            // dontHideOutput is passed to SafeProcess, which decides what happens to the process
            // output.
            Process process = SafeProcess.getProcess(command, dontHideOutput);
            return rpc ? process.waitFor() : Executor.PROCESS_RUNNING;
        }
        catch (Throwable th)
        {
            logger.error("Unable to perform '" + command + "' : " + th);
        }
        return Executor.PROCESS_ABORTED;
    }

    public static int execute(String command, boolean rpc)
    {
        // A null debugger makes the catch block below report through the class logger.
        return execute(command, rpc, null);
    }

    public static int execute(String command, boolean rpc, Debugger debugger)
    {
        try
        {
            if (!isValidCommand(command))
            {
                return PROCESS_INVALID;
            }
            Process process = rawExecute(command, debugger);
            return rpc ? process.waitFor() : Executor.PROCESS_RUNNING;
        }
        catch (Throwable th)
        {
            if (debugger == null)
            {
                logger.error("Unable to perform '" + command + "' : " + th);
            }
            else
            {
                debugger.error("Unable to perform '" + command + "' : " + th);
            }
        }
        return Executor.PROCESS_ABORTED;
    }

    public static int execute(String[] command, boolean rpc)
    {
        // The class logger serves as the debugger that reports start failures.
        return execute(command, rpc, logger);
    }

    public static int execute(String[] command, boolean rpc, Debugger debugger)
    {
        try
        {
            if (!isValidCommand(command))
            {
                return PROCESS_INVALID;
            }
            // Here the debugger is not passed to rawExecute. It is used only to report an
            // exception in the catch block.
            Process process = rawExecute(command);
            return rpc ? process.waitFor() : Executor.PROCESS_RUNNING;
        }
        catch (Throwable th)
        {
            debugger.error("Unable to perform '" + TextUtils.toString(command) + "' : " + th);
        }
        return Executor.PROCESS_ABORTED;
    }

    public static Process rawExecute(String command, Debugger debugger) throws IOException
    {
        return SafeProcess.getProcess(command, debugger);
    }

    public static Process rawExecute(String command) throws IOException
    {
        return SafeProcess.getProcess(command);
    }

    public static Process rawExecute(String[] commandList) throws IOException
    {
        return SafeProcess.getProcess(commandList);
    }

    public static Process rawExecute(String[] commandList, Debugger debugger) throws IOException
    {
        return SafeProcess.getProcess(commandList, debugger);
    }

    public static String getStringResult(int result)
    {
        switch (result)
        {
            case PROCESS_OK:
            {
                return "PROCESS OK";
            }
            case PROCESS_RUNNING:
            {
                return "PROCESS RUNNING";
            }
            case PROCESS_INVALID:
            {
                return "PROCESS INVALID";
            }
            case PROCESS_ABORTED:
            {
                return "PROCESS ABORTED";
            }
            default:
            {
                return "PROCESS UNKNOWN";
            }
        }
    }

    /**
     * stdout and stderr both go into the same StringOutputStream, and the call waits for the
     * process to exit. If the output is empty and the exit status is not zero, the text "exit=N"
     * is returned instead, for example "exit=2". An empty output with exit 0 stays empty.
     */
    public static String getOutputString(String command) throws IOException, InterruptedException
    {
        StringOutputStream sos = new StringOutputStream();
        Process proc = SafeProcess.getProcess(command, sos, sos, logger);
        int exit = proc.waitFor();
        String string = sos.getString();
        sos.close();
        if (TextUtils.isEmpty(string) && exit != 0)
        {
            string = "exit=" + exit;
        }
        return string;
    }

    public static String runShellScript(String command)
    {
        // Joins output lines with a single space.
        return runShellScript(command, " ");
    }

    /**
     * Runs the command through bash -c and sends stderr to this JVM's own stderr, so only stdout
     * is collected. newLine follows every line, including the last, so the lines "a" and "b" with
     * " " give "a b ". The method reads until end of stream without calling waitFor. After an
     * IOException it returns whatever text it has read so far.
     */
    public static String runShellScript(String command, String newLine)
    {
        StringBuilder sb = new StringBuilder();
        Process process = null;
        BufferedReader bufferedReader = null;
        try
        {
            // Runs the command "/bin/bash -c command" 
            ProcessBuilder pb = new ProcessBuilder("/bin/bash", "-c", command);
            pb.redirectError(ProcessBuilder.Redirect.INHERIT);
            process = pb.start();
            // Create a buffered reader to read the command's output 
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // Collect each line of the standard output of the executed command. 
            while ((line = bufferedReader.readLine()) != null)
            {
                sb.append(line + newLine);
            }
            // Close the BufferedReader once all lines have been read. 
            bufferedReader.close();
        }
        catch (IOException th)
        {
            logger.error(th);
        }
        finally
        {
            // Closes the reader and all three process streams whether or not reading succeeded.
            IOUtils.closeQuietly(bufferedReader);
            if (process != null)
            {
                IOUtils.closeQuietly(process.getInputStream());
                IOUtils.closeQuietly(process.getErrorStream());
                IOUtils.closeQuietly(process.getOutputStream());
            }
        }
        return sb.toString();
    }

    /**
     * Returns null while the process is still running, because exitValue throws in that state.
     */
    public static Integer exitValue(Process process)
    {
        try
        {
            return process.exitValue();
        }
        catch (Throwable th)
        {
        }
        return null;
    }

    public static ProcResult exec(Debugger debugger, int timeoutMillis, String command, String... args) throws
            IOException, InterruptedException
    {
        // The system property "executor.with.quotes" decides whether tokens get quotes, and its
        // default is true on Windows.
        boolean executorUseQuotesOnTokenList = SystemProperties.getInstance().get("executor.with.quotes", SysUtils.isWindows());
        return exec(debugger, timeoutMillis, executorUseQuotesOnTokenList, command, args);
    }

    public static ProcResult exec(Debugger debugger, int timeoutMillis, boolean executorUseQuotesOnTokenList, String command, String... args) throws
            IOException, InterruptedException
    {
        debugger.debug("Executor.starting.exec(" + command + ")");
        // When the quote flag is set, TextUtils.onSpaceAddQuotes is applied to both the command
        // and the arguments. ProcBuilder runs the process and applies the millisecond timeout.
        ProcResult res = new ProcBuilder(executorUseQuotesOnTokenList ? TextUtils.onSpaceAddQuotes(command) : command).withArgs(executorUseQuotesOnTokenList ? TextUtils.onSpaceAddQuotes(args) : args).withTimeoutMillis(timeoutMillis).run();
        debugger.debug("Executor.complete.exec(" + command + ") --> " + "[exit=" + res.getExitValue() + ",ms=" + res.getExecutionTime() + ",out=" + res.getOutputString() + "]");
        return res;
    }

}
