/*
 * Checked exception that forwards the usual message and cause constructors to Exception and adds
 * no state of its own.
 */
package axs.util.exception;

public class Trace
   extends Exception
 {
  private static final long serialVersionUID = -2425943914842182339L;

  public Trace()
   {
    super();
   }

  public Trace(String message)
   {
    super(message);
   }

  public Trace(String message, Throwable cause)
   {
    super(message, cause);
   }

  public Trace(Throwable cause)
   {
    super(cause);
   }
 }
