package axs.util;

/**
 * The checked exception of the project's own failures.
 */
public class AxsException extends Exception {

  private static final long serialVersionUID = 1L;

  public AxsException(String message) {
    super(message);
  }

  public AxsException(Throwable cause) {
    super(cause);
  }

  public AxsException(String message, Throwable cause) {
    super(message, cause);
  }
}
