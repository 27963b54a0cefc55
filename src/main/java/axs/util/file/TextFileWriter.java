/*
 * Writes text to a TextFile, counts the lines written with writeln, and deletes the file on close
 * when it ended up empty.
 */
package axs.util.file;

import java.io.IOException;

public class TextFileWriter implements ITextFileWriter
{
    private final TextFile file;
    private int lines = 0;


    public TextFileWriter(String fileName, boolean append) throws IOException {
        this(new TextFile(fileName, append));
    }

    public TextFileWriter(TextFile file) {
        this.file = file;
    }

    public void write(String str) throws IOException {
        file.write(str);
    }

    public void writeln(String str) throws IOException {
        file.writeln(str);
        lines++;
    }

    public int getLines()
    {
        return lines;
    }

    public void close() throws IOException
    {
        file.close();

        if (FileUtils.length(file.getName()) == 0) FileUtils.delete(file.getName());
    }

    public String toString()
    {
        // Shows the file name plus the line count once any line has been written, such as
        // "[out.txt,3]", or "[out.txt]" otherwise.
        return "[" + file + (lines > 0 ? ("," + lines) : "") + "]";
    }

}
