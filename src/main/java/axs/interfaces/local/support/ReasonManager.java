package axs.interfaces.local.support;

/**
 * Sets a reason by id, with an overload that also takes a TransactionSetup.
 */
public interface ReasonManager {
	void setReason(int reasonId);

	void setReason(int id, TransactionSetup ts);
}
