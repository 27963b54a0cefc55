/*
 * Socket that wraps its raw input and output in XorInputStream and XorOutputStream with the same
 * pattern byte. Two peers that use one pattern therefore read each other's data back unchanged.
 */
package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class XorSocket extends BaseSocket implements XorConstants {

    private byte pattern = DEFAULT_XOR_PATTERN;

    public XorSocket() throws IOException {
        this(DEFAULT_XOR_PATTERN);
    }

    public XorSocket(byte pattern) throws IOException {
        this.pattern = pattern;
    }

    protected InputStream getNewInputStream(InputStream in) {
        return new XorInputStream(in, pattern);
    }

    protected OutputStream getNewOutputStream(OutputStream out) {
        return new XorOutputStream(out, pattern);
    }
}
