/*
 * Converts biometric template data using BioCryptoAlgorithm instances, with keys derived from a
 * plant identifier. The per-template toArray uses the bean's crypto policy to choose between
 * encrypting the stored bytes directly, passing them through, or decrypting them with the policy's
 * password id and re-encrypting. Decrypter wraps an algorithm so its encrypt is a pass-through,
 * which makes getMaxTemplateNumber work on decrypted bytes. The public toArray instead uses a
 * disabled plant-derived RC4 algorithm.
 */
package axs.util.crypto;

import axs.object.beans.BiometricTemplateBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class BioCryptoUtils {
	
	public static int getMaxTemplateNumber(final BioCryptoAlgorithm bca,
			final BiometricTemplateBean btb, final int wanted) {
		// A non-positive count returns 0 before any template is read.
		if (wanted <= 0)
			return 0;
		int good = wanted;
		// Through Decrypter, toArray returns decrypted bytes: encrypt is a pass-through, and
		// isEnabled is false, so encrypted policies always take the decrypt branch.
		BioCryptoAlgorithm algo = new Decrypter(bca);
		// Each template for which TextUtils.isZero holds is subtracted from wanted; for example,
		// wanted 3 with one such template returns 2.
		for (int i = 0; i < wanted; i++) {
			if (TextUtils.isZero(toArray(algo, btb, i)))
				good--;
		}
		return good;
	}
	
	public static byte[] toArray(final BioCryptoAlgorithm algo,
			final BiometricTemplateBean btb, final int t) {
		byte[] data = btb.getTemplate(t);
		int passwordId = btb.getCryptoPolicy();
		// A crypto policy of 0 sends the stored template straight to algo.encrypt.
		if (passwordId == 0) {
			return algo.encrypt(data);
		} else {
			// If algo is enabled and already uses the policy's password id, the stored bytes are
			// returned as they are. Otherwise they are decrypted under the policy id and then
			// re-encrypted with algo; for a BioAlgoRC4 whose id differs from the policy id, the
			// decrypt throws.
			if (algo.isEnabled() && algo.getPasswordId() == passwordId) {
				return data;
			} else {
				byte[] plain = algo.decrypt(data,passwordId);
				return algo.encrypt(plain);
			}
		}
	}
	
	private static byte[] toArray(final BioCryptoAlgorithm algo,
			final BiometricTemplateBean btb) {
		if (btb.getCryptoPolicy() == 0) {
			// Policy 0 skips algo entirely and returns the array behind getTemplate().
			return btb.getTemplate().array();
		} else {
			int count = btb.getTemplateNumber();
			// Several templates are converted one by one into a buffer of count times
			// getTemplateSize bytes. Each converted template must be at least eachLen bytes long,
			// because arraycopy copies exactly that many.
			if (count > 1) {
				int eachLen = btb.getTemplateSize();
				byte[] full = new byte[count * eachLen];
				for (int i = 0; i < count; i++) {
					byte[] old = toArray(algo, btb, i);
					System.arraycopy(old, 0, full, i * eachLen, eachLen);
				}
				return full;
			} else {
				return toArray(algo, btb, 0);
			}
		}
	}
	
	/**
	 * Delegates decryption and identifiers to the wrapped algorithm, while both encrypt methods
	 * return their input and isEnabled is always false.
	 */
	public static class Decrypter
			implements BioCryptoAlgorithm {
		private final BioCryptoAlgorithm algo;
		
		public Decrypter(BioCryptoAlgorithm algo) {
			this.algo = algo;
		}
		
		public byte[] decrypt(byte[] encoded) {
			return algo.decrypt(encoded);
		}
		public byte[] encrypt(byte[] decoded) {
			return decoded; // no-op
		}

		
		public boolean isEnabled() {
			return false;
		}
		public int getPasswordId() {
			return algo.getPasswordId();
		}
		public int getAlgorithmId() {
			return algo.getAlgorithmId();
		}
		
		public byte[] decrypt(byte[] encoded, int passwordId) {
			return algo.decrypt(encoded, passwordId);
		}
		public byte[] encrypt(byte[] decoded, int passwordId) {
			return decoded; // no-op
		}
	}
		
	public static String getKeyFromPlantIdentifier(int id) {
		// Builds "Pw:" plus the unsigned id in upper-case hex, followed by a fixed suffix, and
		// passes the result to TextUtils.trunc with length 16 and pad character '0'. For example,
		// if getUnsignedInt returns 255, the text before truncation starts with "Pw:FF".
		String raw = "Pw:" + Long.toHexString(MathUtils.getUnsignedInt(id))
		.toUpperCase() + ",;.|^?=()+-*!";
		return TextUtils.trunc(raw, 16, false, '0');
	}
	
	public static BioCryptoAlgorithm fromPlantIdentifier(boolean enabled, int id) {
		final String key = getKeyFromPlantIdentifier(id); 
		
		// Every plant-derived algorithm uses password id 1, so its decrypt throws for templates
		// whose crypto policy is any other non-zero id.
		return new BioAlgoRC4(enabled, ByteStore.toBytes(key), 1);
	}
	
	private static BioCryptoAlgorithm getDefaultBioGateAlgorithm(int plantId) {
		return fromPlantIdentifier(false, plantId);
	}
	
	/**
	 * The public toArray uses this disabled algorithm, so the isEnabled shortcut in the
	 * per-template toArray never applies and templates with a non-zero policy are decrypted and
	 * then passed to encrypt.
	 */
	private static BioCryptoAlgorithm decrypter(int plantId) {
		return getDefaultBioGateAlgorithm(plantId);
	}
	
	public static byte[] toArray(
			BiometricTemplateBean bean, int plantId) {
		return toArray(decrypter(plantId), bean);
	}
}
