package axs.util;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.thread.Shutdownable;

import java.util.LinkedList;

/**
 * This class is a thread-pool for the execution of small tasks.
 */
public final class WorkQueue implements Shutdownable {

  /**
   * This counter is shared by all queues and gives each queue a distinct name suffix, for example
   * "WorkQueue#1".
   */
  private static int counter;
  
  final String name;
  
  final Debugger debugger;

  final LinkedList queue;

  final boolean executePendingOnShutdown;
  
  private boolean finished = false;

  private final int nThreads;

  private final PoolWorker[] threads;

  /**
   * Creates a new ThreadPool, already initialized. This call doesn't block.
   * @param baseName
   * @param nThreads
   * @param debugger
   * @param executePendingOnShutdown
   */
  public WorkQueue(String baseName, int nThreads, Debugger debugger, boolean executePendingOnShutdown) {
    // A null base name falls back to "WorkQueue".
    if (baseName == null) {
      baseName = "WorkQueue";
    }
    this.name = baseName + "#" + (++counter);
    this.nThreads = nThreads;  
    this.debugger = ProxyDebugger.instance(debugger);
    this.executePendingOnShutdown = executePendingOnShutdown;
    this.queue = new LinkedList();

    threads = new PoolWorker[nThreads];
    for (int i = 0; i < nThreads; i++) {
      threads[i] = new PoolWorker(i);
      threads[i].start();
    }
    this.debugger.report(baseName + " startup complete.");
  }

  public String toString() {
    return name + "(" + nThreads + ")";
  }

  /**
   *  If the pool is not shut down, the method returns immediately after storing
   * the given Runnable for later execution. In this case, the method returns true.
   *  If the queue is shutdown, the method immediately returns false, showing the
   * job has been refused.
   * @param runnable
   * @return true if the job was queued, false if it was refused
   */
  public boolean execute(Runnable runnable) {
	if (isFinished())
		return false;
    synchronized (queue) {
      queue.addLast(runnable);
      // One new job needs only one worker, so notify wakes a single waiter.
      queue.notify();
    }
    return true;
  }

  public void shutdown() {
	  if (isFinished())
		  return;
	  // The flag is set before notifyAll, so woken workers see it and either leave or drain the
	  // queue.
	  finished = true;
	  synchronized (queue) {
		  queue.notifyAll();
	  }
	  this.debugger.report(name + " shutdown complete.");
  }

  boolean isFinished() {
	  return finished;
  }
  
  private class PoolWorker extends Thread {
    PoolWorker(int i) {
      super(name + ".PoolWorker#" + i);
      // Workers are daemon threads, so an idle pool never keeps the JVM alive.
      setDaemon(true);
    }

    public void run() {
      debugger.report(getName() + " thread start.");
      while (true) {
        try {
          Runnable nextRunnable = getNextRunnable();
          if (nextRunnable != null) {
            nextRunnable.run();
          } else if (isFinished()) {
            break; // out of the loop
          }
        } catch (Throwable e) {
          debugger.error(e);
        }
      }
      debugger.report(getName() + " thread stop.");
    }

    private Runnable getNextRunnable() {
      synchronized (queue) {
        Runnable nextRunnable;
        do {
          try {
            // The worker waits only while the queue is empty and not finished. The loop re-checks
            // after every wakeup.
            if (queue.isEmpty() && !isFinished())
              queue.wait();
          } catch (InterruptedException e) {
            // An interrupt is dropped and the loop checks its conditions again.
            Logger.drop(e);
          }
          // Without pending execution, shutdown abandons any jobs still queued.
          if (!executePendingOnShutdown && isFinished())
            return null; // do not keep running
          if (!queue.isEmpty()) {
            nextRunnable = (Runnable) queue.removeFirst();
            return nextRunnable;
          }
          // queue is empty: keep waiting unless finished with pending execution enabled
        } while (!executePendingOnShutdown || (!isFinished()));
        // finished and all pending jobs have been taken
        return null;
      }
    }
  }

}
