/*
 * Forwards every read, skip, available and close to the wrapped stream, and reports traffic
 * through the debugger returned by ProxyDebugger.instance. Reads log their bytes or end of stream
 * at debug level, and close reports only at deep debug level.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper that reads from the wrapped stream and, when the debugger is in debug mode, logs what
 * was read at debug level. Each method reads directly, so a subclass that overrides several of
 * them counts every byte once.
 */
public class DebugInputStream extends InputStream
{

    private final InputStream in;

    private final Debugger debugger;

    public DebugInputStream(InputStream in, Debugger debugger)
    {
        if (in == null)
        {
            throw new NullPointerException("InputStream must be not null!");
        }
        this.in = in;
        // Later methods call debugger without a null check and use what ProxyDebugger.instance
        // returned.
        this.debugger = ProxyDebugger.instance(debugger);
    }

    @Override
    public int read() throws IOException
    {
        int value = in.read();
        if (debugger.isDebug())
        {
            debugger.debug("READ: " + (value < 0 ? "EOF" : DataPrinter.toString(value)));
        }
        return value;
    }

    @Override
    public int read(byte[] data) throws IOException
    {
        // Arguments evaluate left to right, so data.length is read before in.read runs.
        return read(data, 0, data.length, in.read(data));
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException
    {
        return read(data, offset, length, in.read(data, offset, length));
    }

    /**
     * Logs only the count bytes actually read, not the whole window: a 3-byte read into a 10-byte
     * window prints 3 bytes. A count of 0 or -1 logs an empty tail and is returned unchanged.
     */
    private int read(byte[] data, int offset, int length, int count)
    {
        if (debugger.isDebug())
        {
            debugger.debug("READ[" + offset + "," + length + "]=" + count + ": " + (count > 0 ? DataPrinter.toString(data, offset, count) : ""));
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException
    {
        // Skipped bytes are forwarded without being logged.
        return in.skip(n);
    }

    @Override
    public int available() throws IOException
    {
        return in.available();
    }

    @Override
    public void close() throws IOException
    {
        if (debugger.isDeepDebug())
        {
            debugger.report("CLOSE");
        }
        in.close();
    }

    @Override
    public String toString()
    {
        return TextUtils.getName(this);
    }

}
