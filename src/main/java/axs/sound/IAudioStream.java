/*
 * Audio stream contract: closable, volume-controlled, with a default buffer size.
 */
package axs.sound;

public interface IAudioStream extends IStream, IVolume
{

  public int getDefaultBufferSize();//in bytes.
  
}
