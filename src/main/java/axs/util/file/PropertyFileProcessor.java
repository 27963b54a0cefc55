/*
 * Keeps a properties file as its raw lines in memory so single keys can be looked up, replaced,
 * added or removed while comments, blank lines and order stay as they were. load reads the file
 * through the inner Processor into the shared line list, the accessors search that list for a line
 * beginning with "key=", and save writes the list back to the file or to a given writer. Both load
 * and save hold the lock FilePropertyBackend gives for the file name.
 */
package axs.util.file;

import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.logger.Log4j;
import axs.util.properties.FilePropertyBackend;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedList;
import java.util.List;

public class PropertyFileProcessor extends ProxyDebugger
{
    private static final boolean DEBUG = false;

    private final String name;
    private final Processor processor;

    private final List<String> list = new LinkedList<String> ();

    public PropertyFileProcessor(String debugger, String name)
    {
        setDebugger(debugger);
        this.name = name;
        // Processor opens the file here, so a missing file makes the constructor throw; the stream
        // it opens is consumed by the first load.
        this.processor = new Processor(name);
    }


    /**
     * Position of the first line starting with the trimmed key plus "=", or -1:
     * "log4j.logger.Bridge" matches "log4j.logger.Bridge=debug" but neither
     * "log4j.logger.BridgeX=1" nor a line written as "log4j.logger.Bridge = debug".
     */
    public int indexOf(String key)
    {
        String value = getValue(key, "");

        int i=0;
        for (String entry : list)
        {
            if (entry.startsWith(value)) return i;
            i++;
        }
        return -1;
    }

    public String get(String key)
    {
        int index = indexOf(key);
        return index == -1 ? null : list.get(index);
    }

    /**
     * Returns the text after the first '=' in the matched line, or null when the key is absent.
     */
    public String getValue(String key)
    {
        String entry = get(key);
        if (StringUtils.isEmptyString(entry)) return entry;

        int index = entry.indexOf('=');
        return (index == -1) ? entry : entry.substring(index+1);
    }

    /**
     * Returns false for a null key or when the new line equals the old one; a null value removes
     * the key and reports whether a line was removed; a missing key is appended at the end.
     */
    public boolean set(String key, String value)
    {
        if (key == null) return false;
        if (value == null) return remove(key) != null;

        int index = indexOf(key);
        if (index == -1) return list.add(getValue(key, value));

        String newValue = getValue(key, value);
        if (newValue.equals(list.get(index))) return false;

        list.set(index, newValue);
        return true;
    }

    public String remove(String key)
    {
        int index = indexOf(key);
        return index == -1 ? null : list.remove(index);
    }

    /**
     * Builds the line from the trimmed key without doubling a trailing "=": ("a=", "1") and ("a",
     * "1") both give "a=1".
     */
    public static String getValue(String key, String value)
    {
        key = key.trim();
        return key.endsWith("=") ? key + value : key+"="+value;
    }


    public void load()
    {
        synchronized (FilePropertyBackend.getLock(name))
        {
            processor.run();
        }
    }

    public void save()
    {
        save(null);
    }

    /**
     * With no writer the file is truncated and rewritten, and only that FileWriter is closed here;
     * a caller's writer is flushed but left open. Write errors are logged, not thrown.
     */
    public void save(Writer pw)
    {
        synchronized (FilePropertyBackend.getLock(name))
        {
            FileWriter startWriter = null;
            try {
                startWriter = pw == null ? new FileWriter(name) : null;
                BufferedWriter writer = new BufferedWriter(pw == null ? startWriter : pw);

                for (String line : list)
                {
                    writer.write(line);
                    writer.newLine();
                }

                writer.flush();
            }
            catch (Throwable t)
            {
                error("Error writing " + name + ": " + t);
            }
            finally
            {
                IOUtils.closeQuietly(startWriter);
            }
        }

    }

    public static void main(String[] argv)
    {
        Log4j.loadDefaults();

        PropertyFileProcessor props = new PropertyFileProcessor("PropertyFile", "log4j.properties");
        props.load();

        int pos = props.indexOf("log4j.logger.Bridge");
        System.out.println("Position: " + pos);

        props.set("log4j.logger.Bridge", "debug");

        props.save(new OutputStreamWriter(System.out));
    }

    class Processor extends TextFileProcessor
    {

        public Processor(String fileName)
        {
            super(fileName);
        }

        public void processLine(String line) {
            list.add(line);
        }

        public void processException(Throwable t) {
            error("Error reading " + name + ": " + t);
        }

        /**
         * A minimum of 0 keeps blank lines, so save reproduces them.
         */
        public int getMinLenght() {
            return 0;
        }

    }

}
