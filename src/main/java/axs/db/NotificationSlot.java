package axs.db;

public class NotificationSlot extends QueueSlot
{
// constructor

   public NotificationSlot()
   {
      // Table code 43, the same code Notification reports.
      super(43);
   }
}
