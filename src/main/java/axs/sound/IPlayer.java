/*
 * Playback stream that also debugs; play takes a byte range and a drain flag.
 */
package axs.sound;

import axs.interfaces.Debugger;

public interface IPlayer extends Debugger, IAudioStream
{

  public int play(byte[] b, int off, int len, boolean drain);
  
}
