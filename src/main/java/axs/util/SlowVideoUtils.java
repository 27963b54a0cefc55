/*
 * Static access point for a RemoteSlowVideo service that supplies frame sizes and JPEG images. The
 * service is either registered in process through set and unset or, when local RMI is configured
 * and none is registered, looked up in the RMI registry on every request without being stored.
 * Each accessor logs to the Video debugger and returns 0, null or false when no service is found
 * or any Throwable occurs, so callers never see an exception. The class also turns scale hint
 * masks into text and picks platform-dependent timing hints.
 */
package axs.util;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.logger.Logger;
import axs.util.properties.VideoSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class SlowVideoUtils
{
  private static final boolean LOCAL_RMI = VideoSettings.isSlowVideoLocalRmi();
  
  private static final Object lock = new Object();
  
  private static RemoteSlowVideo service = null;
  
  public static enum For
  {
    GRABBER, VIDEO, WEB
  }
  
  /**
   * Default index read from settings, with 2 passed as the fallback to the getter; getJpeg without
   * an argument uses it.
   */
  private static final int SCALING = VideoSettings.getSlowVideoScaling(2);
  // timings per For value, indexed by ordinal
  private static final int [] PI = {25, 100, 50},
                              HW = {100, 1000, 50},
                              PC = {25, 100, 50};
  
  public static String scaleToString(int scale, boolean brief)
  {
    return TextUtils.getString(RemoteSlowVideo.SCALE, scale, brief);
  }
  
  /**
   * Each set bit among 1, 2, 4, 8 and 16 adds its name, in that order, through StringUtils.append
   * with the given separator; example: mask 6 adds SCALE_FAST then SCALE_SMOOTH, and mask 0 yields
   * an empty string.
   */
  public static String hintsToString(int mask, String separator)
  {
    String result = "";
    
    if(MathUtils.hasMask(mask, 1))
    {
      result = StringUtils.append(result, "SCALE_DEFAULT", separator);
    }
    if(MathUtils.hasMask(mask, 2))
    {
      result = StringUtils.append(result, "SCALE_FAST", separator);
    }
    if(MathUtils.hasMask(mask, 4))
    {
      result = StringUtils.append(result, "SCALE_SMOOTH", separator);
    }
    if(MathUtils.hasMask(mask, 8))
    {
      result = StringUtils.append(result, "SCALE_REPLICATE", separator);
    }
    if(MathUtils.hasMask(mask, 16))
    {
      result = StringUtils.append(result, "SCALE_AREA_AVERAGING", separator);
    }
    
    return result;
  }
  
  public static void set(RemoteSlowVideo remote)
  {
    // A null argument is ignored, so the current service stays registered.
    if(remote != null)
    {
  	  synchronized (lock)
  	  {
  	    service = remote;
  	  }
    }
  }
  
  public static void unset(RemoteSlowVideo remote)
  {
    synchronized (lock)
    {
      // Cleared only when the very same instance is passed, so unsetting an older service leaves a
      // newer one in place.
      if(service == remote)
      {
        service = null;
      }
    }
  }
  
  public static int getWidth(int index)
  {
    try
    {
	  RemoteSlowVideo remote = getRemoteSlowVideo();

	  if (remote == null)
	  {
	    Logger.getDebugger("Video").error("getWidth(" + index + "): No slow video service available.");
	    return 0;
	  }

	  return remote.getWidth(index);
    }
    catch(Throwable t)
    {
      Logger.getDebugger("Video").error(t);
    }
    
    return 0;
  }

  public static int getHeight(int index)
  {
    try
    {
  	  RemoteSlowVideo remote = getRemoteSlowVideo();

	  if (remote == null)
	  {
	    Logger.getDebugger("Video").error("getHeight(" + index + "): No slow video service available.");
	    return 0;
	  }

	  return remote.getHeight(index);
    }
    catch(Throwable t)
    {
      Logger.getDebugger("Video").error(t);
    }
    
    return 0;
  }

  public static int getScaling()
  {
    return SCALING;
  }
  
  public static byte [] getJpeg()
  {
	return getJpeg(SCALING);
  }

  public static byte [] getJpeg(int index)
  {
    try
    {
	  RemoteSlowVideo remote = getRemoteSlowVideo();

	  if (remote == null)
	  {
		Logger.getDebugger("Video").error("getJpeg(" + index + "): No slow video service available.");
		return null;
	  }

	  byte [] result = remote.getJpegImage(index);
	  
	  if(result == null)
	  {
	    Logger.getDebugger("Video").error("getJpeg(" + index + "): No jpeg image available.");
	  }
	  
	  return result;
    }
    catch(Throwable t)
    {
      Logger.getDebugger("Video").error(t);
    }
    
    return null;
  }
  
  public static boolean isSlowVideoPresent()
  {
    try
    {
      return getRemoteSlowVideo() != null;
    }
    catch(Throwable t)
    {
      Logger.getDebugger("Video").error(t);
    }
    
    return false;
  }
  
  public static int timingHint(For forWhat)
  {
    // Raspberry Pi is checked before AXS hardware; example: VIDEO on AXS hardware gives HW[1],
    // which is 1000.
    final int [] TIMINGS = ArmUtils.isRaspBerry() ? PI : SysUtils.isAxsHardware() ? HW : PC;
    
    return TIMINGS[forWhat.ordinal()];
  }
  
  private static RemoteSlowVideo getRemoteSlowVideo() throws ConnectException, RemoteException, MalformedURLException, NotBoundException
  {
	RemoteSlowVideo result = null;
	
	synchronized (lock)
	{
	  // The registry lookup runs while holding the lock, so set and unset wait until it returns.
	  if(LOCAL_RMI && service == null)
      {
        result = (RemoteSlowVideo)AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress("SLOW_VIDEO"));
      }
      else
      {
    	result = service;
      }
	}
	
	return result;
  }
}
