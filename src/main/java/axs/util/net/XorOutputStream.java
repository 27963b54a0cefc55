/*
 * Output filter that XORs each byte with one pattern byte before passing it on.
 */
package axs.util.net;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class XorOutputStream extends FilterOutputStream implements XorConstants {

    private byte pattern = DEFAULT_XOR_PATTERN;
    
    public XorOutputStream(OutputStream out) {
        this(out, DEFAULT_XOR_PATTERN);
    }
    
    public XorOutputStream(OutputStream out, byte pattern) {
        super(out);
        this.pattern = pattern;
    }

    public void write(int i) throws IOException {
        // The mask keeps the value in 0..255 even when the sign-extended pattern sets the high
        // bits.
        out.write((i ^ pattern) & 0x0ff);
    }

    public void write(byte[] buf, int start, int len) throws IOException {
        if (len > 0) {
            // Works on a copy, so the caller's buffer is left unchanged; a zero or negative len
            // writes nothing.
            byte outBytes[] = new byte[len];
            System.arraycopy(buf, start, outBytes, 0, len);
            for (int i = 0; i < len; i++) {
                outBytes[i] = (byte) (((int)outBytes[i] ^ pattern) & 0x0ff);
            }
            out.write(outBytes, 0, len);
        }
    }
}
