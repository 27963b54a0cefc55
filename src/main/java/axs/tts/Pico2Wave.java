package axs.tts;

import axs.db.util.DataPrinter;
import axs.util.Executor;
import axs.util.time.TimeDelta;

public class Pico2Wave extends TTS
{ 
  /*
-w=, --output=
   specifies that output file name is to be file instead of being 
   played in speaker
*/
  
  private static final String WAV="/tmp/last.wav";
  
  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  public boolean speak(final String text)
  { try
    { /* pico2wave -l "it-IT" -w "/tmp/last.wav" "Saluto tutti!" && aplay /tmp/last.wav */
      // All instances share one file, so the lock on the constant keeps another call from
      // overwriting it before aplay plays it.
      synchronized(WAV)
      { // escape characters that are special inside a double-quoted shell string
        // Backslash is escaped first; otherwise the backslashes added for quotes, '$' and '`'
        // would be doubled.
        String quoted=text.trim().replace("\\","\\\\").replace("\"","\\\"").replace("$","\\$").replace("`","\\`");
        // With &&, aplay runs only if pico2wave succeeded.
        String command
          ="pico2wave -l="+this.getLanguage()+" -w="+WAV+" \""+quoted+"\" && aplay "+WAV;
        
        debug("Executing ["+command+"]");
        long t0=System.nanoTime();
        String raw=Executor.runShellScript(command);
        long t1=System.nanoTime();
        
        String r=DataPrinter.toString(raw);
        debug("Done in "+TimeDelta.fromNanos(t1-t0)+": "+r);
      }
      
      return true;
    } catch(Throwable t)
      { error(t);
        return false;
      }
  }

  @Override
  protected String initLanguage(Object parameters)
  { return super.initLanguage(parameters).replace('_','-');
  }
}
