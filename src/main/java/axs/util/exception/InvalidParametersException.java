/*
 * Checked exception with the four standard Exception constructors, each passing its message and
 * cause straight to the superclass; callers must declare or catch it.
 */
package axs.util.exception;

@SuppressWarnings("FeatureEnvy")
public class InvalidParametersException
   extends Exception
 {
  static final long serialVersionUID = -6775572701000308982L;

  public InvalidParametersException(String message, Throwable cause)
   {
    super(message, cause);
   }

  public InvalidParametersException(Throwable cause)
   {
    super(cause);
   }

  public InvalidParametersException(String message)
   {
    super(message);
   }

  public InvalidParametersException()
   {
    super();
   }

 }
