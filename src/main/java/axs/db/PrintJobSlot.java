/*
 * Slot type for print jobs, tied to table code 41 as PrintJob is.
 */
package axs.db;

public class PrintJobSlot extends QueueSlot
{
// constructor

   public PrintJobSlot()
   {
      super(41);
   }
}
