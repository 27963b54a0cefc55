package axs.interfaces.db;

/**
 * TransactionConstants is an interface that contains constants for the transaction types.
 *
 */

public interface TransactionConstants {

  byte TRANSACTION_AC = 0;
  byte TRANSACTION_TA = 1;
  byte TRANSACTION_CA = 2;
  byte TRANSACTION_C1 = 3;
  byte TRANSACTION_C2 = 4;
  byte TRANSACTION_C3 = 5;
  byte TRANSACTION_C4 = 6;
  byte TRANSACTION_C5 = 7;

  /**
   * Indexed by the TRANSACTION_* value. Add any new type at the matching position so the name
   * lookup stays aligned.
   */
  String[] TRANSACTIONS = { "AC", "TA", "CA", "C1", "C2", "C3", "C4", "C5"};
}
