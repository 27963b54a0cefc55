/*
 * Per-process singleton of the settings loaded from ext.properties, created lazily through the
 * inherited getInstance helper; the method is synchronized so concurrent first calls share one
 * instance.
 */
package axs.sound.external;

import axs.util.properties.Properties;

public class ExtProperties extends Properties 
{ private static final long serialVersionUID = 5490061420400270153L;

  private static Properties instance=null;

  // ---------------------------------------------------------------------------
  // PUBLIC
  // ---------------------------------------------------------------------------

  public ExtProperties()
  { super("ext.properties");
  }

  public synchronized static Properties getInstance()
  { instance=getInstance(instance,ExtProperties.class.getName());
    return instance;
  }

}
