/*
 * Recording stream that also debugs; record takes a byte range and a drain flag.
 */
package axs.sound;

import axs.interfaces.Debugger;

public interface IRecorder extends Debugger, IAudioStream
{

  public int record(byte[] b, int off, int len, boolean drain);
  
}
