/*
 * Opens a Java Sound DataLine lazily and keeps it, together with its Mixer, in a LineMixer guarded
 * by one lock. Subclasses supply getDataLine(AudioFormat), normally by building a DataLine.Info
 * and calling the protected getDataLine(info, isPlayer). That method picks a mixer by the
 * AudioSettings policy: automatic, default or named. If opening fails, a DummyDataLine is
 * substituted, so getLine never returns null. close releases the line or mixer per settings and
 * clears the holder, so a later getLine opens a fresh one.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;

public abstract class DataLineHandler extends ProxyDebugger implements IAudioStream
{

  /**
   * Guards lineMixer for both lazy creation in getLine and teardown in close.
   */
  private final Object lock = new Object();
  
  private final AudioFormat format;
  private final String myself;
  private LineMixer lineMixer;
  private final AudioSettings audioSettings;
  
  private final boolean available;
  
  private static final boolean SET_INITIAL_VOLUME = false;
  
  /**
   * Static cache, so every handler in the process reuses the first default mixer obtained.
   */
  private static Mixer defaultMixer = null;
  
  public DataLineHandler(Debugger debugger, AudioSettings audioSettings)
  {
    super(debugger);

    this.audioSettings = audioSettings;
    this.myself = TextUtils.getName(this);
    this.format = audioSettings.getDefaultAudioFormat(this);
    this.available = audioSettings.isAvailableSupported(this);
  }

  private AudioSettings getAudioSettings()
  {
    return audioSettings;
  }
  
  @Override
  public final String toString()
  {
    return myself;
  }
  
  @Override
  public final int available()
  {
    // When the settings say available() is unsupported, it reports Integer.MAX_VALUE so that
    // callers never wait on it.
    return available ? getLine().available() : Integer.MAX_VALUE;
  }
  
  @Override
  public final void close()
  {
    // A quick unlocked check avoids locking when nothing is open. The check is repeated under the
    // lock because another thread may have closed the line in between.
    if(lineMixer == null)
      return;
    
    // Captured before closing so the log line can still describe the mixer and line after
    // lineMixer is cleared.
    String s = "" + lineMixer;
    
    synchronized(lock)
    {
      if(lineMixer != null)
      {
        boolean closeLine = getAudioSettings().isCloseLineOnShutdown();
        boolean closeMixer = getAudioSettings().isCloseMixerOnShutdown();
        lineMixer.close(closeLine, closeMixer);
        lineMixer = null;
      }
    }
    
    debug(this + " DataLine is closed: " + s);
  }

  /**
   * Scales the line's own buffer size by frame size and the millisecond count. For example, a
   * 4096-byte buffer, 4-byte frames and 10 give (4096/8)*4*10 = 20480. A frame size of -1
   * (AudioSystem.NOT_SPECIFIED) returns defaulValue instead.
   */
  public final int getBufferSize(int bufferSizeMillis, int defaulValue)
  {
    debug(this + " FrameSizeInBytes: " + getAudioFormat().getFrameSize());
    debug(this + " BufferSizeBytes : " + getLine().getBufferSize());
    
    int frameSize = getAudioFormat().getFrameSize();
    
    if(frameSize == -1)
      return defaulValue;
    else
      return ((getLine().getBufferSize() / 8) * frameSize) * bufferSizeMillis;
  }
  
  protected abstract LineMixer getDataLine(AudioFormat format) throws LineUnavailableException;

  protected final int getBufferSize()
  {
    return getAudioSettings().getBufferSize(this);
  }
  
  /**
   * Any failure, not only LineUnavailableException, is logged and replaced by a DummyDataLine with
   * a null mixer, so playback or recording continues at the line's timing without real audio.
   */
  private LineMixer getSafeDataLine(AudioFormat format)
  {
    try
    {
      return getDataLine(format);
    }
    catch(Throwable t)
    {
      error(t);
      error("Unable to get the requested data line: returning a dummy data line.");
      return new LineMixer(new DummyDataLine(format), null);
    }
  }

  private AudioFormat getAudioFormat()
  {
    return format;
  }

  protected double getDefaultVolume()
  {
    return 2D;
  }
  
  private void setInitialVolume()
  {
    // A negative volume from the settings means no initial volume is applied; otherwise the result
    // of setVolume is logged.
    double volume = getAudioSettings().getVolume(this, getDefaultVolume());
    
    if(volume >= 0D)
    {
      boolean set = setVolume(volume);
      debug("Initial volume set to " + volume + " --> " + set);
      debug(this + " Volume is: " + getVolume());
    }
    else
      debug("No initial volume set.");
  }
  
  protected final DataLine getLine()
  {
    synchronized(lock)
    {
      // Opens and starts the line on first use. Callers therefore receive an already started line,
      // and they must not assume each call opens a new one.
      if(lineMixer == null)
      {
        lineMixer = getSafeDataLine(getAudioFormat());
  
        lineMixer.start();
      }
      
      debug(this + " DataLine is open: " + lineMixer);
      debug(this + " buffer size is  : " + lineMixer.getLine().getBufferSize());
      
      return lineMixer.getLine();
    }
  }
  
  protected final LineMixer getDataLine(DataLine.Info info, boolean isPlayer) throws LineUnavailableException
  {
    try
    {
      debug(this + " Retrieving " + (isPlayer ? "player" : "recorder") + " DataLine");
      
      // If no mixer is found, mixer is null and the NullPointerException below is wrapped into a
      // LineUnavailableException, which getSafeDataLine then turns into a dummy line.
      Mixer mixer = getMixer(info, isPlayer);
      DataLine line = (DataLine)mixer.getLine(info);
      
      debug("DataLine is " + line);
      
      LineMixer lineMixer = new LineMixer(line, mixer);
      
      debug(this + " Info: [" + info + "] -> " + lineMixer);
      return lineMixer; 
    }
    catch(Throwable t)
    {
      // Normalises every failure to LineUnavailableException so callers handle a single checked
      // type.
      throw (t instanceof LineUnavailableException) ?
              (LineUnavailableException)t : new LineUnavailableException("Inner exception: " + t);
    }
  }

  private Mixer getDefaultMixer()
  {
    try
    {
      // AudioSystem.getMixer(null) yields the system default mixer; errors are printed and
      // reported as null.
      if(defaultMixer == null)
        defaultMixer = AudioSystem.getMixer(null);
      
      return defaultMixer;
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      return null;
    }
  }
  
  private Mixer getSpecificMixer(String mixer)
  {
    Mixer.Info mixerInfo[] = AudioSystem.getMixerInfo();
    
    for(int i = 0; i < mixerInfo.length; ++ i)
    {
      // Matches on substring, so the first mixer whose name contains the configured text wins, and
      // null means none matched.
      if(mixerInfo[i].getName().indexOf(mixer) != -1)
        return AudioSystem.getMixer(mixerInfo[i]);
    }
    
    return null;
  }
  
  private Mixer getAutoMixer(DataLine.Info info)
  {
    Mixer.Info mixerInfo[] = AudioSystem.getMixerInfo();
    
    debug("Gotten " + mixerInfo.length + " mixers.");
    
    for(int i = 0; i < mixerInfo.length; ++ i)
    {
      Mixer mixer = AudioSystem.getMixer(mixerInfo[i]);
      
      // Returns the first mixer in system order that supports the requested line, or null if none
      // does.
      if(mixer.isLineSupported(info))
        return mixer;
      
      debug("Sorry, " + mixer + " does not support the requested line: " + info);
    }
    
    return null;
  }
  
  private Mixer getMixer(DataLine.Info info, boolean isPlayer)
  {
    // Automatic selection takes priority over the default mixer, and a named mixer is used only
    // when neither flag is set.
    if(getAudioSettings().isAutoMixer(isPlayer))
    {
      debug(this + " is using the automatic mixer.");
      return getAutoMixer(info);
    }
    else if(getAudioSettings().isDefaultMixer(isPlayer))
    {
      debug(this + " is using the default mixer.");
      return getDefaultMixer();
    }
    else
    {
      String mixerName = getAudioSettings().getMixer(isPlayer);
      debug(this + " is using the specific mixer: [" + mixerName + "]");
      return getSpecificMixer(mixerName);
    }
  }
  
}
