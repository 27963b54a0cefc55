package axs.util.ftp;

import java.io.InterruptedIOException;

/**
 * Thrown when a listener cancels a transfer; bytesTransferred tells how far it went.
 */
public class IOInterruptedException extends InterruptedIOException {

	private static final long serialVersionUID = 1L;

	public IOInterruptedException(String message, long transferred) {
		super(message);
		this.bytesTransferred = (int) Math.min(Integer.MAX_VALUE, transferred);
	}
}
