// Stand-in sound device for javax.sound (this machine has none): provides the one NullMixer, whose lines discard audio at the format's rate.
package stubs.sound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class NullMixerProvider extends MixerProvider
{
  private static final NullMixer MIXER = new NullMixer();

  @Override
  public Mixer.Info[] getMixerInfo()
  {
    return new Mixer.Info[] { MIXER.getMixerInfo() };
  }

  @Override
  public Mixer getMixer(Mixer.Info info)
  {
    // A null info asks for this provider's default mixer.
    if (info == null || info.equals(MIXER.getMixerInfo()))
      return MIXER;
    throw new IllegalArgumentException("Mixer not supported: " + info);
  }
}
