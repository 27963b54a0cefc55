package axs.util.thread;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Keeps the instrumented thread pools by name, so that they can be looked up and reported while
 * they run and taken off when ThreadUtils removes them.
 */
public class ExecutorServiceMonitor {

  private static final Map<String, ExecutorServiceMonitor> MONITORS = new LinkedHashMap<String, ExecutorServiceMonitor>();

  private final InstrumentedThreadPoolExecutor executor;

  public ExecutorServiceMonitor(InstrumentedThreadPoolExecutor executor) {
    this.executor = executor;
  }

  public static void put(String name, ExecutorServiceMonitor monitor) {
    synchronized (MONITORS) {
      MONITORS.put(name, monitor);
    }
  }

  public static ExecutorServiceMonitor remove(String name) {
    synchronized (MONITORS) {
      return MONITORS.remove(name);
    }
  }

  public ThreadPoolExecutor getThreadPoolExecutor() {
    return executor;
  }

  @Override
  public String toString() {
    return String.valueOf(executor);
  }
}
