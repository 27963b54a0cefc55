package axs.util.net;

import axs.util.crypto.ByteCodec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that encodes each byte through a ByteCodec, passing the byte's position in the
 * stream (counted from the given start) as index.
 */
public class ByteOutputStream extends FilterOutputStream {

    private final ByteCodec codec;
    private int position;

    public ByteOutputStream(OutputStream out, ByteCodec codec) {
        this(out, codec, 0);
    }

    public ByteOutputStream(OutputStream out, ByteCodec codec, int position) {
        super(out);
        this.codec = codec;
        this.position = position;
    }

    public void write(int i) throws IOException {
        out.write(codec.encode((byte) i, position++) & 0x0ff);
    }

    public void write(byte[] buf, int start, int len) throws IOException {
        if (len > 0) {
            byte outBytes[] = new byte[len];
            for (int i = 0; i < len; i++) {
                outBytes[i] = codec.encode(buf[start + i], position++);
            }
            out.write(outBytes, 0, len);
        }
    }
}
