/*
 * Exception for a failed URL retrieval, carrying a message and optionally the underlying cause.
 */
package axs.util.url;

import axs.util.AxsException;

public class UrlRetrivingException extends AxsException {

	private static final long serialVersionUID = -6570514723995923120L;

	public UrlRetrivingException(String message) {
		super(message);
	}

	public UrlRetrivingException(String message, Throwable cause) {
		super(message, cause);
	}
}
