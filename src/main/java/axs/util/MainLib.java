/*
 * Keeps the single IMain in a static field and offers static shortcuts to it. The getters read the
 * field once into a local and return a default (0, null, false or "null") when no main is set. The
 * action methods call main directly inside try/catch, so a missing main's NullPointerException, or
 * any failure inside the call, is swallowed and reported as false. A true result means only that
 * the call returned, except for setTime, speak and notifyPulseAlarm, which pass on main's own
 * answer.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.webserver.FinishableUrlManager;

public class MainLib
{
  private static IMain main;
  

  public static final IMain getMain()
  {
    return main;
  }
  
  
  /**
   * Replaces any previous main; passing null makes the getters fall back to their defaults.
   */
  public static void setMain(IMain main)
  {
    MainLib.main = main;
  }
  
  
  public static int getId()
  {
    IMain     main = MainLib.main;
    return    main==null ? 0 : main.getId();  
  }

  
  public static FinishableUrlManager getFinishableUrlManager()
  {
    IMain     main = MainLib.main;
    return    main==null ? null : main.getFinishableUrlManager();  
  }
  
  
  public static boolean isApbServer()
  {
    IMain     main = MainLib.main;
    return    main==null ? false : main.isApbServer();  
  }
  
  
  public static String getMainToString()
  {
    IMain     main = MainLib.main;
    return main==null ? "null" : main.getTag();  
  }

  
  /**
   * Any failure while asking, including from a main that is shutting down, is taken as not
   * halting.
   */
  public static boolean isHalting()
  {
    try
    {
      return main==null ? false : main.isHalting();
    }
    catch(Throwable exc)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  public static boolean shutdown()
  {
    return shutdown(null);
  }
  
  
  /**
   * A null exc is passed through unchanged, which is what the no-argument shutdown, halt and
   * reboot forms rely on.
   */
  public static boolean shutdown(Throwable exc)
  {
    try
    {
      main.shutdown(exc);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  public static boolean halt()
  {
    return halt(null);
  }
  
  
  public static boolean halt(Throwable exc)
  {
    try
    {
      main.halt(exc);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  public static boolean reboot()
  {    
    return reboot(null);
  }
  
  
  public static boolean reboot(Throwable exc)
  {
    try
    {
      main.reboot(exc);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  /**
   * Returns main's own answer, so false can mean either a refused change or no main at all.
   */
  public static boolean setTime(long time)
  {
    try
    {
      return main.setTime(time);
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  public static boolean setBatteryFailure(boolean failure) 
  {
    try
    {
      main.setBatteryFailure(failure);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  

  public static boolean setBatteryDisconnected(boolean disconnected)
  {
    try
    {
      main.setBatteryDisconnected(disconnected);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  

  public static boolean setPowerUnknown(boolean unknown)
  {    
    try
    {
      main.setPowerUnknown(unknown);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  public static boolean setPowerPresent(boolean present)
  {
    try
    {
      main.setPowerPresent(present);
      return true;
    }
    catch(Throwable e)
    {
      // The Main may already have finished!
    }
    
    return false;
  }
  
  
  public static boolean speak(String text)
  {
    return speak(Logger.getDebugger("Speech"),text);
  }
  
  
  /**
   * Unlike the other actions, a failure here is reported: it goes to deb through ProxyDebugger,
   * and the one-argument form uses Logger's "Speech" debugger.
   */
  public static boolean speak(Debugger deb,String text)
  {
    try
    {
      return main.getTextToSpeech().speak(text);
    }
    catch(Throwable exc)
    {
    	ProxyDebugger.instance(deb).error(exc);	
    }
    
    return false; 
  }

  
  public static boolean notifyPulseAlarm(short num,Object obj)
	{
	  try
	  {
	    return main.notifyPulseAlarm(num,obj);
	  }
    catch(Throwable exc)
    {
      // The Main may already have finished!
    }
	  
	  return false;
	}
}
