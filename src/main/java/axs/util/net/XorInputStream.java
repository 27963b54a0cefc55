/*
 * Input filter that XORs every byte it reads with one pattern byte. Because XOR is its own
 * inverse, it undoes XorOutputStream when both use the same pattern.
 */
package axs.util.net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XorInputStream extends FilterInputStream implements XorConstants {

    private byte pattern = DEFAULT_XOR_PATTERN;
    
    public XorInputStream(InputStream in) {
        this(in, DEFAULT_XOR_PATTERN);
    }
    
    public XorInputStream(InputStream in, byte pattern) {
        super(in);
        this.pattern = pattern;
    }

    public int read() throws IOException {
        int i = in.read();

        // The mask is needed because a negative pattern byte sign-extends, which sets the high
        // bits of i ^ pattern; without the mask the result would be negative. An end-of-stream -1
        // is passed through unchanged.
        return i == -1 ? -1 : (i ^ pattern) & 0x0ff;
    }

    public int read(byte[] buf, int start, int len) throws IOException {
        int read = in.read(buf, start, len);
        // Only the count actually read is transformed, so a -1 result skips the loop.
        for (int i = 0; i < read; i++) {
            buf[start + i] = (byte) (((int)buf[start + i] ^ pattern) & 0x0ff);
        }
        return read;
    }
}
