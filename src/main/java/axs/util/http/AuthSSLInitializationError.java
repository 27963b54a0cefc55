/*
 * Unchecked throwable for initialization failures; extending Error means callers need neither
 * declare nor catch it.
 */
package axs.util.http;

/**
 * Signals an error during AuthSSL initialization.
 */
public class AuthSSLInitializationError extends Error
{
   private static final long serialVersionUID = -4322014153091104923L;

   public AuthSSLInitializationError()
   {
      super();
   }

   public AuthSSLInitializationError(final String message)
   {
      super(message);
   }
}
