/*
 * Strips leading and trailing whitespace from every line of a file and rewrites the file only when
 * at least one line actually changed.
 */
package axs.util.file;

import java.io.File;
import java.io.PrintWriter;
import java.util.LinkedList;
import java.util.List;

public class TextFileTrimmer extends TextFileProcessor
{
    private final List<String> lines = new LinkedList<String> ();
    private final String name;
    private boolean changed = false;

    public TextFileTrimmer(File file)
    {
        this(file.getPath());
    }

    public TextFileTrimmer(String fileName)
    {
        super(fileName);

        name = fileName;
    }

    /**
     * Empty lines never reach here under the default minimum length of 1, so a rewrite leaves them
     * out.
     */
    public void processLine(String line)
    {
        if (line != null)
        {
            String trimmed = line.trim();
            lines.add(trimmed);
            if (trimmed.length() != line.length()) changed = true;
        }
    }

    public void processException(Throwable t)
    {
        // Rethrowing makes run fail with a RuntimeException instead of swallowing read or write
        // errors.
        throw new RuntimeException(t);
    }

    @Override
    public void processStarted()
    {
        lines.clear();
    }

    @Override
    public void processFinished()
    {
        if (!changed) return;

        PrintWriter pw = null;
        try {
            // PrintWriter truncates the file; run has already closed the reader on it.
            pw = new PrintWriter(name);
            for (String line : lines)
            {
                pw.println(line);
            }
        } catch (Throwable t) {
            processException(t);
        } finally {
            IOUtils.closeQuietly(pw);
        }
    }

}
