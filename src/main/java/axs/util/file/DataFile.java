package axs.util.file;

import java.io.Serializable;

/**
 * A file sent by value, e.g. as an RMI argument: its name and its content.
 */
public class DataFile implements Serializable
{
    private static final long serialVersionUID = 4513960825671839120L;

    private final String name;
    private final byte[] content;

    public DataFile(String name, byte[] content)
    {
        this.name = name;
        this.content = content;
    }

    public String getName()
    {
        return name;
    }

    public byte[] getContent()
    {
        return content;
    }
}
