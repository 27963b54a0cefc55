/*
 * Unchecked exception with an optional message, so call sites need no throws clause.
 */
package axs.util.exception;

@SuppressWarnings("FeatureEnvy")
public class TooManyValuesException
   extends RuntimeException
 {
  static final long serialVersionUID = -5559871287843515610L;


  public TooManyValuesException(String message)
   {
    super(message);
   }

  public TooManyValuesException()
   {
    super();
   }
 }
