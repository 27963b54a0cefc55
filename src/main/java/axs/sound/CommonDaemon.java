/*
 * Runs a named background message daemon for the sound package and gives subclasses shared debug
 * forwarding, a packet counter and suspend-time policy. The constructor reads every tunable from
 * AudioSettings once and keeps it in final fields. The base daemon then calls getSuspendTime, and
 * subclasses answer it through hasData. Each instance gets a process-wide sequence number in its
 * thread name.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.MessageReceiverDaemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;

/* PACKAGE */

abstract class CommonDaemon extends MessageReceiverDaemon implements Debugger
{
  
  /**
   * Byte offset reserved in front of packet data; subclasses pass it to getPacketHandler.
   */
  protected static final int HEADER_OFFSET = 8;
  
  private static final boolean RESET_ON_DROPPED = false;
  
  /**
   * Running packet count; subclasses advance it with incCount and read it with getCount.
   */
  private long count = 0;
  
  /**
   * Shared across all daemons and bumped once per construction, so the first daemon is named, for
   * example, "PlayerDaemon(1)".
   */
  private static int counter = 0;
  
  private final Debugger debugger;
  
  private final SmartCounter waitCounter;
  private final boolean alwaysSuspend;
  private final AudioSettings audioSettings;
  private final int packetSize;
  
  private final boolean yield;
  private final int suspend;
  
  private final int suspendOnError;

  private final boolean continueOnDataAvailable;
  
  public CommonDaemon(String name, Debugger debugger, AudioSettings audioSettings)
  {
    super(name + "(" + (++ counter) + ")", true);
    
    // Must be assigned before the getAudioSettings calls below, which would otherwise see null.
    this.audioSettings = audioSettings;
    
    this.waitCounter = new SmartCounter(getAudioSettings().getSuspendCounter(this));
    this.alwaysSuspend = getAudioSettings().isAlwaysSuspend(this);
    
    this.debugger = ProxyDebugger.instance(debugger);
    
    this.packetSize = audioSettings.getPacketSize();

    this.yield = audioSettings.isYieldOnReady(this);
    // getDefaultSuspendTime runs here, inside the superclass constructor, so implementations must
    // not read subclass fields that are not yet set.
    this.suspend = audioSettings.getSuspendTime(this, getDefaultSuspendTime());
    
    this.continueOnDataAvailable = audioSettings.isContinueOnDataAvailable(this);
    
    // Falls back to 1000 when the settings give no value; suspendOnError sleeps for this long.
    this.suspendOnError = audioSettings.getSuspendOnError(this, 1000);
    
    setJoin(getAudioSettings().isDaemonJoin(TextUtils.getName(this)));
  }
  
  @Override
  public final void shutdown()
  {
    String name = TextUtils.getName(this);
    // The null checks guard the debugger returned by ProxyDebugger.instance.
    if(debugger != null)
      debugger.debug("Stopping " + name + ".");
    
    super.shutdown();
    
    if(debugger != null)
      debugger.debug(name + " stopped.");
  }
  
  @Override
  public final void wakeUp()
  {
    if(debugger != null)
    {
      if(debugger.isDeepDebug())
        debugger.debug("--> wakeup()");
    }
    
    super.wakeUp();
    
    if(debugger != null)
    {
      if(debugger.isDeepDebug())
        debugger.debug("<-- wakeup()");
    }
  }

  private AudioSettings getAudioSettings()
  {
    return audioSettings;
  }
  
  protected abstract int getDefaultSuspendTime();
  
  /**
   * Builds a handler with this daemon's configured packet size, so every handler from one daemon
   * shares the same packet size.
   */
  protected final QueuedPacketHandler getPacketHandler(Debugger debugger, int offset, int bufferSize, CommonDaemon daemon)
  {
    return new QueuedPacketHandler(debugger, offset, bufferSize, packetSize, daemon);
  }
  
  private Debugger getDebugger()
  {
    return debugger;
  }
  
  /**
   * With a null packet it may yield the thread and returns false; with a real packet it logs the
   * drop as an error and returns true.
   */
  public final boolean notifyPacketDropped(final String name, final RawPacket packet)
  {
    if(packet == null)
    {
      if(yield)
        ThreadUtils.yield();
      
      return false;
    }
    
    error(name + ".dropped: " + packet);
    return true;
  }

  protected abstract boolean hasData();

  /**
   * Returns 0, meaning no pause, when continueOnDataAvailable is set and hasData is true.
   * Otherwise alwaysSuspend forces the configured pause. Without it, the pause applies only once
   * waitCounter reports elapsed, and the result is 0 until then.
   */
  @Override
  protected final int getSuspendTime()
  {
    if(continueOnDataAvailable)
    {
      if(hasData())
        return 0;
    }
    
    return alwaysSuspend ? suspend : waitCounter.isElapsed() ? suspend : 0;
  }

  /**
   * The Debugger methods below all forward to the wrapped debugger, so the daemon itself can be
   * handed out wherever a Debugger is expected.
   */
  @Override
  public String getDebugTag()
  {
    return getDebugger().getDebugTag();
  }

  @Override
  public boolean isDebug()
  {
    return getDebugger().isDebug();
  }

  @Override
  public boolean isDeepDebug()
  {
    return getDebugger().isDeepDebug();
  }

  @Override
  public void debug(String message)
  {
    getDebugger().debug(message);
  }

  @Override
  public void error(Throwable t)
  {
    getDebugger().error(t);
  }

  @Override
  public void report(String message)
  {
    getDebugger().report(message);
  }

  @Override
  public void error(String message)
  {
    getDebugger().error(message);
  }

  public final long getCount()
  {
    return count;
  }
  
  protected long incCount()
  {
    return ++ count;
  }
  
  protected void setCount(long count)
  {
    this.count = count;
  }
  
  /**
   * Sleeps for the configured error pause (1000 by default), giving callers a fixed back-off after
   * a failure.
   */
  protected final void suspendOnError()
  {
    ThreadUtils.suspend(suspendOnError);
  }
  
}
