/*
 * Socket that wraps its raw streams in ByteInputStream and ByteOutputStream, both driven by one
 * shared ByteCodec. The pattern constructors build an XorArrayCodec, and the codec constructor
 * accepts any ByteCodec.
 */
package axs.util.net;

import axs.util.crypto.ByteCodec;
import axs.util.crypto.XorArrayCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class XorArraySocket extends BaseSocket implements XorConstants {
    
    private ByteCodec codec;
    
    public XorArraySocket() throws IOException {
        this(DEFAULT_XOR_ARRAY_PATTERN);
    }

    public XorArraySocket(byte[] pattern) throws IOException {
        this(new XorArrayCodec(pattern));
    }

    public XorArraySocket(ByteCodec codec) throws IOException {
        this.codec = codec;
    }

    /**
     * Hook that receives the raw stream and returns the wrapper that decodes it through the codec.
     */
    protected InputStream getNewInputStream(InputStream in) {
        return new ByteInputStream(in, codec);
    }

    protected OutputStream getNewOutputStream(OutputStream out) {
        return new ByteOutputStream(out, codec);
    }
}
