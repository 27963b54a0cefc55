package axs.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Почти то же, что и BufferedOutputStream, но позволяет получать число байт в буфере и
 * информацию о том, что буфер заполнен
 */
public class ExtendedBufferedOutputStream extends FilterOutputStream {

    /**
     * Private object used to synchronize access to the buffer
     */
    private Object lock = new Object();

    /**
     * The default buffer size.
     */
    private static final int DEFAULT_SIZE = 2048;

    /**
     * The internal buffer where data is stored.
     */
    private byte[] buf;

    /**
     * The number of valid bytes in the buffer. This value is always
     * in the range {@code 0} through {@code buf.length}; elements
     * {@code buf[0]} through {@code buf[count-1]} contain valid
     * byte data.
     */
    private int count;

    public ExtendedBufferedOutputStream(OutputStream outputStream) {
        this(outputStream, DEFAULT_SIZE);
    }

    /**
     * Sizes of zero or below are rejected.
     */
    public ExtendedBufferedOutputStream(OutputStream outputStream, int buffer_size) {
        super(outputStream);
        if (buffer_size <= 0) {
            throw new IllegalArgumentException("Buffer size <= 0");
        }
        buf = new byte[buffer_size];
    }

    /**
     * Flushes only when the buffer is full before storing, so it can be left exactly full.
     * isFull() then stays true until the next write or flush.
     */
    @Override
    public void write(int bite) throws IOException {
        // All state changes share one lock, so one thread's chunk is never interleaved with
        // another's.
        synchronized (lock) {
            if (count >= buf.length) {
                flushBuffer();
            }
            buf[count++] = (byte) bite;
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        synchronized (lock) {
            // Pending bytes go out first so they stay ahead of the direct write.
            if (len >= buf.length) {
                /* If the request length exceeds the size of the output buffer,
                   flush the output buffer and then write the data directly.
                   In this way buffered streams will cascade harmlessly. */
                flushBuffer();
                out.write(b, off, len);
                return;
            }
            // A chunk that does not fit is never split between the buffer and the stream.
            if (len > buf.length - count) {
                flushBuffer();
            }
            System.arraycopy(b, off, buf, count, len);
            count += len;
        }
    }

    @Override
    public void flush() throws IOException {
        synchronized (lock) {
            flushBuffer();
            out.flush();
        }
    }

    /**
     * Drops buffered bytes without writing them; the wrapped stream is left as is.
     */
    public void reset() {
        synchronized (lock) {
            count = 0;
        }
    }

    public int getCount() {
        synchronized (lock) {
            return count;
        }
    }

    public boolean isFull() {
        synchronized (lock) {
            return count >= buf.length;
        }
    }

    /**
     * Flush the internal buffer
     */
    private void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buf, 0, count);
            count = 0;
        }
    }
}
