/*
 * Encodes a string as Base64 text, treating each char as one byte value.
 */
package axs.util.net.camera;

import axs.util.TextUtils;

public class Base64Encoder {

    public static String encode(String s) {
        // pad counts the NUL chars that must be appended to reach a multiple of three; for
        // example, a length of 5 gives a pad of 1.
        int pad = (3 - s.length() % 3) % 3;
        while(s.length() % 3 != 0) {
            s += (char) 0;
        }
                    
        String e = "";
        for(int i = 0; i < s.length(); i += 3) {
            // Packs three chars into 24 bits and splits them into four six-bit indexes. For "Man"
            // the indexes are 19, 22, 5 and 46, which encode as TWFu.
            int bs = (((int) (s.charAt(i))) << 16)
                + (((int) (s.charAt(i + 1))) << 8)
                + (((int) (s.charAt(i + 2))));
            int fb = (bs & 0xFC0000) >> 18;
            int nb = (bs & 0x03F000) >> 12;
            int tb = (bs & 0x000FC0) >> 6;
            int lb = (bs & 0x00003F);
            e += encodeChar(fb);
            e += encodeChar(nb);
            e += encodeChar(tb);
            e += encodeChar(lb);
        }
        // Each appended NUL ends up as a zero index, which encodes as 'A', so the trailing one or
        // two 'A's are replaced with '='.
        if (pad == 2) {
            e = TextUtils.replaceAll(e, "AA$", "==");
        } else if (pad == 1) {
            e = TextUtils.replaceAll(e, "A$", "=");
        }
        return e;
        
    }
    
    /**
     * Maps 0-25 to A-Z, 26-51 to a-z by adding 71, and 52-61 to 0-9 by subtracting 4; 62 and 63
     * map to + and /.
     */
    private static char encodeChar(int b) {
        char c;
        if (b == 63) {
            c = '/';
        } else if (b == 62) {
            c = '+';
        } else if (b >= 52) {
            c = (char) (b - 4);
        } else if (b >= 26) {
            c = (char) (b + 71);
        } else {
            c = (char) (b + 65);
        }
        
        return c;
    }
    
}
