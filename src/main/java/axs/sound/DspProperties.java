package axs.sound;

import axs.util.properties.Properties;

/**
 * Properties bundle backed by dsp.properties, shared as a single instance.
 */
public class DspProperties extends Properties
{

  private static final long serialVersionUID = -945770295616417180L;
  private static Properties instance = null;

  public DspProperties()
  {
    super("dsp.properties");
  }

  /**
   * Synchronized so concurrent first calls don't race on the shared field.
   */
  public static synchronized Properties getInstance()
  {
    return
      instance = getInstance(instance,
                             DspProperties.class.getName());
  }
  
}
