package axs.util.reflection;

/**
 * Match Interface.
 */
public class MatchInterface implements InterfaceFilter {
  private String match;

  /**
   * Cosntructor method for the MatchInterface object
   *
   * @param match String
   */
  public MatchInterface(String match) {
    this.match = match;
  }

  /**
   * Returns whether the interface name contains the match text.
   *
   * @param interfaze Class
   * @return boolean
   */
  public boolean filter(Class interfaze) {
    if (interfaze == null) {
      return false;
    }

    // Substring match on the fully qualified name, so "Remote" also matches java.rmi.Remote.
    return interfaze.getName().indexOf(match) != -1;
  }
}
