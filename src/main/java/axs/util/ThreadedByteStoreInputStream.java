/*
 * Turns a blocking stream into a queue-fed one. The first getData call starts a background thread.
 * That thread keeps calling the superclass getData, queuing each non-null chunk and suspending
 * briefly when nothing is read. If the reader fails, the error is queued as an IOException, and
 * the consumer's getData rethrows it. close raises the shared volatile finished flag, so the
 * reader loop stops at its next check.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class reads data from an InputStream object
 * in a separate thread and keeps it in an IQueue Object.
 *
 */
public class ThreadedByteStoreInputStream extends ByteStoreInputStream {

    /** The reader thread */
    private Thread thread;

    /** The data queue */
    private final IQueue queue;

    /** The Debugger */
    private final Debugger debugger;

    /**
     * Shared by all instances; it only gives each reader thread a distinct name suffix, starting
     * at 1.
     */
    private static int counter = 0;

    /**
     * Volatile so the reader thread sees the write made by close on another thread.
     */
    private volatile boolean finished = false;

    private static final boolean DEBUG = false;

    /** Constructor */
    public ThreadedByteStoreInputStream(final Debugger dbg,
                                        final InputStream in,
                                        final int bufferSize,
                                        final int queueSize,
                                        final boolean isCounting,
                                        final boolean isStoringIoTimes) {
        super(in, bufferSize, isCounting, isStoringIoTimes);
        queue = QueueFactory.getQueue(queueSize);
        debugger = dbg;
    }


    @Override
    public void close() throws IOException {
        // The flag is set before the stream is closed, so the loop ends at its next check instead
        // of reading again.
        finished = true;
        super.close();
    }


    /** Add the Object into the queue */
    private boolean put(final Object value) {
        // A full queue only triggers a warning. The put is still tried, and only a failed put is
        // reported as dropped data.
        if (queue.isFull()) {
            debugger.error("WARN: QUEUE IS FULL!"); // just the warn
        }
        boolean status = queue.put(value);
        if (!status) {
            debugger.error("PUT FAILED - DROPPED: "+toString(value));
        }
        return status;
    }


    /** Return the value as String, if it is a byte[] then is displayed in hex string */
    private String toString(final Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof byte[]) {
                return DataPrinter.toString((byte[]) value);
        }
        return value.toString();
    }


    /** Start the reader thread on first call and return the next queued data */
    @Override
    protected byte[] getData() throws IOException {
        // The reader thread is created lazily, so no thread exists until data is first requested.
        if (thread == null) {
            thread = ThreadUtils.newThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                while (!finished) {
                                    // This goes through a helper because super inside the
                                    // anonymous Runnable would not reach ByteStoreInputStream.
                                    // Calling getData here would run this override and read from
                                    // the queue instead.
                                    final byte[] data = superGetData();
                                    if (data == null) {
                                            ThreadUtils.suspend();
                                    }
                                    else {
                                        put(data);
                                    }
                                }
                            }
                            catch (Throwable t) {
                                // Any throwable ends the loop; it is queued so the consumer gets
                                // it on a later getData.
                                put(Logger.getIOException(t));
                            }
                        }
                    },
                    "ThreadedByteStoreInputStream#"+ ++ counter);
            thread.start();
        }

        // A null from the queue is handed back unchanged as null.
        final Object data = queue.get();

        if (data == null) {
            return null;
        }

        if (data instanceof Throwable) {
            throw Logger.getIOException((Throwable) data);
        }

        if (data instanceof byte[]) {
            return (byte[]) data;
        }
            // Only byte arrays and throwables are ever queued by the reader, so any other type is
            // reported as an error.
            throw new IOException("Invalid data type: "+data.getClass().getName());
    }


    private byte[] superGetData() throws IOException {
        return super.getData();
    }
}
