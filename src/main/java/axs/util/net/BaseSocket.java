/*
 * Wraps the socket's streams lazily. The first getInputStream or getOutputStream call passes the
 * parent stream to the subclass hook and caches the wrapper, so later calls return the same
 * object. Each direction has its own lock, so a reader thread and a writer thread don't block each
 * other while the wrappers are created.
 */
package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * NormalSocket whose streams are wrapped, on first request, through getNewInputStream and
 * getNewOutputStream.
 */
public abstract class BaseSocket extends NormalSocket {

    private final Object lockIn = new Object();
    private final Object lockOut = new Object();

    private InputStream in;
    private OutputStream out;

    public BaseSocket() {
        super();
    }

    protected abstract InputStream getNewInputStream(InputStream in) throws IOException;

    protected abstract OutputStream getNewOutputStream(OutputStream out) throws IOException;

    public InputStream getInputStream() throws IOException {
        synchronized(lockIn) {
            if (in == null) {
                in = getNewInputStream(super.getInputStream());
            }
            return in;
        }
    }

    public OutputStream getOutputStream() throws IOException {
        synchronized(lockOut) {
            if (out == null) {
                out = getNewOutputStream(super.getOutputStream());
            }
            return out;
        }
    }

    public synchronized void close() throws IOException {
        try {
            synchronized(lockOut) {
                // Bytes held in the wrapper would be lost unless flushed before the socket closes;
                // the flush is skipped once the socket is already closed.
                if (out != null && !isClosed()) {
                    out.flush();
                }
            }
        } finally {
            // Runs in finally so the socket is closed even when the flush throws.
            super.close();
        }
    }
}
