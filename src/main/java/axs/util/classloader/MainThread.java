/*
 * Thread that runs a class's static main with the given arguments through ClassUtils, logging any
 * throwable rather than letting it escape run.
 */
package axs.util.classloader;

import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

/**
 * Thread used to launch main methods
 */
public class MainThread
  extends Thread
{
  private final String clazz;
  private final String[] args;

  public MainThread(
    String clazz,
    String[] args,
    boolean daemon,
    int priority
    )
  {
    this.clazz = clazz;
    this.args = args;
    setDaemon(daemon);
    ThreadUtils.setPriority(this, priority);
  }

  @Override
  public final void run()
  {
    try
    {
      ClassUtils.executeMainMethod(clazz, args);
    }
    catch(Throwable e)
    {
      Logger.printTrace(e);
    }
  }
  
}
