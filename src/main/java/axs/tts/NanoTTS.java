/*
 * Speaks text by running /usr/bin/nanotts once per call with a built argument list: the trimmed
 * text, the language as voice, optional speed and pitch, -p, optional voices via -l and optional
 * volume. Speed, pitch and volume come from the Properties given to startup and are clamped to
 * fixed ranges. The call passes a limit of 60000 to Executor.exec, and the elapsed time and output
 * are logged. Any failure is logged and returns false.
 */
package axs.tts;

import axs.db.util.DataPrinter;
import axs.util.Executor;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;

import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

public class NanoTTS extends TTS
{ 
  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  public boolean speak(final String text)
  { try
    { String speed=get("speed","","0.2","5.0"), pitch=get("pitch","","0.5","2.0"), volume=get("volume","","0.0","5.0");
      String voices=get("voices","");
      /* TODO: server, port */
    
      List<String> l=new LinkedList<String>();
      
      l.add("-i"); l.add(text.trim());

      l.add("-v"); l.add(this.getLanguage());
      if (!TextUtils.isEmpty(speed))  { l.add("--speed");  l.add(speed); }
      if (!TextUtils.isEmpty(pitch))  { l.add("--pitch");  l.add(pitch); }
      
      l.add("-p");
      if (!TextUtils.isEmpty(voices)) { l.add("-l"); l.add(voices); }
      
      if (!TextUtils.isEmpty(volume)) { l.add("--volume"); l.add(volume); }
      
      String[] args=l.toArray(new String[l.size()]);

      debug("Executing [/usr/bin/nanotts] with args "+TextUtils.toString(args));
      long t0=System.nanoTime();
      String raw=Executor.exec(this,60000,"/usr/bin/nanotts",args).getOutputString();
      long t1=System.nanoTime();
      
      String r=DataPrinter.toString(raw);
      debug("Done in "+TimeDelta.fromNanos(t1-t0)+": "+r);
      
      return true;
    } catch(Throwable t)
      { error(t);
        return false;
      }
  }

  /**
   * Turns underscores into hyphens, so a language property of en_US becomes en-US.
   */
  @Override
  protected String initLanguage(Object parameters)
  { return super.initLanguage(parameters).replace('_','-');
  }
  
  // ---------------------------------------------------------------------------
  // PRIVATE 
  // ---------------------------------------------------------------------------
  
  private String get(String propertyName,String def,String min,String max)
  { return get(getProperties(),propertyName,def,min,max);
  }

  /**
   * With no properties, or a value equal to the default, it returns the default without parsing.
   * Otherwise the value is clamped: speed 9 gives "5.0" and 1.5 stays "1.5". Non-numeric text
   * throws NumberFormatException, which speak catches.
   */
  private String get(Properties properties,String propertyName,String def,String min,String max)
  { if (properties==null) return def;
    else
    { String val=properties.getProperty(propertyName,def);
      
      if (val.compareTo(def)==0) return def;
      double v=Double.parseDouble(val);
      if (v<Double.parseDouble(min)) return min;
      if (v>Double.parseDouble(max)) return max;
      
      return val;
    }
  }

  private String get(String propertyName,String def)
  { return get(getProperties(),propertyName,def);
  }

  private String get(Properties properties,String propertyName,String def)
  { if (properties==null) return def;
    else return properties.getProperty(propertyName,def);
  }

  /**
   * Starts with no properties, so it uses the default locale and no optional flags, then speaks
   * HELLO.
   */
  public static void main(String[] args)
  { final NanoTTS tts=new NanoTTS();

    tts.startup();
    
    tts.speak("HELLO");
  }
}
