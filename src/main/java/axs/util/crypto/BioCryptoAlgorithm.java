/*
 * Extends the basic algorithm with an enabled flag, two identifiers, and encrypt and decrypt
 * variants that take the password id the caller expects.
 */
package axs.util.crypto;

public interface BioCryptoAlgorithm extends Algorithm {
	public boolean isEnabled();
	public int getPasswordId();
	public int getAlgorithmId();

	public byte[] decrypt(byte[] encoded, int passwordId);
	public byte[] encrypt(byte[] decoded, int passwordId);
}
