package axs.db;

/**
 * Holds a group of transactions and hands out blocks of numbers from one static counter shared by
 * every group.
 */
public abstract class GroupedTransactions
{
   private Transaction[] transactions;

// constructor

   public GroupedTransactions()
   {
   }

// method

   public Transaction[] getTransactions()
   {
      return transactions;
   }

// implementation

   protected final void setTransactions(Transaction[] transactions)
   {
      this.transactions=transactions;
   }

   /**
    * Reserves transactions.length consecutive numbers under the lock and returns the first;
    * setTransactions must be called before this.
    */
   protected final int getGlobalCounter()
   {
      int i=0;

      synchronized (GroupedTransactions.lock)
      {
         i=GroupedTransactions.globalCounter;
         GroupedTransactions.globalCounter+=transactions.length;
      }

      return i;
   }

   private static int globalCounter=0;
   private final static Object lock=new Object();
}
