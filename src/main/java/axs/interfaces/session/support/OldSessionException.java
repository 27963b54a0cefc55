/*
 * Checked exception with a fixed not-ready message, declared by
 * TerminalSessionData.getTransactionMask.
 */
package axs.interfaces.session.support;

public class OldSessionException extends Exception
{
   private static final long serialVersionUID = -8737296333358814856L;

   public OldSessionException( )
   {
      super( "Session data is not ready." );
   }
}
