package axs.util.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Free space of a file system, for where File.getUsableSpace cannot be looked up.
 */
public class FileSystemUtils
{
    /**
     * Kilobytes usable on the file system holding path; an empty path means the current folder.
     */
    public static long freeSpaceKb(String path) throws IOException
    {
        return Files.getFileStore(Paths.get(path == null || path.isEmpty() ? "." : path)).getUsableSpace() / 1024;
    }

    private FileSystemUtils()
    {
    }
}
