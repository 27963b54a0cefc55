/*
 * Derives key bytes from a password and salt with the JDK's PBKDF2WithHmacSHA1 factory. main runs
 * one derivation on a fixed input and prints an expected hex line, the computed bytes and the
 * elapsed milliseconds, so they can be compared.
 */
package axs.util.crypto;

import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class PBKDF2
{
    public static byte[] withHmacSHA1(char[] password, byte[] salt, int iter, int bytes) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // PBEKeySpec takes the key length in bits, so the byte count is multiplied by 8; 16 bytes
        // becomes 128 bits.
        final PBEKeySpec spec = new PBEKeySpec(password, salt, iter, bytes * 8);
        final SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        return f.generateSecret(spec).getEncoded();
    }

    public static void main(String[] args) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        byte[] salt = ByteStore.toBytes("Abcd1234");
        long t0 = System.nanoTime();
        byte[] code = withHmacSHA1("123456000000000000020180307123548".toCharArray(), salt, 512, 16);
        long t1 = System.nanoTime();
        System.out.println("[AD 91 5B BA 47 AB EB 94 35 EC BD 6E 48 43 27 AA]");
        System.out.println(TextUtils.toHexString(code));
        System.out.println("Completed in " + TimeUtils.nanosToMillis(t1 - t0) + " ms.");
    }
}
