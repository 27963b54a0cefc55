/*
 * Immutable holder for one thread's blocked and waited times in milliseconds and its CPU, user and
 * system times in nanoseconds.
 */
package axs.util.thread;

public class ThreadTimes {
  public final long blockedMillis;
  public final long waitedMillis;
  public final long cpuNanos;
  public final long usrNanos;
  public final long sysNanos;

  /**
   * Used when CPU time is unavailable; the CPU fields stay zero.
   */
  public ThreadTimes( long blockedMillis, long waitedMillis ) {
    this(blockedMillis, waitedMillis, 0, 0, 0);
  }

  public ThreadTimes( long blockedMillis, long waitedMillis, long cpuNanos, long usrNanos, long sysNanos ) {
    this.blockedMillis = blockedMillis;
    this.waitedMillis = waitedMillis;
    this.cpuNanos = cpuNanos;
    this.usrNanos = usrNanos;
    this.sysNanos = sysNanos;
  }

  @Override
  public String toString() {
    // Zero in all three CPU fields hides them, for example [blocked.ms=5,waited.ms=0].
    final boolean hasCpu = cpuNanos != 0 || usrNanos != 0 || sysNanos != 0;
    return "[blocked.ms="+blockedMillis+","+
           "waited.ms="+waitedMillis+
           ((hasCpu) ?                                            "," +
                       "cpu.ns="+cpuNanos+","+
                       "usr.ns="+usrNanos+","+
                       "sys.ns="+sysNanos
                     :
                       "")
           +"]";
  }
}
