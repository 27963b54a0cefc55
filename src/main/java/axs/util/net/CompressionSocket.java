/*
 * Gives BaseSocket deflate streams, with output at the fastest level. Each wrapper's close also
 * ends its own Inflater or Deflater; the JDK streams don't end an instance they were given, so its
 * native memory would stay allocated.
 */
package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Socket whose streams are deflated; every flush sends the data written so far (sync flush).
 */
public class CompressionSocket extends BaseSocket {

    public CompressionSocket() {
        super();
    }

    protected InputStream getNewInputStream(InputStream in) {
        return new InflaterInputStream(in, new Inflater()) {
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    // The call sits in finally so the inflater is released even when closing the
                    // underlying stream fails.
                    inf.end();
                }
            }
        };
    }

    protected OutputStream getNewOutputStream(OutputStream out) {
        return new DeflaterOutputStream(out, new Deflater(Deflater.BEST_SPEED), true) {
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    def.end();
                }
            }
        };
    }
}
