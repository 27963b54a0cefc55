package axs.util.properties;

public class WideSystemProperties extends Properties {

  private static final long serialVersionUID = 6786268607382139554L;

  public WideSystemProperties() {
    super("wideSystem.properties");
  }

  private static Properties instance = null;

  /**
   * Obtain the unique instance of the WideSystemProperties
   * @return instance unique instance of the WideSystemProperties.
   *
   */
  public static synchronized Properties getInstance() {
    // Passes the current instance to the inherited getInstance and keeps the result. Synchronized
    // so concurrent callers do not race on the field.
    return instance = getInstance(instance, WideSystemProperties.class.getName());
  }
}
