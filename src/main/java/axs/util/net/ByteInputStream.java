/*
 * Decodes a stream byte by byte, passing each byte to the codec with a running position. Single
 * reads, array reads and skips all advance that position, so it stays equal to the byte's offset
 * in the stream. Mark is reported unsupported because reset would not rewind the position.
 */
package axs.util.net;

import axs.util.crypto.ByteCodec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decodes each byte through a ByteCodec, passing the byte's position in the
 * stream as index.
 */
public class ByteInputStream extends FilterInputStream {

    private final ByteCodec codec;
    private int position;

    public ByteInputStream(InputStream in, ByteCodec codec) {
        this(in, codec, 0);
    }

    public ByteInputStream(InputStream in, ByteCodec codec, int position) {
        super(in);
        this.codec = codec;
        this.position = position;
    }

    public int read() throws IOException {
        int i = in.read();
        // The mask maps the signed decoded byte into 0..255, so a decoded -1 becomes 255 and is
        // not taken for end of stream.
        return i == -1 ? -1 : codec.decode((byte) i, position++) & 0x0ff;
    }

    public int read(byte[] buf, int start, int len) throws IOException {
        int read = in.read(buf, start, len);
        // At end of stream read is -1, so the loop does nothing and -1 is returned.
        for (int i = 0; i < read; i++) {
            buf[start + i] = codec.decode(buf[start + i], position++);
        }
        return read;
    }

    public long skip(long n) throws IOException {
        long skipped = in.skip(n);
        position += (int) skipped;
        return skipped;
    }

    public boolean markSupported() {
        return false;
    }
}
