/*
 * Contract for a receiver of Message objects that reports a mail type.
 */
package axs.interfaces;

import axs.util.message.Message;

public interface MailListener {

  public static final int
      MAIL_TYPE_ALL           = 1,
      MAIL_TYPE_CALENDAR      = 2;


   public int getMailType();
   public void enqueue(Message message);

}
