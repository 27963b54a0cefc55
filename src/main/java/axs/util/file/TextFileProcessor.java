/*
 * Template for reading a text stream line by line: run opens a reader with the charset from
 * getCharsetName (the platform default when that is null), then calls processStarted, processLine
 * for each line at least getMinLenght characters long, and processFinished after the reader is
 * closed. Any Throwable, whether from reading or from a hook, goes to processException, which
 * subclasses must supply.
 */
package axs.util.file;

import axs.util.logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class TextFileProcessor implements Runnable
{
    private final InputStream is;
    private int lineCount;

    public TextFileProcessor(InputStream is) {
        this.is = is;
    }

    /**
     * The file is opened at construction, so a missing file throws here rather than in run.
     */
    public TextFileProcessor(String file)
    {
        try
        {
            this.is = new FileInputStream(file);
        }
        catch (FileNotFoundException fnfe)
        {
            throw Logger.getRuntimeException(fnfe);
        }
    }

    public int getMinLenght()
    {
        return 1;
    }

    protected String getCharsetName()
    {
        return null;
    }

    public void run()
    {
        InputStreamReader isr = null;
        // lineCount counts every line read, including lines too short to be processed.
        lineCount = 0;

        try
        {
            String charset = getCharsetName();
            isr = charset == null ? new InputStreamReader(is) : new InputStreamReader(is, charset);
            final BufferedReader br = new BufferedReader(isr);

            processStarted();
            while (true)
            {
                String line = br.readLine();
                if (line == null) break;

                this.lineCount++;

                if (line.length() >= getMinLenght()) processLine(line);
            }

            // Closing before processFinished lets subclasses rewrite the same file there; setting
            // isr to null keeps the finally block from closing it a second time.
            isr.close();
            isr = null;

            processFinished();
        }
        catch (Throwable t)
        {
            processException(t);
        }
        finally
        {
            IOUtils.closeQuietly(isr);
        }
    }

    public void processStarted()
    {

    }

    public void processFinished()
    {

    }

    public int getLineCount()
    {
        return lineCount;
    }

    public abstract void processLine(String line) throws Throwable;

    public abstract void processException(Throwable t);

}
