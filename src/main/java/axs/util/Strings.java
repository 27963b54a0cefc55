/*
 * Offers string helpers that count positions from 1: find and mid take 1-based positions, and find
 * reports a match as its 1-based position or 0 when not found. The other methods wrap
 * java.lang.String calls directly.
 */
package axs.util;

public class Strings {

    static public int asc(String s) {
        return (int) s.charAt(0);
    }

    static public String right(String s, int count) {
        int len = s.length();
        // A count larger than the string returns the whole string; a negative count makes
        // substring throw.
        return s.substring(Math.max(0, len - count), len);
    }

    static public String left(String s, int count) {
        return s.substring(0, Math.min(count, s.length()));
    }

    public static int find(String mainString, String substring) {
        return find(mainString, substring, 1);
    }

    /**
     * Converts the 1-based from to the 0-based start of indexOf and back: find("hello", "l") gives
     * 3, and a miss gives 0. An empty mainString gives 0 and an empty substring returns from
     * unchanged.
     */
    public static int find(String mainString, String substring, int from) {
        if (mainString == null || mainString.length() <= 0)
            return 0;
        if (substring == null || substring.length() <= 0)
            return from;
        return mainString.indexOf(substring, from - 1) + 1;
    }

    /**
     * from is 1-based and len is clipped at the end: mid("hello", 2, 3) gives "ell", mid("hello",
     * 4, 9) gives "lo", and a from past the end gives "".
     */
    public static String mid(String s, int from, int len) {
        if (from > s.length())
            return "";

        int to = from + len - 1;
        if (to > s.length())
            to = s.length();

        return s.substring(from - 1, to);
    }

    public static String mid(String s, int from) {
        if (from > s.length())
            return "";

        return s.substring(from - 1);
    }


    /**
     * Same 1-based result as find(mainString, substring, from), but with no null or empty checks.
     */
    public static int find(int start, String src, String find) {
        int i = src.indexOf(find, start - 1);
        return i + 1;
    }

    /**
     * Empty input gives 0; other text goes to Integer.parseInt, which throws NumberFormatException
     * for non-numbers.
     */
    public static int val(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    static public int len(String s) {
        return s.length();
    }

    static public String trim(String s) {
        return s.trim();
    }


    public static String trimRight(String s) {
        return TextUtils.cleanEndSpaces(s);
    }

    public static String toUpperCase(String s) {
        return s.toUpperCase();
    }

}
