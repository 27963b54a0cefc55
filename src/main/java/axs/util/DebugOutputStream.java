package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wrapper that forwards every write to the wrapped stream and, when the debugger is in debug
 * mode, logs it at debug level. Each method forwards directly, so a subclass that overrides
 * several of them counts every write once.
 */
public class DebugOutputStream extends OutputStream
{

    private final OutputStream out;

    private final Debugger debugger;

    public DebugOutputStream(OutputStream out, Debugger debugger)
    {
        if (out == null)
        {
            throw new NullPointerException("OutputStream must be not null!");
        }
        this.out = out;
        this.debugger = ProxyDebugger.instance(debugger);
    }

    @Override
    public void write(int value) throws IOException
    {
        if (debugger.isDebug())
        {
            debugger.debug("WRITE: " + DataPrinter.toString(value));
        }
        out.write(value);
    }

    @Override
    public void write(byte[] data) throws IOException
    {
        if (debugger.isDebug())
        {
            debugger.debug("WRITE[" + (data == null ? "null" : "" + data.length) + "]: " + DataPrinter.toString(data));
        }
        out.write(data);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException
    {
        if (debugger.isDebug())
        {
            debugger.debug("WRITE[" + offset + "," + length + "]: " + DataPrinter.toString(data, offset, length));
        }
        out.write(data, offset, length);
    }

    @Override
    public void flush() throws IOException
    {
        if (debugger.isDeepDebug())
        {
            debugger.report("FLUSH");
        }
        out.flush();
    }

    @Override
    public void close() throws IOException
    {
        if (debugger.isDeepDebug())
        {
            debugger.report("CLOSE");
        }
        out.close();
    }

    @Override
    public String toString()
    {
        return TextUtils.getName(this);
    }

}
