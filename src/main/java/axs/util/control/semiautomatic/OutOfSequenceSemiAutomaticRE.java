/*
 * Subclass of SemiAutomaticRemoteException with no extra state. Its constructors forward message
 * and cause unchanged, so callers can catch this case apart from other semi-automatic remote
 * failures.
 */
package axs.util.control.semiautomatic;

public class OutOfSequenceSemiAutomaticRE
		extends SemiAutomaticRemoteException {
	private static final long serialVersionUID = -7417766509875535612L;

	public OutOfSequenceSemiAutomaticRE() {
		super();
	}

	public OutOfSequenceSemiAutomaticRE(String message) {
		super(message);
	}

	public OutOfSequenceSemiAutomaticRE(String message, Throwable cause) {
		super(message, cause);
	}
	
}
