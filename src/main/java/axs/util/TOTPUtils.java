/*
 * Creates and checks time-based one-time codes. A secret key is 20 random bytes written as Base32
 * text. To get or check a code, the text key is decoded back to bytes, turned into a hex string
 * and passed to TOTP.getOTP. A check compares that expected code with the code it was given.
 */
package axs.util;

import de.taimos.totp.TOTP;

import java.security.SecureRandom;

import org.apache.commons.codec.binary.Base32;
import org.apache.log4j.Logger;

/**
 * TOTP helper
 */
public class TOTPUtils {
    
    /**
     * Generates TOTP secret key
     */
    public static String generateSecretKey() {
        SecureRandom random = new SecureRandom();
        // 20 bytes are 160 bits, which Base32 writes as exactly 32 characters (160 / 5) with no
        // padding.
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return new Base32().encodeToString(bytes);
    }
    
    public static String getTOTPCode(String secretKey) {
        return(
            getTOTPCode(decode(secretKey))
        );
    }

    private static byte[] decode(final String secretKey) {
        byte[] bytes = new Base32().decode(secretKey);
        return(
            bytes
        );
    }

    public static String getTOTPCode(byte[] b) {
        // The bytes are passed as hex because TOTP.getOTP takes its key as a hex string.
        String hexKey = CoreUtils.toHexString(b);
        return TOTP.getOTP(hexKey);
    }
    
    public static boolean checkTOTPCode(final String key, final String totp, final Logger logger) {
        return(
            checkTOTPCode(decode(key), totp, logger)
        );
    }
    
    public static boolean checkTOTPCode(final byte[] b, final String totp, final Logger logger) {
        final String expectedTOTP;

        expectedTOTP = getTOTPCode(b);
        
        // The logger is optional; with null, the check runs without logging the code it was given.
        if (logger != null) {
            logger.info("TOTP inserted = " + totp);
        }

        return(
            TextUtils.equals(expectedTOTP, totp)
        );
    }
}
