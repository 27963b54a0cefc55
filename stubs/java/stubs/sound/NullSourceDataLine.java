// Stand-in sound device for javax.sound: a SourceDataLine that plays what is written at the format's frame rate and discards it.
package stubs.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.SourceDataLine;

class NullSourceDataLine extends NullLine implements SourceDataLine
{
  private int bufferFrames;
  private long written = 0, played = 0, lastNanos;
  /** Changes on stop, flush and close, which end a blocked write or drain. */
  private long generation = 0;

  NullSourceDataLine(NullMixer mixer, AudioFormat format)
  {
    super(mixer, SourceDataLine.class, format);
  }

  @Override
  public void open(AudioFormat format, int bufferSize)
  {
    synchronized (lock)
    {
      if (open)
        return;
      this.format = check(format);
      int frameSize = format.getFrameSize();
      bufferFrames = Math.max(1, (bufferSize > 0 ? bufferSize : NullMixer.bufferSize()) / frameSize);
      written = played = 0;
      open = true;
    }
    opened();
  }

  @Override
  public void open(AudioFormat format)
  {
    open(format, NullMixer.bufferSize());
  }

  @Override
  public void open()
  {
    open(format);
  }

  /** Moves the play position on by the time passed while started; the lock is held. */
  private void advance()
  {
    long now = System.nanoTime();
    if (started)
    {
      long frames = Math.min(framesIn(now - lastNanos), written - played);
      played += frames;
      // With nothing queued the clock restarts at the next write; otherwise the remainder is kept.
      lastNanos = written == played ? now : lastNanos + nanosFor(frames);
    }
    else
      lastNanos = now;
  }

  @Override
  public int write(byte[] b, int off, int len)
  {
    int frameSize = format.getFrameSize();
    if (len % frameSize != 0)
      throw new IllegalArgumentException("Not a whole number of frames: " + len);
    if (off < 0 || len < 0 || off + len > b.length)
      throw new ArrayIndexOutOfBoundsException("off=" + off + ", len=" + len + ", length=" + b.length);
    long left = len / frameSize;
    synchronized (lock)
    {
      long gen = generation;
      while (left > 0 && open && gen == generation)
      {
        advance();
        long room = bufferFrames - (written - played);
        if (room > 0)
        {
          long n = Math.min(room, left);
          written += n;
          left -= n;
        }
        else
          await(nanosFor(1));
      }
    }
    return (int)(len - left * frameSize);
  }

  @Override
  public void drain()
  {
    synchronized (lock)
    {
      long gen = generation;
      advance();
      while (started && open && gen == generation && written > played)
      {
        await(nanosFor(written - played));
        advance();
      }
    }
  }

  @Override
  public void flush()
  {
    synchronized (lock)
    {
      advance();
      written = played;
      generation++;
      lock.notifyAll();
    }
  }

  @Override
  public void start()
  {
    synchronized (lock)
    {
      if (!open || started)
        return;
      started = true;
      lastNanos = System.nanoTime();
    }
    fire(LineEvent.Type.START, getLongFramePosition());
  }

  @Override
  public void stop()
  {
    synchronized (lock)
    {
      if (!started)
        return;
      advance();
      started = false;
      generation++;
      lock.notifyAll();
    }
    fire(LineEvent.Type.STOP, getLongFramePosition());
  }

  @Override
  public boolean isActive()
  {
    synchronized (lock)
    {
      advance();
      return started && written > played;
    }
  }

  @Override
  public int getBufferSize()
  {
    return bufferFrames * format.getFrameSize();
  }

  @Override
  public int available()
  {
    synchronized (lock)
    {
      advance();
      return (int)(bufferFrames - (written - played)) * format.getFrameSize();
    }
  }

  @Override
  public long getLongFramePosition()
  {
    synchronized (lock)
    {
      advance();
      return played;
    }
  }
}
