/*
 * Pluggable one-method policy that returns a boolean verdict for a given Message.
 */
package axs.interfaces.session;

import axs.util.message.Message;

public interface IMatchedTransactionPolicy
{
   public boolean checkSwipeNotManaged(Message   msg);
}
