/*
 * Base for external speech engines. startup calls initLanguage, which may keep a
 * java.util.Properties as configuration and read its "language" entry, and stores the result for
 * getLanguage. Subclasses implement speak and may reshape the language by overriding initLanguage.
 */
package axs.tts;

import axs.util.ProxyDebugger;

import java.util.Locale;
import java.util.Properties;

public abstract class TTS extends ProxyDebugger implements TextToSpeechService
{ private String language;
  private Properties properties;
  
  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  public TTS()
  { super("TTS");
  }

  public abstract boolean speak(final String text);

  @Override
  public String getLanguage()
  { return language;
  }

  @Override
  public void startup()
  { startup(null);
  }

  // ---------------------------------------------------------------------------
  // PROTECTED
  // ---------------------------------------------------------------------------

  protected Properties getProperties()
  { return this.properties;
  }
  
  protected String initLanguage(Object params)
  { 
    // The default joins the locale language and country with a hyphen, e.g. it-IT.
    String language=Locale.getDefault().getLanguage()+"-"+Locale.getDefault().getCountry();

    if (params!=null && params instanceof Properties)
    { final Properties properties=(Properties)params;
      // Properties are stored only when params is a Properties, so a later startup with null keeps
      // the earlier ones.
      this.properties=properties;

      language=properties.getProperty(TextToSpeechService.LANGUAGE,language);
    }
    
    return language;
  }

  @Override
  public void startup(Object params)
  { debug("startup("+params+")");

    language=initLanguage(params);

    debug("LANGUAGE IS '"+language+"'");
  }

  @Override
  public void shutdown()
  { debug("shutdown()");
  }

  @Override
  public void wakeUp()
  {
  }
}
