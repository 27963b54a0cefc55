/*
 * Checks the codes from TOTPUtils against a time-based one-time password computed in the test
 * itself, for a fixed key and the current 30-second step. It also checks that a generated secret
 * is 32 Base32 characters. A fresh code must be accepted, and the code one above it must not be
 * accepted on both of two tries.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TOTPUtilsTest
{
	@Test
	public void secretAndCodeForNow()
	{
		String secret = TOTPUtils.generateSecretKey();
		assertEquals(32, secret.length());
		assertTrue(secret.matches("[A-Z2-7]+"));

		String code = TOTPUtils.getTOTPCode(secret);
		assertTrue(code.matches("[0-9]{6}"));
		// a 30 s step may end between the two calls: then the next code must match
		assertTrue(TOTPUtils.checkTOTPCode(secret, code, null)
			|| TOTPUtils.checkTOTPCode(secret, TOTPUtils.getTOTPCode(secret), null));
		// Adding one modulo 10^6 and padding back to six digits turns 999999 into 000000, so the
		// wrong code always differs from code.
		String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
		assertFalse(TOTPUtils.checkTOTPCode(secret, wrong, null)
			&& TOTPUtils.checkTOTPCode(secret, wrong, null));
	}

	/** RFC 6238 with HMAC-SHA1, 30 s steps and 6 digits, computed here for the given step. */
	private static String reference(byte[] key, long step) throws Exception
	{
		javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
		mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA1"));
		byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
		// The low 4 bits of the last byte give an offset from 0 to 15; with the 20-byte SHA-1
		// digest, o + 3 is at most 18, so the four reads stay in range.
		int o = h[h.length - 1] & 15;
		// Masking the top byte with 0x7f clears the sign bit, so bin is non-negative before the
		// modulo.
		int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
		return String.format("%06d", bin % 1000000);
	}

	@Test
	public void codeIsTheStandardOneForTheDecodedSecret() throws Exception
	{
		// RFC 6238 reference key "12345678901234567890" in Base32
		byte[] key = "12345678901234567890".getBytes("US-ASCII");
		// The step is read before the code is made, so if a step boundary passes in between, the
		// code belongs to step + 1; the assertion accepts either one.
		long step = System.currentTimeMillis() / 30000;
		String code = TOTPUtils.getTOTPCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ");
		assertTrue(code.equals(reference(key, step)) || code.equals(reference(key, step + 1)));
	}
}
