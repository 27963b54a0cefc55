/*
 * Wraps another OutputStream so that each write, flush and close runs under this object's monitor,
 * which keeps the bytes of one call from interleaving with another thread's call. A null stream is
 * refused at construction, so out is never null.
 */
package axs.util;

import java.io.IOException;
import java.io.OutputStream;

public class SynchroOutputStream extends OutputStream {

    private OutputStream out = null;

    public SynchroOutputStream(OutputStream outputStream) {
        if (outputStream == null) {
            throw new NullPointerException("OutputStream must be not null!");
        }
        this.out = outputStream;
    }

    @Override
    public synchronized void write(int b) throws IOException {
        this.out.write(b);
    }

    @Override
    public synchronized void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }

    @Override
    public synchronized void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        // close is synchronized, so it cannot run while another thread is inside write or flush.
        this.out.close();
    }
}
