/*
 * Adapts the RC4 cipher to the biometric algorithm contract, with algorithm id 1 and a password id
 * fixed at construction. Calls that name a password id are checked against that id and throw a
 * RuntimeException when it differs. The enabled flag can be toggled later only if the object was
 * constructed enabled. While disabled, the range encrypt returns its input array unchanged.
 */
package axs.util.crypto;

public class BioAlgoRC4 extends RC4 implements BioCryptoAlgorithm {
	private boolean enabled;
	private final int passwordId;
	private final boolean supported;

	public BioAlgoRC4(boolean enabled, byte[] password, int passwordId) {
		super(password, false);
		this.enabled = enabled;
		// supported keeps the constructor's choice, so setEnabled can never turn on an instance
		// that was built disabled.
		this.supported = enabled;
		this.passwordId = passwordId;
	}
	
	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean enabled) {
		if (supported)
			this.enabled = enabled;
	}
	
	public final int getPasswordId() {
		return passwordId;
	}
	
	public final int getAlgorithmId() {
		return 1;
	}
	
	@Override
	public final byte[] decrypt(byte[] encoded, int passwordId) {
		if (passwordId == getPasswordId()) {
			return decrypt(encoded);
		} else {
			throw new RuntimeException("Wrong passwordId="
					+ passwordId);
		}
	}
	
	@Override
	public final byte[] encrypt(byte[] decoded, int passwordId) {
		if (passwordId == getPasswordId()) {
			return encrypt(decoded);
		} else {
			throw new RuntimeException("Wrong passwordId="
					+ passwordId);
		}
	}
	
	@Override
	public byte[] encrypt(byte[] data, int offset, int length) {
		// When disabled, the very array passed in is returned, so the caller gets back its own
		// buffer.
		return isEnabled() ? super.encrypt(data, offset, length) : data;
	}
}
