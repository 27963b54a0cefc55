/*
 * Failure raised while reading a string store: no token is left, or a token is not a valid number.
 */
package axs.utilities.stringstore;

import axs.util.AxsException;

public class StringStoreException extends AxsException {
	private static final long serialVersionUID = -5860740677798262935L;

	public StringStoreException(final String message) {
		super(message);
	}

	public StringStoreException(final Throwable cause) {
		super(cause);
	}

}
