/*
 * Moves a log file aside and gzips it on a worker thread, or writes a zip, gzip or plain copy of
 * an appender's file, logging each outcome to a debugger. asyncCompress first renames the file to
 * a temp file in the same directory, then hands the gzip and the final rename to
 * IRollingAsync.fork. copyTo does all its work on the calling thread. Both methods catch every
 * Throwable and report it through the debugger instead of throwing. delete is the shared helper
 * that logs whether a file removal worked.
 */
package axs.utilities.logging;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.OutDebugger;
import axs.util.TextUtils;
import axs.util.ZipUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.File;

import org.apache.log4j.FileAppender;

public class RollingFileUtils
{
    public static String EXTENSION_FILE_NAME = ".gz";

    /**
     * Returns as soon as the file has been renamed and the job forked, and the .gz appears at
     * fname + ext only when the forked runnable finishes. If the first rename fails, no job is
     * forked and both temp files are deleted at once, so fname stays where it was.
     */
    public static void asyncCompress(final ExtendedDebugger debugger, final IRollingAsync async, String fname, String ext)
    {
        try
        {
            File f = new File(fname);

            final File temp,etemp;

            final File dest = new File( fname + ext);

            String rootName = TextUtils.getName(async);

            File parent = FileUtils.getDir(f);

            // Both temp files are created in the log's own directory with the async's name as
            // prefix, so every later rename stays within that one directory.
            temp = File.createTempFile(rootName,".tmp",parent);
            etemp = File.createTempFile(rootName,".gz",parent);

            FileUtils.RenameResult result = FileUtils.renameOrMove(f, temp, true);

            if (result == FileUtils.RenameResult.OK)
            {
                debugger.debug("1.Renamed " + f.getAbsolutePath() + " to " + temp.getAbsolutePath());
            }
            else
            {
                debugger.error("1.Unable to rename " + f.getAbsolutePath() + " to " + temp.getAbsolutePath() + " --> " + result);
            }

            if (result == FileUtils.RenameResult.OK)
            {
                //Put the gzip in another thread.
                async.fork(
                        new Runnable()
                        {
                            public void run()
                            {
                                // Set only once etemp has been renamed to dest; while it stays
                                // false, the finally block keeps temp, which holds the moved log
                                // data.
                                boolean ok = false;
                                try
                                {
                                    long t1 = System.nanoTime();
                                    debugger.debug("Gzipping file " + temp.getAbsolutePath() + " to " + etemp.getAbsolutePath());

                                    long percentage = FileUtils.gzip(temp, etemp);
                                    debugger.debug("Gzip complete: " + TextUtils.getNumber(temp.length()) + " to " + TextUtils.getNumber(etemp.length()) + " bytes -> " + percentage + "%");
                                    FileUtils.RenameResult res = FileUtils.renameOrMove(etemp,dest,true);

                                    if (res == FileUtils.RenameResult.OK)
                                    {
                                        debugger.debug("2.Renamed " + etemp.getAbsolutePath() + " to " + dest.getAbsolutePath());
                                        ok = true;
                                    }
                                    else
                                    {
                                        debugger.error("2.Unable to rename " + etemp.getAbsolutePath() + " to " + dest.getAbsolutePath() + " --> " + res);
                                    }


                                    long t2 = System.nanoTime();
                                    // The logged success or failure comes from whether dest
                                    // exists, checked separately from ok.
                                    boolean exists = FileUtils.exists(dest.getAbsolutePath());

                                    if (exists)
                                    {
                                        debugger.debug("Gzipping file ok in " + TimeDelta.fromNanos(t2-t1));
                                    }
                                    else
                                    {
                                        debugger.error("Gzipping file FAILED in " + TimeDelta.fromNanos(t2-t1));
                                    }
                                    
                                }
                                catch(Throwable e)
                                {
                                    debugger.error("gzip(" + temp + "," + dest + ") call failed.",e);
                                }
                                finally
                                {
                                    //Removes the gzip temp file in any case; the moved log only once its gzip reached dest.
                                    if (ok) delete(debugger,temp);
                                    delete(debugger,etemp);
                                }
                            }

                            public String toString()
                            {
                                return "Gzipping file " + temp + " to " + dest;
                            }
                        }
                );
            }
            else
            {
                delete(debugger,temp);
                delete(debugger,etemp);
            }
        }
        catch(Throwable e)
        {
            // Covers temp-file creation and the first rename; failures inside the forked job are
            // caught by its own handler.
            debugger.error("asyncCompress(" + fname + "," + ext + ") call failed.",e);
        }
    }
    
    /**
     * Writes a copy of the appender's current file next to it, named by appending ext to
     * withoutExtension of its path. The ending of ext picks zip, gzip or a plain copy, and the
     * elapsed milliseconds are logged.
     */
    public static void copyTo(ExtendedDebugger debugger,FileAppender fa,String ext)
    {
        try
        {
            final String src = fa.getFile();
            final String ext2End = FileUtils.withoutExtension(src) + ext;
                
            long prod = System.nanoTime();
                
            // Any earlier file at the target path is removed first, so the zip, gzip or copy
            // writes a fresh file.
            FileUtils.delete(ext2End);

            if (ext2End.endsWith(".zip"))
            {
                ZipUtils.zipSingleFile(new File(src),ext2End);
            }
            else
            if (ext2End.endsWith(".gz"))
            {
                FileUtils.gzip(new File(src),new File(ext2End));
            }
            else
            {
                FileUtils.copyFile(new File(src),new File(ext2End));
            }

            long took = TimeUtils.nanosToMillis(System.nanoTime()-prod);
        
            debugger.debug("copyTo(" + ext2End + ") completed in " + (took) + "ms.");
        }
        catch(Throwable e)
        {
            debugger.error("copyTo(" + ext + ") call failed.",e);
        }
    }

    /**
     * Builds an ExtendedDebugger around a new OutDebugger through Logger.getDebugger.
     */
    public static ExtendedDebugger out()
    {
        return Logger.getDebugger(new OutDebugger());
    }

    /**
     * Returns false for a null file without logging anything. Otherwise it returns the result of
     * FileUtils.delete and logs at debug level on success or at error level on failure.
     */
    public static boolean delete(Debugger debugger, File f)
    {
        if (f == null) return false;

        boolean res = FileUtils.delete(f);

        if (res)
        {
            debugger.debug("Deleted file " + f.getAbsolutePath());
        }
        else
        {
            debugger.error("File " + f.getAbsolutePath() + " was not deleted.");
        }

        return res;
    }
}
