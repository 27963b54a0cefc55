/*
 * Stands in for both a playback and a capture line when no real line could be opened. It never
 * touches audio hardware; read and write only sleep long enough to roughly match the format's
 * frame rate. Open, start, stop and listener calls do nothing, and the status methods report an
 * idle, closed line with fixed 4096 buffer and availability figures.
 */
package axs.sound;

import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

class DummyDataLine implements SourceDataLine, TargetDataLine
{
  
  private AudioFormat format;
  
  public DummyDataLine(AudioFormat format)
  {
    this.format = format;
  }
  
  @Override
  public void open(AudioFormat format) throws LineUnavailableException
  {
  }

  @Override
  public void open(AudioFormat format, int bufferSize) throws LineUnavailableException
  {
  }

  @Override
  public int write(byte[] b, int off, int len)
  {
    // Passes zero timestamps, so the sleep is based only on len and the frame rate.
    ThreadUtils.suspend(getTimeout(0, 0, len));
    return len;
  }

  @Override
  public int read(byte[] b, int off, int len)
  {
    long start = System.nanoTime();
    
    int n = off + len;
    
    // Fills the requested range of b with the byte value -128 before sleeping.
    for(int i = off; i < n; ++ i)
      b[i] = -128;
    
    long stop = System.nanoTime();
    
    // The time spent filling is subtracted from the sleep so the total call time stays near the
    // target.
    ThreadUtils.suspend(getTimeout(start, stop, len));
    
    return len;
  }

  private int getTimeout(long nanosStart, long nanosEnd, int samples)
  {
    long delta = TimeUtils.nanosToMillis(nanosEnd - nanosStart);
    // Computes (round(samples*1000/frameRate) - 2*delta) / 2 milliseconds. For example, 4410
    // samples at 44100 frames per second with delta 0 gives 100/2 = 50.
    return (int)(Math.round((samples * 1000) / getFormat().getFrameRate()) - delta - delta) / 2;
  }

  @Override
  public float getLevel()
  {
    return 0;
  }

  @Override
  public int available()
  {
    // Constant values let buffer-sizing and availability code keep working against the dummy line.
    return 4096;
  }

  @Override
  public int getBufferSize()
  {
    return 4096;
  }

  @Override
  public int getFramePosition()
  {
    return 0;
  }

  @Override
  public long getMicrosecondPosition()
  {
    return 0;
  }

  @Override
  public void drain()
  {
  }

  @Override
  public void flush()
  {
  }

  @Override
  public void start()
  {
  }

  @Override
  public void stop()
  {
  }

  @Override
  public boolean isActive()
  {
    return false;
  }

  @Override
  public boolean isRunning()
  {
    return false;
  }

  @Override
  public AudioFormat getFormat()
  {
    return format;
  }

  @Override
  public void close()
  {
  }

  @Override
  public void open() throws LineUnavailableException
  {
  }

  @Override
  public boolean isOpen()
  {
    return false;
  }

  @Override
  public Control[] getControls()
  {
    return null;
  }

  @Override
  public boolean isControlSupported(javax.sound.sampled.Control.Type control)
  {
    return false;
  }

  @Override
  public void addLineListener(LineListener listener)
  {
  }

  @Override
  public void removeLineListener(LineListener listener)
  {
  }

  @Override
  public Control getControl(javax.sound.sampled.Control.Type control)
  {
    return null;
  }

  @Override
  public Line.Info getLineInfo()
  {
    return null;
  }

  @Override
  public long getLongFramePosition()
  {
    return 0;
  }
  
}
