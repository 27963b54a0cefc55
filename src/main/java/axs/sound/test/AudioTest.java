/*
 * Debugger base for audio tests that prints everything to standard output with both debug levels
 * on. Errors print stack traces or plain text. isKeyPressed reports whether standard input has
 * bytes waiting and returns false on any exception.
 */
package axs.sound.test;

import axs.interfaces.Debugger;

abstract class AudioTest implements Debugger 
{ 
  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  @Override public boolean isDebug() { return true; }
  
  @Override public boolean isDeepDebug() { return true; }
  
  @Override public void debug(String s) { System.out.println(s); }
  
  @Override public void error(Throwable t) { t.printStackTrace(); }
  
  @Override public void report(String s) { debug(s); }
  
  @Override public void error(String s) { debug(s);  }

  public static boolean isKeyPressed()
  { try { return System.in.available()>0; } 
    catch (Throwable t) { return false; }
  }
  
  @Override
  public String getDebugTag()
  { return "Audio";
  }

}
