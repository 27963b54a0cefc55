/*
 * Volume and mute control, with UNSUPPORTED as a shared -1 constant.
 */
package axs.sound;

public interface IVolume
{
  public static final int UNSUPPORTED = -1;
  
  public boolean setMute(boolean mute);
  
  public boolean setVolume(double volume);
  
  public double getVolume();
}
