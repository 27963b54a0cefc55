package axs.object.beans;

/**
 * These properties apply only to field devices that could be used as terminals
 * for user identification (selectors/identifiers).
 */
public interface ITerminalObject {

	int getNetDeviceId();

	int getGateId();

	boolean isAutomaticCardRecession();

	/**
	 * Transaction types are packed as a bit mask in one byte.
	 */
	byte getTransactionTypeMask();

}
