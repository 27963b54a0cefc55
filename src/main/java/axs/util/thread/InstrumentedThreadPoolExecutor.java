/*
 * beforeExecute stores the start time in a thread local of the worker thread. afterExecute runs on
 * that same thread, reads the start time and adds the task's duration to the totals. Atomic
 * counters let many workers update the totals without a lock, and toString reports them along with
 * the pool size, active count and queue length.
 */
package axs.util.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadPoolExecutor that measures its tasks: how many ran, how many failed and how long they took.
 * ThreadUtils builds it when Thread.pool.instrumented is set.
 */
public class InstrumentedThreadPoolExecutor extends ThreadPoolExecutor {

  private final ThreadLocal<Long> start = new ThreadLocal<Long>();
  private final AtomicLong executed = new AtomicLong();
  private final AtomicLong failed = new AtomicLong();
  private final AtomicLong totalNanos = new AtomicLong();
  private final AtomicLong maxNanos = new AtomicLong();

  public InstrumentedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
      BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
  }

  @Override
  protected void beforeExecute(Thread t, Runnable r) {
    super.beforeExecute(t, r);
    start.set(System.nanoTime());
  }

  @Override
  protected void afterExecute(Runnable r, Throwable t) {
    try {
      Long began = start.get();
      if (began != null) {
        long nanos = System.nanoTime() - began;
        totalNanos.addAndGet(nanos);
        // The maximum is raised by compare-and-set retries. For example, if max is 5 ms, this task
        // took 8 ms, and another worker stores 9 ms first, the failed swap rereads 9 and the loop
        // ends.
        long max;
        while (nanos > (max = maxNanos.get()) && !maxNanos.compareAndSet(max, nanos));
      }
      executed.incrementAndGet();
      // A task sent through submit catches its exception in its Future, so t is null and the task
      // counts as executed, not failed.
      if (t != null) failed.incrementAndGet();
    } finally {
      // Clearing the thread local keeps a stale start time off the pooled thread.
      start.remove();
      super.afterExecute(r, t);
    }
  }

  @Override
  public String toString() {
    long n = executed.get();
    // The average is whole milliseconds and 0 when no task ran; for example, 3 tasks totalling
    // 7,500,000 ns give 2 ms.
    return "InstrumentedThreadPoolExecutor[pool=" + getPoolSize() + ",active=" + getActiveCount() + ",queued="
        + getQueue().size() + ",executed=" + n + ",failed=" + failed.get() + ",avgMs="
        + (n == 0 ? 0 : TimeUnit.NANOSECONDS.toMillis(totalNanos.get() / n)) + ",maxMs="
        + TimeUnit.NANOSECONDS.toMillis(maxNanos.get()) + "]";
  }
}
