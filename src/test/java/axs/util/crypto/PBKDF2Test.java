/*
 * Checks PBKDF2.withHmacSHA1 against one fixed expected 16-byte result for a given password, salt
 * and 512 iterations, compared as a TextUtils hex string.
 */
package axs.util.crypto;

import static org.junit.Assert.assertEquals;

import axs.util.ByteStore;
import axs.util.TextUtils;

import org.junit.Test;

public class PBKDF2Test {

  @Test
  public void computedCodeMatchesTheExpectedOne() throws Exception {
    byte[] code = PBKDF2.withHmacSHA1("123456000000000000020180307123548".toCharArray(), ByteStore.toBytes("Abcd1234"), 512, 16);
    assertEquals("[AD 91 5B BA 47 AB EB 94 35 EC BD 6E 48 43 27 AA]", TextUtils.toHexString(code));
  }
}
