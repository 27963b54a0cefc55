// Stand-in sound device for javax.sound: a mixer with playback lines (SourceDataLine, Clip) that take audio at the format's rate and discard it.
package stubs.sound;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

public class NullMixer implements Mixer
{
  private static final int BUFFER_SIZE = 32 * 1024;

  private final Mixer.Info info = new Mixer.Info("Null mixer", "stubs", "Discards audio at the format's rate", "1.0") { };

  private final List<Line> lines = new ArrayList<Line>();

  private boolean open = false;

  static AudioFormat[] formats()
  {
    AudioFormat.Encoding[] encodings = { AudioFormat.Encoding.PCM_SIGNED, AudioFormat.Encoding.PCM_UNSIGNED,
      AudioFormat.Encoding.PCM_FLOAT, AudioFormat.Encoding.ULAW, AudioFormat.Encoding.ALAW };
    AudioFormat[] f = new AudioFormat[encodings.length * 2];
    for (int i = 0; i < f.length; i++)
      f[i] = new AudioFormat(encodings[i / 2], AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED,
        AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, i % 2 == 0);
    return f;
  }

  static DataLine.Info info(Class<?> lineClass)
  {
    return new DataLine.Info(lineClass, formats(), AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);
  }

  static int bufferSize()
  {
    return BUFFER_SIZE;
  }

  @Override
  public Mixer.Info getMixerInfo()
  {
    return info;
  }

  @Override
  public Line.Info[] getSourceLineInfo()
  {
    return new Line.Info[] { info(SourceDataLine.class), info(Clip.class) };
  }

  @Override
  public Line.Info[] getTargetLineInfo()
  {
    return new Line.Info[0];
  }

  @Override
  public Line.Info[] getSourceLineInfo(Line.Info info)
  {
    return isLineSupported(info) ? new Line.Info[] { info } : new Line.Info[0];
  }

  @Override
  public Line.Info[] getTargetLineInfo(Line.Info info)
  {
    return new Line.Info[0];
  }

  @Override
  public boolean isLineSupported(Line.Info info)
  {
    for (Line.Info supported : getSourceLineInfo())
      if (info.matches(supported))
        return true;
    return false;
  }

  @Override
  public Line getLine(Line.Info info) throws LineUnavailableException
  {
    if (!isLineSupported(info))
      throw new IllegalArgumentException("Line not supported: " + info);
    AudioFormat format = null;
    if (info instanceof DataLine.Info)
    {
      for (AudioFormat f : ((DataLine.Info)info).getFormats())
        if (f.getFrameRate() != AudioSystem.NOT_SPECIFIED && f.getFrameSize() != AudioSystem.NOT_SPECIFIED)
        {
          format = f;
          break;
        }
    }
    return Clip.class.equals(info.getLineClass()) ? new NullClip(this, format) : new NullSourceDataLine(this, format);
  }

  @Override
  public int getMaxLines(Line.Info info)
  {
    return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
  }

  @Override
  public Line[] getSourceLines()
  {
    synchronized (lines)
    {
      return lines.toArray(new Line[lines.size()]);
    }
  }

  @Override
  public Line[] getTargetLines()
  {
    return new Line[0];
  }

  void opened(Line line)
  {
    synchronized (lines)
    {
      lines.add(line);
    }
  }

  void closed(Line line)
  {
    synchronized (lines)
    {
      lines.remove(line);
    }
  }

  @Override
  public void synchronize(Line[] lines, boolean maintainSync)
  {
    throw new IllegalArgumentException("Synchronization not supported");
  }

  @Override
  public void unsynchronize(Line[] lines)
  {
    throw new IllegalArgumentException("Synchronization not supported");
  }

  @Override
  public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync)
  {
    return false;
  }

  @Override
  public Line.Info getLineInfo()
  {
    return new Line.Info(Mixer.class);
  }

  @Override
  public void open()
  {
    open = true;
  }

  @Override
  public void close()
  {
    open = false;
  }

  @Override
  public boolean isOpen()
  {
    return open;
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
  }

  @Override
  public void removeLineListener(LineListener listener)
  {
  }

  @Override
  public String toString()
  {
    return info.getName();
  }
}
