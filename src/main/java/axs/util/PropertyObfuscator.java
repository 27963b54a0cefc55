package axs.util;

import axs.util.crypto.RC4;

import com.google.common.base.Charsets;

import java.util.HashMap;
import java.util.Map;

/**
 * Obfuscates property values, such as sign-on credentials, with RC4
 * and encodes the result as Base64 or hex.
 */
public class PropertyObfuscator {

   /**
    * Not instantiable.
    */
   private PropertyObfuscator() {
   }

   /**
    * Returns a single obfuscated String holding both the user name
    * and the password.
    */
   public static String toCredentials(String userName, String password) {
      // Each part is encoded on its own first, so the comma added below is the one toUserName and
      // toPassword split on after the outer layer is decoded.
      String userPart = toObfuscated(userName);
      String passwordPart = toObfuscated(password);
      return userPart.isEmpty() && passwordPart.isEmpty() ? "" : toObfuscated(userPart
            + ',' + passwordPart);
   }

   /**
    * Extracts the user name from the encoded credentials.
    */
   public static String toUserName(String credentials) {
      if (StringUtils.isEmptyString(credentials)) return "";
      // The outer layer is decoded first, then the text before the first comma is decoded again;
      // an empty user part gives "" because toPlain maps "" to "".
      String plainOuter = toPlain(credentials);
      return toPlain(plainOuter.substring(0, plainOuter
            .indexOf(',')));
   }

   /**
    * Extracts the unencoded password from the encoded credentials.
    */
   public static String toPassword(String credentials) {
      if (StringUtils.isEmptyString(credentials)) return "";
      String plainOuter = toPlain(credentials);
      // Everything after the first comma is the inner encoded password.
      return toPlain(plainOuter.substring(plainOuter
            .indexOf(',') + 1));
   }

   /**
    * Returns a fresh RC4 cipher initialised with the obfuscation key.
    */
   private static RC4 getCypher() {
      byte[] key = "OBFUSCATION_KEY_PLACEHOLDER".getBytes(Charsets.UTF_8);
      return new RC4(key);
   }

   public static String toObfuscated(String unencoded) {
      // Empty input maps to "" rather than to an encoding, so empty values round-trip as empty.
      if (StringUtils.isEmptyString(unencoded)) return "";
      byte[] unecoded_as_bytes = unencoded.getBytes(Charsets.UTF_8);
      return Base64.byteArrayToBase64(getCypher().encrypt(unecoded_as_bytes));
   }

   public static String toPlain(String encoded) {
      if (StringUtils.isEmptyString(encoded)) return "";
      byte[] encoded_as_bytes = Base64.base64ToByteArray(encoded);
      return new String(getCypher().decrypt(encoded_as_bytes),
            Charsets.UTF_8);
   }

   public static String toObfuscatedHex(String unencoded) {
      if (StringUtils.isEmptyString(unencoded)) return "";
      byte[] unecoded_as_bytes = unencoded.getBytes(Charsets.UTF_8);
      return toHex(getCypher().encrypt(unecoded_as_bytes));
   }

   public static String toPlainFromHex(String encoded) {
      if (StringUtils.isEmptyString(encoded)) return "";
      byte[] encoded_as_bytes = fromHex(encoded);
      return new String(getCypher().decrypt(encoded_as_bytes),
            Charsets.UTF_8);
   }

   private static String toHex(byte[] any) {
      StringBuilder s = new StringBuilder(any.length * 2);
      for (byte b : any)
         CoreUtils.hex(b, s);
      return s.toString();
   }

   private static byte[] fromHex(String hex) {
      // Two hex digits make one byte; with an odd length the last digit is ignored, so "abc"
      // yields a single byte from "ab".
      byte[] result = new byte[hex.length() / 2];
      for (int ix = 0, xi = 0; ix < result.length; ix++, xi += 2) {
         result[ix] = MathUtils.getByte((byte) Character.digit(hex.charAt(xi),
               16), (byte) Character.digit(hex.charAt(xi + 1), 16));
      }
      return result;
   }

   public static Map<String, String> toObfuscated(
         Map<String, String> unencodedProperties) {
      // Works on a copy, so the caller's map is unchanged; setting values through the entry set
      // while iterating is allowed because no keys are added or removed.
      Map<String, String> encodedProperties = new HashMap<String, String>(
            unencodedProperties);
      for (Map.Entry<String, String> e : encodedProperties.entrySet())
         e.setValue(toObfuscated(e.getValue()));
      return encodedProperties;
   }

   public static Map<String, String> toPlain(
         Map<String, String> encodedProperties) {
      Map<String, String> unencodedProperties = new HashMap<String, String>(
            encodedProperties);
      for (Map.Entry<String, String> e : unencodedProperties.entrySet())
         e.setValue(toPlain(e.getValue()));
      return unencodedProperties;
   }

}
