/*
 * Starts a background thread that runs a command through Executor.execute with rpc and visible
 * output, unless ThreadUtils already finds a thread under the given name. The lookup and the
 * creation happen under one lock, so two callers using the same name cannot both start a thread.
 */
package axs.util;

import axs.util.thread.ThreadUtils;

public class ExecutorThread
{

    private final static Object lock = new Object();
    /**
     * Guarded by lock and shared across all names. The first thread started for name "job" is
     * named "job#1" and the next started thread gets #2.
     */
    private static int counter = 0;

    public static Thread execute(String name, String command)
    {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(command))
        {
            synchronized (lock)
            {
                Thread th = ThreadUtils.getThread(name);
                if (th != null)
                {
                    return th;
                }
                else
                {
                    th = ThreadUtils.newThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Executor.execute(command, true, true);
                                }
                            }, name + "#" + (++counter));
                    th.start();
                    return th;
                }
            }
        }
        // An empty name or an empty command starts nothing and returns null.
        return null;
    }

}
