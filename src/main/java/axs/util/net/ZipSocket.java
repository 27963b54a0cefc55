/*
 * Socket whose streams are created on first request and then reused. Input goes through
 * GZIPInputStream, and output goes through GZIPOutputStream with sync flush, so each flush pushes
 * compressed data out. Separate locks let the reader and the writer initialize independently.
 */
package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ZipSocket extends NormalSocket {

    private final Object lockIn = new Object();
    private final Object lockOut = new Object();

    private InputStream in;
    private OutputStream out;

    public ZipSocket() {}

    public InputStream getInputStream() throws IOException {
        synchronized(lockIn) {
            // Creating GZIPInputStream reads the gzip header, so this call blocks until the peer
            // has sent it; on a closed socket with no stream yet it returns null.
            if ((in == null) && (!isClosed())) {
                in = new GZIPInputStream(super.getInputStream());
            }
            return in;
        }
    }

    public OutputStream getOutputStream() throws IOException {
        synchronized(lockOut) {
            if ((out == null) && (!isClosed())) {
                out = new GZIPOutputStream(super.getOutputStream(), true);
            }
            return out;
        }
    }

    public synchronized void close() throws IOException {
        synchronized(lockOut) {
            // Flushing first pushes pending compressed output out before the socket closes.
            if (out != null && !isClosed()) {
                out.flush();
            }
        }
        super.close();
    }
}
