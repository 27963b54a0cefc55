package axs.interfaces;

/**
 * 
 *  Interface to share Message Type through interface
 * 
 */

public interface TypeGetter {
	/**
	 * Implementations without a message type may throw UnsupportedOperationException instead of
	 * returning a value.
	 */
	public short getType() throws UnsupportedOperationException;
}
