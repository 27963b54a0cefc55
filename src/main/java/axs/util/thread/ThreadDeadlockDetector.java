/*
 * Runs a periodic deadlock check on a daemon timer and builds text thread dumps from the JVM
 * thread management bean. startup schedules a task that asks the bean for deadlocked thread ids,
 * maps them to live Thread objects, logs them and notifies every registered Listener. That task is
 * guarded by the shared lock and the finished and checking flags. shutdown cancels the timer, and
 * join polls isAlive until any check still in progress has ended. The static dump methods list all
 * threads, optionally filtered by name prefix and sorted by name or CPU time, then the deadlocked
 * ones, and can save the text to a temporary file.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

public class ThreadDeadlockDetector implements Service, Joinable {
  /**
   * A daemon timer, so a detector that is never shut down does not keep the JVM alive. Each
   * startup makes a new one, since a cancelled timer cannot schedule again.
   */
  private Timer threadCheck;
  /**
   * Copy-on-write set: a listener added twice is kept once, and firing iterates a snapshot, so a
   * listener may add or remove listeners while it is being notified.
   */
  private final Collection<Listener> listeners = new CopyOnWriteArraySet();

  /**
   * Ten seconds, used when startup gets no Integer or a non-positive one.
   */
  private static final int DEFAULT_DEADLOCK_CHECK_PERIOD = 10 * 1000;

  /**
   * checking is true while a check runs; finished is true until startup and again after shutdown.
   * Both are read and written only under lock.
   */
  private boolean checking = false;
  private boolean finished = true;
  /**
   * Once set, it is never cleared, so every later check skips reflection and uses the monitor-only
   * search.
   */
  private boolean invokeError = false;
  /**
   * Cached reflective handle, looked up on the first successful check.
   */
  private Method findDeadlockedThreads = null;

  public enum Sort { ALPHABETICAL, BY_CPU_USAGE }

  private static final String CRLF = TextUtils.getCRLF();

  public static String getThreadDump( Sort sort ) {
    return getThreadDump(null, sort);
  }

  /**
   * Output is an optional prefix header, the dump of all thread ids, then a Deadlock: section; the
   * prefix filter and sort apply to both parts. With no deadlock the second part is only "Total of
   * 0 threads.".
   */
  public static String getThreadDump( String startWith, Sort sort ) {
    final ThreadMXBean tmbean = ManagementFactory.getThreadMXBean();

    return ((null == startWith) ? ""
                                : "Thread prefix: "+startWith+CRLF+CRLF)+
           getThreadDump(tmbean, tmbean.getAllThreadIds(), startWith, sort)+
           CRLF+
           "Deadlock:"+CRLF+
           getThreadDump(tmbean, ThreadDeadlockDetector.findDeadlockedThreads(tmbean), startWith, sort);
  }

  public static String dumpToFile() { return dumpToFile(null, null, Sort.ALPHABETICAL); }

  /**
   * Prints the dump to out when one is given and saves it using the platform default charset.
   * Returns what saveTempFile returns, or on any failure the throwable's text, so callers always
   * get a string.
   */
  public static String dumpToFile( String startWith, PrintWriter out, Sort sort ) {
    try {
      final String dump = getThreadDump(startWith, sort);
      if ( out != null ) out.println(dump);

      return FileUtils.saveTempFile("THREAD_DUMP", "_", ".TXT", dump.getBytes());
    }
    catch ( Throwable t ) {
      return t.toString();
    }
  }

  /**
   * Same as the three-argument form, except that fileSuffix goes just before .TXT in the temporary
   * file name.
   */
  public static String dumpToFile( final String startWith, final String fileSuffix, final PrintWriter out, Sort sort ) {
    try {
      final String dump = getThreadDump(startWith, sort);
      if ( out != null ) out.println(dump);

      return FileUtils.saveTempFile("THREAD_DUMP", "_", fileSuffix + ".TXT", dump.getBytes());
    }
    catch ( Throwable t ) {
      return t.toString();
    }
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  private static Comparator<ThreadInfo> bySortType( final ThreadMXBean tmbean, Sort sort, final boolean asc ) {
        // A null sort means no comparator, so the dump keeps the bean's order.
        if (sort == null) return null;

        switch ( sort ) {
                case ALPHABETICAL:
                        return new Comparator<ThreadInfo>() {
                                @Override
                                public int compare( ThreadInfo x, ThreadInfo y ) {
                                        String n = null, m = null;

                                        try {
                                                n = x == null ? null : x.getThreadName();
                                                m = y == null ? null : y.getThreadName();
                                                // StringUtils.compare decides where null names go;
                                                // any exception ranks x after y.
                                                return asc ? StringUtils.compare(n, m) : StringUtils.compare(m, n);
                                        }
                                        catch ( Throwable ignore ) {
                                                return 1;
                                        }
                                }
                        };

                // Only reached with asc false, so threads with the most CPU time come first.
                case BY_CPU_USAGE:
                        if ( isCpuTime(tmbean) ) {
                                return new Comparator<ThreadInfo>() {
                                        @Override
                                        public int compare( ThreadInfo x, ThreadInfo y ) {
                                                ThreadTimes xt = null, yt = null;

                                                try {
                                                  xt = times(tmbean, x);
                                                  yt = times(tmbean, y);
                                                  // A thread whose times cannot be read sorts after
                                                  // those that can, and two such threads compare
                                                  // equal.
                                                  if ( xt == null || yt == null ) return (xt == yt) ? 0 : (xt == null ? 1 : -1);
                                                  return asc ? MathUtils.compareTo(xt.cpuNanos, yt.cpuNanos) : MathUtils.compareTo(yt.cpuNanos, xt.cpuNanos);
                                                }
                                                catch ( Throwable ignore ) { }

                                                return 1;
                                        }
                                };
                        }

                // BY_CPU_USAGE falls through to here when CPU time is unsupported or disabled, so
                // no sorting happens.
                default:
                        return null;
        }
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  private static String getThreadDump( ThreadMXBean tmbean, long[] tids, String startWith, Sort sort ) {
    // Counts only threads actually printed; null, filtered-out and unmatched entries are not
    // counted.
    int entry = 0;
    final StringBuilder sb = new StringBuilder();

    if ( tmbean != null && tids != null ) {
      // Ids whose thread has already ended give null elements, which are reported as (Null
      // entry...).
      final ThreadInfo[] infos = tmbean.getThreadInfo(tids);

      if ( infos == null ) {
        sb.append("ThreadInfo[] is null."+CRLF);
      }
      else {
        final Comparator<ThreadInfo> comp = bySortType(tmbean, sort, sort == Sort.ALPHABETICAL);

        if ( comp != null ) Arrays.sort(infos, comp);

        for ( int t=0; t < infos.length; t++ ) {
          try {
            if ( infos[t] == null ) {
              sb.append("(Null entry...)"+CRLF);
            }
            else {
              // With a prefix, a nameless thread is noted but skipped, and any other thread is
              // listed only if its name starts with the prefix.
              if ( startWith != null ) {
                final String name = infos[t].getThreadName();
                if ( name == null ) {
                  sb.append("(Null name...)"+CRLF);
                  continue;
                }
                else
                if ( ! name.startsWith(startWith) ) {
                  continue;
                }
              }

              // The stack comes from the live Thread at print time, not from the ThreadInfo
              // snapshot.
              final Thread thread = findMatchingThread(infos[t]);
              if ( thread == null )
                sb.append("(Null thread...)"+CRLF);
              else {
                sb.append((++entry)+". "+thread+CRLF);
                appendCpuInfo(sb, tmbean, infos[t]);
                for ( StackTraceElement stE : thread.getStackTrace() ) sb.append("\t"+stE+CRLF);
              }
            }
          }
          catch ( Throwable t1 ) {
            // A failure on one entry is written in its place, so the rest of the dump still
            // follows.
            sb.append("Error processing ThreadInfo["+t+"]: "+Logger.getLightTrace(t1)+CRLF);
          }
        }
      }
    }

    sb.append("Total of "+entry+" threads."+CRLF);

    return sb.toString();
  }

  /**
   * Writes blocked and waited counts and times, then CPU, user and system time when the bean both
   * supports and enables CPU timing.
   */
  private static ThreadTimes appendCpuInfo( StringBuilder sb, final ThreadMXBean tmbean, ThreadInfo info ) {
    try {
      sb.append("\tBlocked count: "+info.getBlockedCount()+CRLF);
      final long blockedMs = info.getBlockedTime();
      // A blocked time of -1, as reported with contention monitoring off, prints as 0s (-1ms),
      // since integer division truncates toward zero.
      sb.append("\tBlocked time : "+(blockedMs/1000)+"s ("+blockedMs+"ms)"+CRLF);
      sb.append("\tWaited  count: "+info.getWaitedCount()+CRLF);
      final long waitedMs = info.getWaitedTime();
      sb.append("\tWaited  time : "+(waitedMs/1000)+"s ("+waitedMs+"ms)"+CRLF);

      if ( tmbean.isThreadCpuTimeSupported() ) {
        if ( tmbean.isThreadCpuTimeEnabled() ) {
          final long cpuNs = tmbean.getThreadCpuTime(info.getThreadId());
          final long usrNs = tmbean.getThreadUserTime(info.getThreadId());
          // System time is derived, not read: cpuNs 3,000,000,000 and usrNs 2,000,000,000 give
          // sysNs 1,000,000,000, printed as 1s.
          final long sysNs = cpuNs - usrNs;

          sb.append("\tCPU time is: "+(cpuNs/1000000000)+"s ("+TextUtils.getNumber(cpuNs)+"ns)"+CRLF);
          sb.append("\tUSR time is: "+(usrNs/1000000000)+"s ("+TextUtils.getNumber(usrNs)+"ns)"+CRLF);
          sb.append("\tSYS time is: "+(sysNs/1000000000)+"s ("+TextUtils.getNumber(sysNs)+"ns)"+CRLF);

          return new ThreadTimes(blockedMs, waitedMs, cpuNs, usrNs, sysNs);
        }

        sb.append("\tCPU time is not enabled."+CRLF);
      }
      else {
        sb.append("\tCPU time is not supported."+CRLF);
      }

      return new ThreadTimes(blockedMs, waitedMs);
    }
    catch ( Throwable t ) {
      sb.append("\tUnable to get cpu time info: "+t+CRLF);

      // Null tells the caller the times could not be read; the error text is already in sb.
      return null;
    }
  }

  /**
   * Any exception from the bean counts as no CPU time.
   */
  private static boolean isCpuTime( final ThreadMXBean tmbean ) {
    try {
      return tmbean.isThreadCpuTimeSupported() && tmbean.isThreadCpuTimeEnabled();
    }
    catch ( Throwable ignore ) {
      return false;
    }
  }

  /**
   * Reads the same values as appendCpuInfo but writes nothing. The CPU comparator calls it, so
   * each comparison queries the bean afresh; any failure gives null.
   */
  private static ThreadTimes times( final ThreadMXBean tmbean, final ThreadInfo info ) {
    try {
      final long blockedMs = info.getBlockedTime();
      final long waitedMs = info.getWaitedTime();

      if ( isCpuTime(tmbean) ) {
        final long cpuNs = tmbean.getThreadCpuTime(info.getThreadId());
        final long usrNs = tmbean.getThreadUserTime(info.getThreadId());

        return new ThreadTimes(blockedMs, waitedMs, cpuNs, usrNs, cpuNs - usrNs);
      }
      else {
        return new ThreadTimes(blockedMs, waitedMs);
      }
    }
    catch ( Throwable ignore ) {
      return null;
    }
  }


  /**
   * Calls findDeadlockedThreads by reflection and on any failure falls back to
   * findMonitorDeadlockedThreads, which covers only monitor deadlocks. Either returns null when
   * nothing is deadlocked.
   */
  private static long[] findDeadlockedThreads( ThreadMXBean tmbean ) {
    try {
      return (long[])ThreadMXBean.class.getMethod("findDeadlockedThreads").invoke(tmbean);
    }
    catch ( Throwable ignore ) {
      return tmbean.findMonitorDeadlockedThreads();
    }
  }

  private final ExtendedDebugger logger;
  private final Object lock = new Object();

  /**
   * A null logger gets a debugger named after the class; otherwise Logger wraps the given one.
   */
  public ThreadDeadlockDetector( Debugger logger ) {
    this.logger = ( logger == null ) ? Logger.getDebugger("ThreadDeadlockDetector")
                                     : Logger.getDebugger(logger);
  }

  public ThreadDeadlockDetector() {
    this(null);
  }

  @Override
  public String toString() {
    return TextUtils.getName(this);
  }

  /**
   * Runs from the timer task. It times the search, logs each deadlocked thread as index/total and
   * then notifies listeners. Any throwable, including one from a listener, is logged here, so
   * later ticks still run.
   */
  private void checkForDeadlocks() {
    try {
      final long startTime = System.nanoTime();
      final ThreadMXBean bean = ManagementFactory.getThreadMXBean();
      final long[] threadIds = safeFindDeadlockedThreads(bean);

      final long deadlockTime = TimeUtils.nanosToMillis(System.nanoTime() - startTime);

      if ( threadIds != null && threadIds.length > 0 ) {
        logger.error("*** DEADLOCK WAS FOUND IN "+deadlockTime+" ms! ***");
        final Thread[] threads = new Thread[threadIds.length];
        for ( int t=0; t < threads.length; t++ ) {
          // getThreadInfo gives null for a thread that has ended, and findMatchingThread then
          // gives null, so entries in threads can be null.
          threads[t] = findMatchingThread(bean.getThreadInfo(threadIds[t]));
          logger.error((t+1)+"/"+threads.length+") "+threads[t]);
        }

        fireDeadlockDetected(threads);
      }
      else {
        logger.debug("No deadlock detected in "+deadlockTime+" ms.");
        fireNoDeadlockFound();
      }
    }
    catch ( Throwable e ) {
      logger.error(e);
    }
  }

  /**
   * Looks up the Method once and caches it. The first failure sets invokeError; after that, each
   * call logs the JVM version and goes straight to the monitor-only search below.
   */
  private long[] safeFindDeadlockedThreads(ThreadMXBean bean) {
    try {
      if ( invokeError ) {
        logger.debug("JDK minimal is present: "+SysUtils.getJvmVersion());
      }
      else {
        if ( findDeadlockedThreads == null ) {
          logger.debug("JDK extended was found: "+SysUtils.getJvmVersion());
          findDeadlockedThreads = ThreadMXBean.class.getMethod("findDeadlockedThreads");
        }

        return (long[])findDeadlockedThreads.invoke(bean);
      }
    }
    catch ( Throwable t ) {
      invokeError = true;

      // When SysUtils.isJET() holds, the failure is logged at info level without the throwable.
      if ( SysUtils.isJET() ) {
        logger.info("Unable to invoke findDeadlockedThreads()");
      }
      else {
        logger.error("Unable to invoke findDeadlockedThreads()", t);
      }
    }

    return bean.findMonitorDeadlockedThreads();
  }

  private void fireDeadlockDetected( Thread[] threads ) {
    for ( Listener listener : listeners ) {
      listener.deadlockDetected(threads);
    }
  }

  private void fireNoDeadlockFound() {
    for ( Listener listener : listeners ) {
      listener.noDeadlockFound();
    }
  }

  /**
   * Scans every live thread from getAllStackTraces and returns the first with the same id; null
   * info or no live match gives null.
   */
  public static Thread findMatchingThread(final ThreadInfo info) {
    if ( info != null ) {
      for ( Thread thread : Thread.getAllStackTraces().keySet() ) {
        if ( thread != null && thread.getId() == info.getThreadId() ) {
          return thread;
        }
      }
    }

    return null;
  }

  public interface Listener {
    void deadlockDetected( Thread[] deadlocks );
    void noDeadlockFound();
  }

  /**
   * Inner class, so it is created from a detector instance, as in detector.new
   * DefaultDeadlockListener(). It prints each non-null thread with its stack to standard error.
   */
  public class DefaultDeadlockListener implements Listener {
    @Override
    public void deadlockDetected( Thread[] deadlocks ) {
      println("-------------------");
      println("Deadlocked Threads:");
      int t=0;

      for ( Thread deadlock : deadlocks ) {
        if ( deadlock != null ) {
          println((++t)+". "+deadlock);
          for ( StackTraceElement stE : deadlock.getStackTrace() ) println("\t"+stE);
        }
      }

      println("===================");
    }

    @Override
    public void noDeadlockFound() { }
  }

  /**
   * Counts consecutive deadlock reports and resets on a clean check. With maxRetries 3, three
   * detections in a row dump the threads to a temporary file and call SysUtils.exit(0). A clean
   * check in between starts the count over, and a max of 0 or 1 exits on the first detection.
   */
  public class ExitRetriesDeadlockListener implements Listener {
    private final int max;
    private int retries = 0;

    public ExitRetriesDeadlockListener( int maxRetries ) {
      max = maxRetries;
    }

    @Override
    public void deadlockDetected( Thread[] deadlocks ) {
      retries++;

      println("RETRIES: "+retries+" of "+max);

      if ( retries >= max ) {
        dumpToFile();
        println("EXITING!");
        SysUtils.exit(0);
      }
    }

    @Override
    public void noDeadlockFound() {
      retries = 0;
    }
  }

  /**
   * Returns false when the listener is already registered.
   */
  public boolean addListener( Listener listener ) {
    return listeners.add(listener);
  }

  public boolean removeListener( Listener listener ) {
    return listeners.remove(listener);
  }

  @Override
  public void startup() {
    startup(null);
  }

  @Override
  public void startup( Object param ) {
    // Only the change from finished to running proceeds, so a second startup without a shutdown
    // between does nothing.
    if ( setFinished(false) ) {
      // An Integer param sets the period in milliseconds; anything else uses the default.
      final int delay = (param != null && param instanceof Integer) ? (int)param : DEFAULT_DEADLOCK_CHECK_PERIOD;

      threadCheck = new Timer( ThreadDeadlockDetector.class.getSimpleName(), true );
      // Fixed-delay schedule: the first check runs after 10 ms, then each later one delay ms after
      // the previous run.
      threadCheck.schedule(new TimerTask() {
                             @Override
                             public void run() {
                               // The guard fails once shutdown has set finished, so a tick that
                               // fires after shutdown does no check.
                               if ( setChecking(true) ) {
                                 checkForDeadlocks();
                                 setChecking(false);
                               }
                             }
                           },
                           10, delay > 0 ? delay : DEFAULT_DEADLOCK_CHECK_PERIOD);

      logger.debug("STARTED.");
    }
  }

  @Override
  public void shutdown() {
    // Cancelling lets a check that is already running finish; isAlive stays true until it does.
    if ( setFinished(true) ) {
      threadCheck.cancel();
      logger.debug("STOPPED.");
    }
  }

  /**
   * True while the timer is scheduled, or while a check is still running after shutdown.
   */
  @Override
  public boolean isAlive() {
    synchronized ( lock ) {
      return ! finished || checking;
    }
  }

  /**
   * Returns true only when the value changed, so startup and shutdown each act once per
   * transition.
   */
  private boolean setFinished( boolean b ) {
    synchronized ( lock ) {
      if ( finished == b ) {
        return false;
      }
      else {
        finished = b;
        return true;
      }
    }
  }

  private boolean setChecking( boolean b ) {
    synchronized ( lock ) {
      // Refuses to start a check while finished, and any change that would not alter checking.
      if ( (b && finished) || b == checking ) {
        return false;
      }
      else {
        checking = b;
        return true;
      }
    }
  }

  @Override
  public void wakeUp() { }

  public void join() throws InterruptedException {
    join(0);
  }

  @Override
  public final void join( int millis ) {
    // A timeout of 0 waits without limit.
    if ( millis < 0 ) throw new IllegalArgumentException("timeout value is negative");

    // A positive timeout polls in steps of at most WAIT: with 250 ms it sleeps about 100, 100 and
    // 50 ms, then returns even if still alive.
    if ( millis != 0 ) {
      final long start = System.nanoTime();
      long waited = 0;

      while ( isAlive() ) {
        final int remaining = MathUtils.getRightInt((long)millis - waited);
        if ( remaining > 0 ) {
          final int suspendSz = Math.min(WAIT, remaining);
          ThreadUtils.suspend(suspendSz);
          waited = TimeUtils.nanosToMillis(System.nanoTime() - start);
        }
        else {
          return;
        }
      }

      return;
    }

    while ( isAlive() ) ThreadUtils.suspend(WAIT);
  }

  /**
   * Longest single sleep between isAlive polls in join.
   */
  private static final int WAIT = 100;  // milliseconds

  /**
   * Timestamped output to standard error, used by both listeners.
   */
  private void println( String s ) {
    System.err.println(TextUtils.getPreciseNow()+" "+s);
  }
}
