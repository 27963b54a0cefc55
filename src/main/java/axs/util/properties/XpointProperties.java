package axs.util.properties;

public class XpointProperties extends Properties {

  private static final long serialVersionUID = 5321354649097057921L;

  public XpointProperties() {
    super("xpoint.properties");
  }

  private static Properties instance = null;

  /**
   * Obtain the unique instance of the XpointProperties
   * @return instance unique instance of the XpointProperties.
   *
   */
  public static synchronized Properties getInstance() {
    // Passes the current instance to the inherited getInstance and keeps the result. Synchronized
    // so concurrent callers do not race on the field.
    return instance = getInstance(instance, XpointProperties.class.getName());
  }
}
