/*
 * Chains an array of transactions into one linked group and formats transactions as text. The
 * constructor reserves a block of numbers from the counter shared in GroupedTransactions, stamps
 * each transaction with its position, the group size, its own link number and the next link, and
 * copies the first timestamp onto the rest. The static toString overloads build a bracketed
 * one-line summary for each ITransaction, adding anomaly and payload parts only when these are
 * present.
 */
package axs.db;

import axs.db.types.AlarmUtils;
import axs.interfaces.db.ITransaction;
import axs.util.ArrayUtils;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

public class MultipleTransactions extends GroupedTransactions
{
   public MultipleTransactions(Transaction[] transactions)
   {
      super();
      init(transactions);
   }

// method

   @Override
   public String toString()
   {
      return MultipleTransactions.toString(getTransactions(),"[",",","]");
   }

// implementation

   public static String toString(Transaction[] transactions,String open,String separator,String close)
   {
      StringBuilder sb=new StringBuilder();

      sb.append(open);

      // A null array yields just open followed by close, for example "[]".
      if (transactions!=null)
         for (int i=0;i<transactions.length;i++)
         {
            sb.append(MultipleTransactions.toString(transactions[i]));
            if (i<transactions.length-1)
               sb.append(separator);
         }

      sb.append(close);

      return sb.toString();
   }

   public static String toString(byte[] b)
   {
      return hasPayload(b) ? ArrayUtils.toString(ExtDbTypeUtils.fromByteArray(b),false) : "";
   }

   public static String toString(Object o)
   {
      if (o == null)
         return "null";
      if (o instanceof ITransaction)
      {
         ITransaction t=(ITransaction)o;
         // Reason is left out when zero, a user id of 0 prints USER-UNKNOWN, and equal terminal
         // and gate ids print one BRIDGE value instead of both GATEID and TERMID.
         return "["+TextUtils.getPreciseTime(t.getTsDate())+","+t.getFormatId()+","+t.getCleanCardCode()+","
               +(t.isEntry() ? "ENTRY" : "EXIT-")+","+(t.isTransactionTa() ? "TA-YES" : "NOT-TA")+","
               +(t.isTransactionPerformed() ? "PERFORMED" : "NOT-PERFORMED")+(t.isTransactionNotBlocked() ? ",NOT-BLOCKED" : "")+","+(t.getUserId() == 0 ? "USER-UNKNOWN" : "USER="+t.getUserId())+","+(t.getTerminalId() == t.getGateId() ? "BRIDGE="+t.getGateId() : "GATEID="+t.getGateId()+",TERMID="+t.getTerminalId())+(t.getReasonCode() == 0 ? "" : ",REASON="+t.getReasonCode())+","+AlarmUtils.getAlarmString(t.getResult())+(hasAnomaly(t) ? ","+MultipleTransactions.anomaly(t) : "")+(hasPayload(t) ? ","+MultipleTransactions.toString(t.getPayload()) : "")+"]";
      }

      return o.toString();
   }

   private static boolean hasAnomaly(ITransaction t)
   {
      return t.isTransactionAnomaly() || t.getParsingAnomaly() != 0;
   }

   private static String anomaly(ITransaction t)
   {
      // A nonzero parsing anomaly takes precedence and is named from ITransaction.ANOMALIES;
      // otherwise only the transaction anomaly flag gives "ANOMALY".
      if (t.getParsingAnomaly() == 0)
         return t.isTransactionAnomaly() ? "ANOMALY" : "";

      return MultipleTransactions.anomaly(t.getParsingAnomaly());
   }

   public static String anomaly(byte anomaly)
   {
      return TextUtils.getString(ITransaction.ANOMALIES,anomaly);
   }

// payload

   public static boolean hasPayload(ITransaction t)
   {
      return t != null && t.getPayload() != null && t.getPayload().length > 0;
   }

   public static boolean hasPayload(byte[] b)
   {
      return b != null && b.length > 0;
   }

// implementation

   private void init(Transaction[] transactions)
   {
      setTransactions(transactions);

      // Reserves one link number per transaction in this group.
      int transactionCounter=getGlobalCounter();

      for (int i=0;i<getTransactions().length;i++)
      {
         Transaction t=getTransactions()[i];

         t.setMultipleTransaction(true);
         // Index and count are cast to byte, so a group of more than 127 transactions shows
         // negative values.
         t.setCurrentTransaction((byte)i);
         t.setTotalTransaction((byte)getTransactions().length);
         t.setTransactionLink(transactionCounter+i);
         // The last transaction's next points to its own link, which ends the chain: a counter of
         // 10 with three transactions gives links 10, 11, 12 and nexts 11, 12, 12.
         t.setTransactionNext(i == getTransactions().length-1 ? transactionCounter+i : transactionCounter+i+1);

         // Later members take the first member's timestamp, so the whole group carries one time.
         if (i > 0)
            t.setTsDate(getTransactions()[0].getTsDate());
      }
   }
}
