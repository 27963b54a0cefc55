// Stand-in sound device for javax.sound: a Clip that plays its frames (and loops) at the format's frame rate and discards them.
package stubs.sound;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

class NullClip extends NullLine implements Clip
{
  private long frameLength = 0, position = 0, lastNanos;
  private int loopStart = 0, loopEnd = -1, loopsLeft = 0;
  /** Changes on every start and stop, so a player thread of an earlier start ends quietly. */
  private long session = 0;

  NullClip(NullMixer mixer, AudioFormat format)
  {
    super(mixer, Clip.class, format);
  }

  @Override
  public void open(AudioFormat format, byte[] data, int offset, int bufferSize)
  {
    synchronized (lock)
    {
      if (open)
        throw new IllegalStateException("Clip is already open");
      if (offset < 0 || bufferSize < 0 || offset + bufferSize > data.length)
        throw new IllegalArgumentException("offset=" + offset + ", size=" + bufferSize + ", length=" + data.length);
      this.format = check(format);
      frameLength = bufferSize / format.getFrameSize();
      position = 0;
      loopStart = 0;
      loopEnd = -1;
      open = true;
    }
    opened();
  }

  @Override
  public void open(AudioInputStream stream) throws IOException
  {
    AudioFormat f = check(stream.getFormat());
    byte[] data = stream.readAllBytes();
    open(f, data, 0, data.length - data.length % f.getFrameSize());
  }

  private int lastLoopFrame()
  {
    return loopEnd == -1 ? (int)frameLength - 1 : loopEnd;
  }

  /** Moves the position on by the time passed while started, looping as asked; the lock is held. */
  private void advance()
  {
    long now = System.nanoTime();
    if (!started)
    {
      lastNanos = now;
      return;
    }
    long frames = framesIn(now - lastNanos);
    lastNanos += nanosFor(frames);
    while (frames > 0)
    {
      boolean looping = loopsLeft != 0 && position <= lastLoopFrame();
      long end = looping ? lastLoopFrame() + 1 : frameLength;
      long n = Math.min(frames, end - position);
      position += n;
      frames -= n;
      if (position < end)
        break;
      if (!looping)
        break;
      position = loopStart;
      if (loopsLeft != LOOP_CONTINUOUSLY)
        loopsLeft--;
    }
  }

  /** Frames left to play before the end (or the end of the current loop), the lock is held. */
  private long framesToEnd()
  {
    boolean looping = loopsLeft != 0 && position <= lastLoopFrame();
    return (looping ? lastLoopFrame() + 1 : frameLength) - position;
  }

  private void play(long mySession)
  {
    long stoppedAt;
    synchronized (lock)
    {
      while (true)
      {
        if (session != mySession || !started)
          return;
        advance();
        if (loopsLeft == 0 && position >= frameLength)
          break;
        await(nanosFor(Math.max(1, framesToEnd())));
      }
      // The end of the data: the clip stops by itself and tells its listeners.
      started = false;
      session++;
      stoppedAt = position;
      lock.notifyAll();
    }
    fire(LineEvent.Type.STOP, stoppedAt);
  }

  @Override
  public void start()
  {
    final long mySession;
    synchronized (lock)
    {
      if (!open || started)
        return;
      started = true;
      lastNanos = System.nanoTime();
      mySession = ++session;
    }
    fire(LineEvent.Type.START, getLongFramePosition());
    Thread t = new Thread(() -> play(mySession), "NullClip");
    t.setDaemon(true);
    t.start();
  }

  @Override
  public void loop(int count)
  {
    synchronized (lock)
    {
      if (!open)
        return;
      loopsLeft = count;
    }
    start();
  }

  @Override
  public void stop()
  {
    long at;
    synchronized (lock)
    {
      if (!started)
        return;
      advance();
      started = false;
      session++;
      at = position;
      lock.notifyAll();
    }
    fire(LineEvent.Type.STOP, at);
  }

  @Override
  public void drain()
  {
    synchronized (lock)
    {
      while (started && open && loopsLeft != LOOP_CONTINUOUSLY)
        await(nanosFor(Math.max(1, framesToEnd())));
    }
  }

  @Override
  public void flush()
  {
  }

  @Override
  public boolean isActive()
  {
    return isRunning();
  }

  @Override
  public int getBufferSize()
  {
    return (int)frameLength * format.getFrameSize();
  }

  @Override
  public int available()
  {
    return 0;
  }

  @Override
  public long getLongFramePosition()
  {
    synchronized (lock)
    {
      advance();
      return position;
    }
  }

  @Override
  public int getFrameLength()
  {
    return (int)frameLength;
  }

  @Override
  public long getMicrosecondLength()
  {
    return (long)(frameLength * 1e6 / format.getFrameRate());
  }

  @Override
  public void setFramePosition(int frames)
  {
    synchronized (lock)
    {
      advance();
      position = Math.max(0, Math.min(frameLength, frames));
      lock.notifyAll();
    }
  }

  @Override
  public void setMicrosecondPosition(long microseconds)
  {
    setFramePosition((int)(microseconds * format.getFrameRate() / 1e6));
  }

  @Override
  public void setLoopPoints(int start, int end)
  {
    synchronized (lock)
    {
      if (start < 0 || start >= frameLength || end < -1 || end >= frameLength || (end != -1 && end < start))
        throw new IllegalArgumentException("Invalid loop points: " + start + ", " + end);
      loopStart = start;
      loopEnd = end;
    }
  }
}
