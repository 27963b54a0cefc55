/*
 * Wraps a Writer with a name used only for display, flushing after every write so the text reaches
 * its target at once.
 */
package axs.util.file;

import java.io.Closeable;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class TextFile implements Closeable
{
    private final Writer fw;
    private final String name;

    /**
     * append chooses between adding to an existing file and truncating it.
     */
    public TextFile(String name, boolean append) throws IOException
    {
        this(new FileWriter(name, append), name);
    }

    public TextFile(Writer writer, String name)
    {
        this.fw = writer;
        this.name = name;
    }

    public TextFile(OutputStream out, String name)
    {
        this(new OutputStreamWriter(out), name);
    }

    public void write(String str) throws IOException
    {
        fw.write(str);
        fw.flush();
    }

    public void writeln(String str) throws IOException
    {
        // %n adds the platform line separator, so each line goes out as one write and one flush.
        write(String.format("%s%n", str));
    }

    public void close() throws IOException
    {
        fw.close ();
    }

    public Writer toWriter()
    {
        return fw;
    }

    public String toString()
    {
        return name;
    }

    public String getName()
    {
        return name;
    }

}
