/*
 * Forwards each writer call to a target ITextFileWriter, substituting a DummyTextFileWriter when
 * no target is given so writer is never null. A static helper converts files between plain and
 * zipped form.
 */
package axs.util.file;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.ZipUtils;

import java.io.IOException;

public class TextFileWriterProxy extends ProxyDebugger implements ITextFileWriter
{

    private final ITextFileWriter writer;

    public TextFileWriterProxy(Debugger debugger, ITextFileWriter target)
    {
        super(debugger);
        this.writer = target == null ? new DummyTextFileWriter() : target;
    }

    public void close() throws IOException {
        this.writer.close();
    }

    public void write(String str) throws IOException {
        this.writer.write(str);
    }

    public void writeln(String str) throws IOException {
        this.writer.writeln(str);
    }

    public int getLines() {
        return this.writer.getLines();
    }

    public String toString()
    {
        return TextUtils.getName(this) + "[" + writer + "]";
    }

    /**
     * With xml2zip set, zips source into target and deletes source; otherwise unzips the archive
     * named by ZipUtils.nameToZip(source) into target and deletes that archive. The result is true
     * only when both the conversion and the deletion succeed; a failed deletion is logged as an
     * error and returns false.
     */
    public static boolean convert(Debugger debugger, String source, String target, boolean xml2zip)
    {
        if (xml2zip)
        {
            if (ZipUtils.zip(debugger, source, target))
            {
                boolean result = FileUtils.delete(source);

                if (result)
                {
                    // The logged size is that of the name nameToZip derives from source.
                    String zipName = ZipUtils.nameToZip(source);
                    debugger.debug("ZIP CONVERSION COMPLETE: " + zipName + " " + FileUtils.length(zipName));
                }
                else debugger.error("ZIP DELETE FAILED: " + source + " " + FileUtils.length(source));

                return result;
            }
        }
        else
        {
            String zip = ZipUtils.nameToZip(source);

            if (ZipUtils.unzip(debugger, zip, target))
            {
                boolean result = FileUtils.delete(zip);
                if (result) debugger.debug("UNZIP CONVERSION COMPLETE: " + source + " " + FileUtils.length(source));
                else debugger.error("UNZIP DELETE FAILED: " + zip + " " + FileUtils.length(zip));

                return result;
            }
        }
        return false;
    }

}
