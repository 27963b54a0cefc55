package axs.util;

/**
 * Base64 text of byte arrays: the standard alphabet, and the URL and file name safe one
 * ('-' and '_', no padding) for text that goes into URLs and file names.
 */
public class Base64 {

  private Base64() {
  }

  public static String byteArrayToBase64(byte[] value) {
    return java.util.Base64.getEncoder().encodeToString(value);
  }

  /** Line breaks and other characters outside the alphabet are skipped. */
  public static byte[] base64ToByteArray(String value) {
    return java.util.Base64.getMimeDecoder().decode(value);
  }

  public static String byteArrayToFileUrlBase64(byte[] value) {
    return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(value);
  }

  public static byte[] fileUrlBase64ToByteArray(String value) {
    return java.util.Base64.getUrlDecoder().decode(value);
  }
}
