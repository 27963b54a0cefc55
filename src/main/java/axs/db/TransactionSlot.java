/*
 * QueueSlot that fixes its table code to TRANSACTION_TABLE (24).
 */
package axs.db;

public class TransactionSlot extends QueueSlot {

	public TransactionSlot() {
		super(TableConstants.TRANSACTION_TABLE);
	}

}
