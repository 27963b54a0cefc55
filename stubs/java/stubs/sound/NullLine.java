// Stand-in sound device for javax.sound: what the NullMixer's lines share (format, open/start state, listeners and their events, the format's rate).
package stubs.sound;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

abstract class NullLine implements DataLine
{
  /** Used when open() is called without a format. */
  static final AudioFormat DEFAULT_FORMAT = new AudioFormat(44100f, 16, 2, true, false);

  final NullMixer mixer;
  final DataLine.Info info;
  final Object lock = new Object();
  private final List<LineListener> listeners = new ArrayList<LineListener>();

  AudioFormat format;
  boolean open = false;
  boolean started = false;

  NullLine(NullMixer mixer, Class<?> lineClass, AudioFormat format)
  {
    this.mixer = mixer;
    this.info = NullMixer.info(lineClass);
    this.format = format == null ? DEFAULT_FORMAT : format;
  }

  static AudioFormat check(AudioFormat format)
  {
    if (format.getFrameRate() <= 0 || format.getFrameSize() <= 0)
      throw new IllegalArgumentException("Unsupported format (frame rate and size must be given): " + format);
    return format;
  }

  /** Whole frames the format plays in the given nanoseconds. */
  final long framesIn(long nanos)
  {
    return (long)(nanos / 1e9 * format.getFrameRate());
  }

  /** Nanoseconds the format needs to play the given frames. */
  final long nanosFor(long frames)
  {
    return (long)Math.ceil(frames * 1e9 / format.getFrameRate());
  }

  /** Waits on the lock (held by the caller) for at most the given nanoseconds, at least a millisecond. */
  final void await(long nanos)
  {
    long millis = Math.max(1, Math.min(100, nanos / 1000000L));
    try
    {
      lock.wait(millis);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }

  /** Called without the lock held, so a listener may call back into the line. */
  final void fire(LineEvent.Type type, long position)
  {
    List<LineListener> copy;
    synchronized (listeners)
    {
      copy = new ArrayList<LineListener>(listeners);
    }
    LineEvent event = new LineEvent(this, type, position);
    for (LineListener l : copy)
      l.update(event);
  }

  final void opened()
  {
    mixer.opened(this);
    fire(LineEvent.Type.OPEN, getLongFramePosition());
  }

  @Override
  public void open() throws javax.sound.sampled.LineUnavailableException
  {
    throw new IllegalArgumentException("A format is needed to open " + this);
  }

  @Override
  public void close()
  {
    stop();
    synchronized (lock)
    {
      if (!open)
        return;
      open = false;
      lock.notifyAll();
    }
    mixer.closed(this);
    fire(LineEvent.Type.CLOSE, getLongFramePosition());
  }

  @Override
  public boolean isOpen()
  {
    synchronized (lock)
    {
      return open;
    }
  }

  @Override
  public boolean isRunning()
  {
    synchronized (lock)
    {
      return started;
    }
  }

  @Override
  public AudioFormat getFormat()
  {
    return format;
  }

  @Override
  public int getFramePosition()
  {
    return (int)getLongFramePosition();
  }

  @Override
  public long getMicrosecondPosition()
  {
    return (long)(getLongFramePosition() * 1e6 / format.getFrameRate());
  }

  @Override
  public float getLevel()
  {
    return AudioSystem.NOT_SPECIFIED;
  }

  @Override
  public Line.Info getLineInfo()
  {
    return info;
  }

  @Override
  public Control[] getControls()
  {
    return new Control[0];
  }

  @Override
  public boolean isControlSupported(Control.Type control)
  {
    return false;
  }

  @Override
  public Control getControl(Control.Type control)
  {
    throw new IllegalArgumentException("Control not supported: " + control);
  }

  @Override
  public void addLineListener(LineListener listener)
  {
    synchronized (listeners)
    {
      listeners.add(listener);
    }
  }

  @Override
  public void removeLineListener(LineListener listener)
  {
    synchronized (listeners)
    {
      listeners.remove(listener);
    }
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[" + format + "]";
  }
}
