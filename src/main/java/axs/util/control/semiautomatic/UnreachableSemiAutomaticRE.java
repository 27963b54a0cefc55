/*
 * Subclass of SemiAutomaticRemoteException with no extra state. Its constructors forward message
 * and cause unchanged, so callers can catch this case apart from other semi-automatic remote
 * failures.
 */
package axs.util.control.semiautomatic;

public class UnreachableSemiAutomaticRE
		extends SemiAutomaticRemoteException {
	private static final long serialVersionUID = -2141443438366878345L;

	public UnreachableSemiAutomaticRE() {
		super();
	}

	public UnreachableSemiAutomaticRE(String message) {
		super(message);
	}

	public UnreachableSemiAutomaticRE(String message, Throwable cause) {
		super(message, cause);
	}

}
