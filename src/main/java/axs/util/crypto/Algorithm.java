/*
 * Minimal contract for turning a whole byte array into its encrypted or decrypted form.
 */
package axs.util.crypto;

public interface Algorithm {
	public byte[] decrypt(byte[] text);
	public byte[] encrypt(byte[] text);
}
