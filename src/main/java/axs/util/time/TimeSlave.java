/*
 * Per-thread flags that TimeMaster reads and writes while it pauses threads.
 */
package axs.util.time;

public interface TimeSlave {
   public boolean isLocked();
   public void setLocked(boolean val);
   public boolean isUnsetting();
   public void setUnsetting(boolean val);
}
