/*
 * Wraps another OutputStream and passes every write through to it unchanged, logging the written
 * bytes at error level through a Debugger first. flush and close are also passed through, but they
 * are logged only when the debugger reports deep debug mode.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;

import java.io.IOException;
import java.io.OutputStream;

public class ErrorOutputStream extends OutputStream
{

    private final OutputStream out;

    private final Debugger debugger;

    public ErrorOutputStream(OutputStream out)
    {
        // Passes a null debugger, which the two-argument constructor resolves through
        // ProxyDebugger.instance.
        this(out, null);
    }

    public ErrorOutputStream(OutputStream out, Debugger debugger)
    {
        this.debugger = ProxyDebugger.instance(debugger);
        // Wrapping itself would make each write call itself without end, so that case is refused
        // before the field is set.
        if (out == this)
        {
            throw new RuntimeException("OutputStream must be different from this!");
        }
        if (out == null)
        {
            throw new NullPointerException("OutputStream must be not null!");
        }
        this.out = out;
    }

    @Override
    public void write(int value) throws IOException
    {
        // Logging happens before the write is forwarded, so a write that then fails in the wrapped
        // stream still shows up in the log.
        debugger.error("WRITE: " + DataPrinter.toString(value));
        out.write(value);
    }

    @Override
    public void write(byte[] data) throws IOException
    {
        // A null array is logged with the length text "null" before it is passed on to the wrapped
        // stream.
        debugger.error("WRITE[" + (data == null ? "null" : "" + data.length) + "]: " + DataPrinter.toString(data));
        out.write(data);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException
    {
        debugger.error("WRITE[" + offset + "," + length + "]: " + DataPrinter.toString(data, offset, length));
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
