/*
 * Computes a SHA-256 digest of a file's contents and returns it as hex text, reusing one static
 * read buffer and one MessageDigest that all instances share. hash serializes callers on the
 * buffer, because concurrent use would mix the state of both shared objects. Any failure returns
 * the bracketed exception text instead of throwing.
 */
package axs.util.file;

import axs.db.util.DataPrinter;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class Sha256FileHash implements FileHash
{
    private final static byte[] buffer = new byte[1024*64];
    private final static MessageDigest digest = sha256();

    private static MessageDigest sha256()
    {
        try
        {
            return MessageDigest.getInstance("SHA-256");
        }
        catch (Throwable t)
        {
            Logger.printTrace(t);
            return null;
        }
    }

    public String hash(File file)
    {
        synchronized (buffer)
        {
            return fromStream(file);
        }
    }

    private static String fromStream(File file)
    {
        FileInputStream fis = null;

        try
        {
            // Reset clears state left by an earlier read that failed midway.
            digest.reset();
            fis = new FileInputStream(file);

            DigestInputStream dis = new DigestInputStream(fis, digest);
            while (dis.read(buffer) > -1) {}

            dis.close();

            byte[] result = dis.getMessageDigest().digest();
            return DataPrinter.hex(result, 0, result.length, DataPrinter.MAX_LENGTH, (char) 0);
        }
        catch (Throwable t)
        {
            return "[" + t + "]";
        }
        finally
        {
            IOUtils.closeQuietly(fis);
        }
    }

}
