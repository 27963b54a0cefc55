/*
 * Collects static text helpers: hashing byte or char data with MD5 or SHA-256 into hex text,
 * converting between hex text and byte arrays, escaping text to Unicode escape form, and checking
 * or converting IP, MAC and email address text. The char-based hash overloads encode to UTF-8 and
 * pass the bytes to the byte overloads. Those call byte2HexString, so each digest's hex digit
 * order is set by the isRigth flag. The hash methods log the exceptions they catch through
 * Logger.drop and return null.
 */
package axs.util;

import axs.util.logger.Logger;
import axs.utilities.strings.StringBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * One octet of 0 to 255 with no leading zero: "7", "42", "199" and "255" match, while "01" and
     * "256" do not, because two-digit values need a first digit of 1 to 9.
     */
    static public final String IP_OCTET_PATERN = "25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9][0-9]|[0-9]";
    static public final String IP_ADDRESS_PATTERN = "^((" + IP_OCTET_PATERN + ")\\.){3}(" + IP_OCTET_PATERN + ")$";
    /**
     * Eight colon-separated pairs of uppercase hex digits; lowercase letters a to f do not match.
     */
    private final static String MAC = "^([0-9A-F][0-9A-F][\\:]){7}[0-9A-F][0-9A-F]$";
    /**
     * Same form as MAC but with six pairs, the common 48-bit form.
     */
    private final static String MAC6 = "^([0-9A-F][0-9A-F][\\:]){5}[0-9A-F][0-9A-F]$";

    /**
     * Upper-cases only the first character and keeps the rest as is; an empty string makes
     * substring(0, 1) throw.
     */
    public static String firstCapitalize(String word) {
        return word.substring(0, 1).toUpperCase() + word.substring(1, word.length());
    }

    /**
     * Like firstCapitalize but also lower-cases the remainder, so "hELLO" becomes "Hello".
     */
    public static String firstCapitalizeOtherLowerCase(String word) {
        return word.substring(0, 1).toUpperCase() + word.substring(1, word.length()).toLowerCase();
    }

    public static String getClassName(Object object) {
        return object == null ? "null" : getClassName(object.getClass());
    }

    public static String getClassName(Class<?> type) {
        return type == null ? "null" : getClassName(type.getName());
    }

    /**
     * Keeps only the text after the last dot, so "java.util.Map" gives "Map", and a nested class
     * name such as "java.util.Map$Entry" gives "Map$Entry".
     */
    public static String getClassName(String name) {
        if (name == null) {
            return "null";
        }
        int loc = name.lastIndexOf('.');
        return loc == -1 ? name : name.substring(loc + 1);
    }

    static public String md5Encrypt(byte[] value) {
        return value == null ? null : md5Encrypt(value, 0, value.length);
    }

    static public String md5Encrypt(char[] value) {
        return value == null ? null : md5Encrypt(value, 0, value.length);
    }

    public static String md5Encrypt(byte[] b, int offset, int length) {
        return md5Encrypt(b, offset, length, true);
    }

    /**
     * Hashes the given slice and passes the 16-byte digest to byte2HexString, giving 32 hex
     * characters in the digit order chosen by isRigth. Any exception raised here is logged and
     * turned into null.
     */
    public static String md5Encrypt(byte[] b, int offset, int length, boolean isRigth) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.update(b, offset, length);

            return byte2HexString(messageDigest.digest(), isRigth);
        } catch (Exception x) {
            Logger.drop(x);

            return null;
        }
    }

    public static String md5Encrypt(char[] value, int offset, int length, boolean isRigth) {
        try {
            // Chars are encoded as UTF-8 before hashing, so the result equals hashing the UTF-8
            // bytes of the same text directly.
            byte[] bytes = new String(value, offset, length).getBytes("UTF8");
            return md5Encrypt(bytes, 0, bytes.length, isRigth);
        } catch (Exception x) {
            Logger.drop(x);

            return null;
        }
    }

    public static String md5Encrypt(char[] value, int offset, int length) {
        return md5Encrypt(value, offset, length, true);
    }

    /**
     * Passes isRigth = false, the order byte2HexString(byte[]) uses by default, while the plain
     * md5Encrypt overloads pass true.
     */
    static public String md5EncryptTomcat(byte[] value) {
        return value == null ? null : md5Encrypt(value, 0, value.length, false);
    }

    static public String md5EncryptTomcat(char[] value) {
        try {
            // A null array makes the String constructor throw; that is caught here, so the result
            // is null as in the byte[] overload.
            return md5EncryptTomcat(new String(value).getBytes("UTF8"));
        } catch (Exception x) {
            Logger.drop(x);

            return null;
        }
    }

    /**
     * Builds the result by string concatenation. With isAllChar false only chars below ' ' or
     * above '~' are escaped; each escape is a backslash, the letter u and the char code in four
     * uppercase hex digits, so 'é' (0xE9) becomes that prefix plus "00E9" while 'A' stays as is.
     */
    static public String escapeUnicodeString(String originText, boolean isAllChar) {
        String returnStr = "";
        for (int i = 0; i < originText.length(); i++) {
            char aChar = originText.charAt(i);
            if (isAllChar || aChar < ' ' || aChar > '~') {
                returnStr += "\\u";
                String digit = Integer.toHexString(originText.charAt(i) & 0xffff);
                // Pads with leading zeros up to four digits; a char is at most 0xFFFF, so no code
                // needs more than four.
                for (int k = digit.length(); k < 4; k++)
                    returnStr += "0";
                returnStr += digit.toUpperCase(Locale.ENGLISH);
            } else {
                returnStr += aChar;
            }
        }
        return returnStr;
    }

    public static byte[] hexString2Byte(String from) {
        return hexString2Byte(from, false);
    }

    /**
     * Reads two hex chars per byte, so the output has from.length() / 2 bytes and an odd trailing
     * char is ignored: "abc" yields one byte. With isRight the two digits are handed to
     * MathUtils.getByte in swapped order, mirroring the swapped order byte2HexString uses when its
     * flag is set.
     */
    public static byte[] hexString2Byte(String from, boolean isRight) {
        byte[] bytes = new byte[from.length() / 2];
        int offset = 0;
        for (int i = 0; i < bytes.length; i++)
            if (isRight) {
                byte left = (byte) Character.digit(from.charAt(offset++), 16);
                byte right = (byte) Character.digit(from.charAt(offset++), 16);
                bytes[i] = MathUtils.getByte(right, left);
            } else
                bytes[i] = MathUtils.getByte((byte) Character.digit(from.charAt(offset++), 16), (byte) Character.digit(from.charAt(offset++), 16));

        return bytes;
    }

    public static String byte2HexString(byte value[]) {
        return byte2HexString(value, false);
    }

    /**
     * Writes two hex digits per byte into a char array twice the input length; with isRigth the
     * getRightNibble digit comes first, otherwise the getLeftNibble digit. Character.forDigit
     * gives lowercase letters.
     */
    public static String byte2HexString(byte value[], boolean isRigth) {
        char str[] = new char[value.length * 2];
        int offset = 0;
        for (int i = 0; i < value.length; i++)
            if (isRigth) {
                str[offset++] = Character.forDigit(MathUtils.getRightNibble(value[i]), 16);
                str[offset++] = Character.forDigit(MathUtils.getLeftNibble(value[i]), 16);
            } else {
                str[offset++] = Character.forDigit(MathUtils.getLeftNibble(value[i]), 16);
                str[offset++] = Character.forDigit(MathUtils.getRightNibble(value[i]), 16);

            }
        return new String(str);
    }

    /**
     * Always uses the right-nibble-first order, the same as byte2HexString with isRigth set.
     */
    public static String byte2digit(byte b) {
        char str[] = new char[2];

        str[0] = Character.forDigit(MathUtils.getRightNibble(b), 16);
        str[1] = Character.forDigit(MathUtils.getLeftNibble(b), 16);

        return new String(str);
    }

    /**
     * Joins order, a space and fileName, capping the result at 40 characters.
     */
    public static String getShortName(String fileName, String order) {
        StringBuilder builder = new StringBuilder(order + " " + fileName);
        if (builder.length() > 40)
            return builder.substring(0, 40);
        return builder.toString();
    }

    /**
     * Whitespace-only text counts as empty, as does null.
     */
    public static boolean isEmptyString(String string) {
        return (string == null) || ((string.trim()).length() == 0);
    }

    public static String check(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Appends three spaces per level: a slider of 2 adds six spaces. Returns false and appends
     * nothing for a null builder or a slider of zero or less.
     */
    public static boolean stringBufferSlider(StringBuilder str, int slider) {
        if ((str == null) || (slider <= 0)) {
            return false;
        } else {
            for (int k = 0; k < slider; k++) {
                str.append("   ");
            }
        }
        return true;
    }

    static public String getFileExtension(File f) {
        return getFileExtension(f == null ? null : f.getName());
    }

    /**
     * Takes the text after the last dot, lower-cased: "Archive.TAR.GZ" gives "gz". A dot at index
     * 0 or at the very end yields "", so ".profile" and "name." have no extension, and neither
     * does null.
     */
    static public String getFileExtension(String filename) {
        if (filename == null) return "";

        String ext = "";
        int i = filename.lastIndexOf('.');

        if (i > 0 && i < filename.length() - 1)
            ext = filename.substring(i + 1).toLowerCase(Locale.ENGLISH);
        return ext;
    }

    /**
     * Counts leading chars that change when upper-cased, so it returns the index of the first char
     * toUpperCase leaves unchanged, which covers digits and spaces as well as capitals: "abC" and
     * "ab1" both give 2. If there is no such char, including for "", charAt runs past the end and
     * throws StringIndexOutOfBoundsException.
     */
    static public int firstUpperChar(final String s) {
        int len = 0;

        while (Character.toUpperCase(s.charAt(len)) != s.charAt(len))
            ++len;

        return len;
    }

    static public boolean checkIpAddress(final String ipAddres) {
        return ipAddres == null ? false : ipAddres.matches(IP_ADDRESS_PATTERN);
    }

    /**
     * Accepts only the eight-pair uppercase form; checkRegularMacAddress below accepts six pairs.
     */
    static public boolean checkMacAddress(final String mac) {
        return mac == null ? false : mac.matches(MAC);
    }

    static public boolean checkRegularMacAddress(final String mac) {
        return mac == null ? false : mac.matches(MAC6);
    }

    /**
     * Drops the colons and parses the rest as one signed hex long: "00:1A" gives 26. Sixteen hex
     * digits starting with 8 to F exceed Long.MAX_VALUE, so Long.parseLong throws
     * NumberFormatException.
     */
    public static long toMac(String mac) {
        return Long.parseLong(TextUtils.replaceAll(mac, ":", ""), 16);
    }

    /**
     * Writes the long into an eight-byte ByteStore and formats the store's array with
     * toMac(byte[]), so the pair order follows the byte order putLong uses.
     */
    static public String toMac(long mac) {
        ByteStore buffer = new ByteStore(8);
        buffer.putLong(mac);

        return toMac(buffer.array());
    }

    /**
     * Each byte becomes two hex digits; %02x on a Byte prints negative values in unsigned form, so
     * -1 gives "ff". Pairs are joined by colons and upper-cased: {0x0A, -1} gives "0A:FF".
     * Capacity 23 fits eight pairs and seven colons.
     */
    static public String toMac(byte[] mac) {
        if (mac == null)
            return null;

        StringBuilder ret = new StringBuilder(23);
        for (final byte b : mac) {
            if (ret.length() > 0)
                ret.append(':');
            ret.append(String.format("%02x", b));
        }

        return ret.toString().toUpperCase();
    }

    /**
     * Removes the colons and decodes the remaining hex with the default digit order of
     * hexString2Byte.
     */
    public static byte[] macToArray(String mac) {
        return hexString2Byte(TextUtils.replaceAll(mac, ":", ""));
    }

    /**
     * Prints the stack trace into an in-memory buffer and returns it decoded with the platform
     * default charset; null yields "[null]".
     */
    public static String printThrowable(Throwable t) {
        ByteArrayOutputStream bstream = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(bstream);
        if (t == null) stream.print("[null]");
        else t.printStackTrace(stream);
        stream.flush();
        return bstream.toString();
    }

    /**
     * An empty value is found at index 0, so it matches any non-null string.
     */
    static public boolean isInString(String string, String value) {
        if (string == null) {
            return false;
        }
        int index = string.indexOf(value);
        if (index >= 0) {
            return true;
        }
        return false;
    }

    static public boolean isInStringIgnoreCase(String string, String value) {
        return isInString(string.toLowerCase(), value.toLowerCase());
    }

    static public boolean equals(String s1, String s2) { return compare(s1, s2) == 0; }

    /**
     * Null becomes "null" before lower-casing, so equalsIgnoreCase(null, "NULL") is true.
     */
    public static boolean equalsIgnoreCase(String s1, String s2) {
        return compare(toString(s1).toLowerCase(), toString(s2).toLowerCase()) == 0;
    }

    /**
     * Orders null as if it were the text "null", so two nulls compare equal and compare(null,
     * "null") is also 0. Any Throwable during the comparison makes the result 1.
     */
    static public int compare(String str1, String str2) {
        int i;
        try {
            if (str1 == null) i = (str2 == null ? 0 : "null".compareTo(str2));
            else i = (str2 == null ? str1.compareTo("null") : str1.compareTo(str2));
        } catch (Throwable e) {
            i = 1;
        }

        return i;
    }

    static public String toString(Object obj) {
        return toString(obj, "null");
    }

    static public String toString(Object obj, String defs) {
        return obj == null ? defs : obj.toString();
    }

    /**
     * Returns null rather than the text "null" for a null object.
     */
    static public String orNull(Object obj) {
        return toString(obj, null);
    }

    /**
     * Doubles every double quote and wraps the value in quotes when it holds a newline, comma or
     * quote, so a"b becomes "a""b". The need for quotes is decided before the doubling.
     */
    static public String toCsvText(String value) {
        if (value == null)
            return value;

        boolean isNeedQuotes = value.contains("\n") || value.contains(",") || value.contains("\"");

        value = value.replaceAll("\"", "\"\"");

        if (isNeedQuotes)
            return "\"" + value + "\"";

        return value;
    }

    /**
     * Only NoSuchAlgorithmException is caught and turned into null; other exceptions from update,
     * such as for a bad range, reach the caller. The digest uses the default digit order of
     * byte2HexString, unlike the plain md5Encrypt overloads.
     */
    public static String sha256Encript(byte[] b, int offset, int length) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(b, offset, length);
            return byte2HexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            Logger.drop(e);
            return null;
        }
    }

    static public String sha256Encrypt(char[] value) {
        return value == null ? null : sha256Encrypt(value, 0, value.length);
    }

    static public String sha256Encrypt(char[] value, int start, int length) {
        try {
            // A bad range or an encoding failure is caught, logged and returned as null.
            byte[] bytes = new String(value, start, length).getBytes("UTF8");
            return sha256Encript(bytes, 0, bytes.length);
        } catch (Exception x) {
            Logger.drop(x);
            return null;
        }
    }

    /**
     * When TextUtils.isEmpty(head) holds, returns tail alone; otherwise append("a", "b", ", ")
     * gives "a, b".
     */
    static public String append(String head, String tail, String splitter) {
        return TextUtils.isEmpty(head) ? tail : head + splitter + tail;
    }

    static public boolean checkEmailAddress(String emailAddress, boolean canBeEmpty) {
        // Only the exact empty string is let through early; whitespace-only text still goes to the
        // pattern check.
        if (canBeEmpty && "".equals(emailAddress))
            return true;
        return StringUtils.checkEmailAddress(emailAddress);
    }

    static public boolean checkEmailAddress(String emailAddress) {
        return Pattern.matches(StringUtils.getStringPatternCheckEmailAddress(), emailAddress);
    }

    static public String checkEmailAddressList(String emailAddressList, String separator) {
        String standardEmailAddressList = "";
        if (!isEmptyString(emailAddressList)) {
            String[] currentReceiverEmailAddresses = emailAddressList.trim().split(separator);
            for (String currentReceiverEmailAddress : currentReceiverEmailAddresses) {
                if (StringUtils.checkEmailAddress(currentReceiverEmailAddress.trim())) {
                    standardEmailAddressList = standardEmailAddressList.concat(currentReceiverEmailAddress.trim()).concat(separator);
                }
            }
        }
        return standardEmailAddressList;
    }

    static public String getStringPatternCheckEmailAddress() {
        // Local part: word chars and the listed symbols in dot-separated runs; domain: one or more
        // labels of letters, digits or hyphens, each followed by a dot, then an ending of 2 to 6
        // letters.
        return "^[\\w!#$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
    }
}
