/*
 * Speaks text through one long-running espeak process. startup picks a voice from the default
 * locale or a "language" property, launches espeak, and keeps a writer on its standard input. Two
 * gobblers drain its error and output streams. speak writes each text as one line to that writer,
 * and shutdown sends byte 3, destroys the process and clears the fields. speak only works between
 * startup and shutdown, because a null process means not running.
 */
package axs.tts;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.StreamGobbler;
import axs.util.StringUtils;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.Properties;

public class Espeak extends ProxyDebugger implements TextToSpeechService
{ private static final String separator=System.getProperty("line.separator");

  /**
   * Non-null only between a successful startup and shutdown; isAlive, toString and speak all test
   * it.
   */
  private Process process;
  private Writer writer;
  private String language;

  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  public Espeak()
  { super("TTS");
  }

  public Espeak(Debugger d)
  { super(d);
  }

  @Override
  public String getLanguage()
  { return language;
  }

  public boolean isAlive() // MISC
  { return process!=null;
  }

  public void join() // MISC
  {
  }

  public String toString()
  { return (process==null)?"Espeak(disabled)":"Espeak(running)";
  }

  @Override
  public boolean speak(final String text)
  { if (process!=null)
    { try
      { synchronized(writer) { writer.write(text); if (!text.endsWith(separator)) writer.write(separator); writer.flush(); }
        debug("speak("+text+") ok.");
        return true;
      } catch (Throwable t)
        { error(t);
          return false;
        }
    }
    else
    { error("Unable to speak: [" + text+"]");
      return false;
    }
  }

  @Override
  public void startup()
  { startup(null);
  }

  @Override
  public void startup(Object parameters)
  { try
    { if (process==null)
      { language=Locale.getDefault().getLanguage();

        if (parameters!=null && parameters instanceof Properties)
        { final Properties properties=(Properties)parameters;
          language=properties.getProperty("language",language);
        }
        
        // For example "it" or "it_IT" gives espeak -v italian.
        final String cmd="espeak -v "+getVoice(language);
        process=Runtime.getRuntime().exec(cmd);
        writer=new OutputStreamWriter(process.getOutputStream());

        new StreamGobbler("[STDERR].",cmd,process.getErrorStream(),null,null,process,128,this,true).start();
        new StreamGobbler("[STDOUT].",cmd,process.getInputStream(), null,null,process,128,this,false).start();

        debug("Process started: "+process+" with language '"+language+"'");
      } else debug("Process present: "+process);
    } catch(Throwable t)
      { error(t);
      }
  }

  public void shutdown()
  { if (process==null) debug("No process to shutdown");
    else
    { try
      { process.getOutputStream().write(3);
        process.getOutputStream().flush();
        process.destroy();
        process=null;
        writer=null;
        debug("Process shutdown success.");
      } catch(Throwable t)
        { error(t);
        }
    }
  }

  public void wakeUp()
  {
  }

  // ---------------------------------------------------------------------------
  // PRIVATE
  // ---------------------------------------------------------------------------

  private String getVoice(final String language)
  { final String L=StringUtils.isEmptyString(language)?"":language.trim();

    // Matches by prefix on the trimmed language, so "pt_BR" gives portugal. Empty, null or
    // unlisted languages fall back to english.
    if (L.startsWith("it"                )) return "italian";
    if (L.startsWith("pt"                )) return "portugal";
    if (L.startsWith("es"                )) return "spanish";
    if       (L.startsWith("fr"          )) return "french";
    if       (L.startsWith("de"          )) return "german";
    if       (L.startsWith("en"          )) return "english";

    // TODO: come scegliere un voice dalle tabelle?

    return "english";
  }

}
