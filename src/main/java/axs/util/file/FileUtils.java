/*
 * Static file helpers over java.io, java.nio and URL connections: loading whole or partial files
 * and streams into byte arrays, saving and appending bytes, copying, moving and deleting trees,
 * GZIP compression, downloading URLs, and reading link, permission and time attributes. Several
 * byte-loading overloads end in loadBytes(InputStream, ...), which either demands an exact byte
 * count or drains the stream to its end. Many methods swallow exceptions and answer null, false,
 * an empty string or 0, logging only when isLogErrors is on, while others let IOException through,
 * so check each one before relying on either. The link and attribute helpers call java.nio.file
 * through MethodUtils reflection and collapse any failure to null or false. The only shared
 * mutable state is the lazily computed current directory, guarded by testLock.
 */
package axs.util.file;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileUtils {
    /**
     * End-of-stream marker returned by InputStream.read, compared against in the copy loops.
     */
    public static final int EOF = -1;

    /**
     * Chunk size for zero filling; the drain loop in loadBytes uses eight times this, 8192 bytes.
     */
    private static final int FILL_LENGTH = 1024;
    /**
     * 64 KiB read buffer used by both download variants.
     */
    private static final int BUFFER_LEN = 64*1024;

    /**
     * Cached result of getCurrentDirectory, filled on first call under testLock and never reset.
     */
    private static String currentDirectory = null;
    /**
     * Throwaway relative name whose absolute form reveals the working directory.
     */
    private static final String TEST = "TEST";
    private static final Object testLock = new Object();

    /**
     * Returned by lastModified(File, boolean) for a null file or an unexpected failure.
     */
    public static final long INVALID_FILE_DATE_TIME = 0;

    /**
     * Looked up once at class load; when null, getFreeBytes falls back to FileSystemUtils. The
     * same object also serves as the lock that serializes its invocations.
     */
    private static final Method getUsableSpace = SysUtils.isIkvm() ? null : MethodUtils.getMethod("java.io.File", "getUsableSpace");

    /**
     * Read on every call with false as default, so a change to the setting affects the next logged
     * error.
     */
    public static final boolean isLogErrors() {
        return SysUtils.get("file.utils.logger", false);
    }

    public static byte[] loadBytes(File file) {
        return loadBytes(file, 0);
    }

    public static byte[] loadBytes(File file, long from) {
        return loadBytes(file, from, 0);
    }

    /**
     * Reads from offset from, treating a negative offset as 0. The remaining byte count, converted
     * by MathUtils.getRightInt, is capped by maxLength only when maxLength is positive. Returns
     * null when nothing is left to read, and also on any failure, which is only logged.
     */
    public static byte[] loadBytes(File file, long from, int maxLength) {
        FileInputStream fis = null;

        if (from < 0) {
            from = 0;
        }

        try {
            fis = new FileInputStream(file);

            int length = MathUtils.getRightInt(file.length() - from);

            if (maxLength > 0) {
                length = Math.min(maxLength, length);
            }

            if (length > 0) {
                if (from > 0) {
                    // Positions the stream at from before the exact-length read.
                    fis.skip(from);
                }

                // loadBytes(InputStream, int) insists on exactly length bytes; a file shorter than
                // that throws there, and the catch below turns it into null.
                return loadBytes(fis, length);
            } else {
                return null;
            }
        } catch (Throwable exc) {
            if (isLogErrors()) {
                Logger.printTrace(exc);
            }
        } finally {
            // Closed whether reading succeeded or not.
            IOUtils.closeQuietly(fis);
        }

        return null;
    }

    public static InputStream getInputStream(String file) throws IOException {
        // The whole file is loaded into memory first; a missing file throws FileNotFoundException
        // from loadBytes(String).
        return new ByteArrayInputStream(loadBytes(file));
    }

    public static byte[] loadBytes(String file) throws IOException {
        return loadBytes(file, 0);
    }

    /**
     * File.length gives 0 for a missing file, so 0 does not prove the file exists.
     */
    public static long length(String file) {
        return new File(file).length();
    }

    /**
     * Returns the bytes from offset from to the end. Files with a positive reported length are
     * read with one seek and readFully; otherwise bytes are pulled one at a time through readFully
     * until end of stream, so an empty file gives an empty array. Returns null when from is at or
     * past the end of a non-empty file.
     */
    public static byte[] loadBytes(String filename, int from) throws IOException {
        if (!exists(filename)) {
            throw new FileNotFoundException(filename);
        }

        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(filename, "r");

            if (length(filename) > 0) {
                return loadBytes(raf, from);
            } else {
                return readFully(raf, from, 0);
            }
        } finally {
            IOUtils.closeQuietly(raf);
        }
    }

    /**
     * Like loadBytes(String, int) but limited to length bytes. On a zero-length file a positive
     * length throws the end-of-stream IOException from the exact-count read, while length 0 gives
     * an empty array.
     */
    public static byte[] loadBytesArray(String filename, long from, int length) throws IOException {
        if (!exists(filename)) {
            throw new FileNotFoundException(filename);
        }

        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(filename, "r");

            if (length(filename) > 0) {
                return loadBytesArray(raf, from, length);
            } else {
                return readFully(raf, from, length);
            }
        } finally {
            IOUtils.closeQuietly(raf);
        }
    }

    /**
     * File-based twin of the method above, with the same outcomes for empty files and offsets past
     * the end.
     */
    public static byte[] loadBytesArray(File file, long from, int length) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }

        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, "r");

            if (file.length() > 0) {
                return loadBytesArray(raf, from, length);
            } else {
                return readFully(raf, from, length);
            }
        } finally {
            IOUtils.closeQuietly(raf);
        }
    }

    /**
     * Reads from offset from to the end in one readFully: raf length 10 and from 4 give a 6-byte
     * array, and from 10 or more gives null. Seeks only for a positive from, so from 0 relies on
     * the pointer being at the start.
     */
    public static byte[] loadBytes(RandomAccessFile raf, int from) throws IOException {
        int length = (int) raf.length() - from;

        if (length <= 0) {
            return null;
        }

        byte[] result = new byte[length];

        if (from > 0) {
            raf.seek(from);
        }

        raf.readFully(result);

        return result;
    }

    /**
     * Reads min(length, bytes after from): raf length 10, from 4 and length 100 give 6 bytes, and
     * from 10 or more gives null. It always seeks, so the result never depends on the current file
     * pointer.
     */
    public static byte[] loadBytesArray(RandomAccessFile raf, long from, int length) throws IOException {
        int max = (int) Math.min(length, raf.length() - from);

        if (max <= 0) {
            return null;
        }

        byte[] result = new byte[max];

        raf.seek(from);
        raf.readFully(result);

        return result;
    }

    /**
     * Adapts the RandomAccessFile to an InputStream whose only override is single-byte read, so
     * skip and bulk reads fall back to InputStream's byte-by-byte defaults. Used for files
     * reporting zero length, where the size-based paths cannot work.
     */
    private static byte[] readFully(RandomAccessFile raf, long from, int maxLength) throws IOException {

        return loadBytes(new InputStream() {

            @Override
            public int read() throws IOException {
                return raf.read();
            }

        }, from, maxLength);

    }

    /**
     * Drains the whole stream.
     */
    public static byte[] loadBytes(InputStream is) throws IOException {
        return loadBytes(is, 0, 0);
    }

    /**
     * With a positive maxLength, exactly maxLength bytes are required after the skip; otherwise
     * the stream is copied to end of stream in 8192-byte reads through a growing
     * ByteArrayOutputStream. The caller keeps ownership of the stream, which is not closed here.
     */
    public static byte[] loadBytes(InputStream is, long from, int maxLength) throws IOException {
        if (from > 0) {
            is.skip(from);
        }

        if (maxLength > 0) {
            return loadBytes(is, maxLength);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] load = new byte[FILL_LENGTH * 8];

        int n = 0;

        while ((n = is.read(load)) != EOF) {
            baos.write(load, 0, n);
        }

        return baos.toByteArray();
    }

    /**
     * Loops because read may return fewer bytes than asked; ofs and left move together until the
     * array is full. Example: length 10 on a stream holding 6 bytes reads 6, then hits end of
     * stream and throws with missing 4 bytes. A length of 0 or less drains the stream instead.
     */
    public static byte[] loadBytes(InputStream is, int length) throws IOException {
        if (length > 0) {
            byte[] result = new byte[length];

            int n = 0;
            int ofs = 0;
            int left = length;

            while (left > 0) {
                if ((n = is.read(result, ofs, left)) != EOF) {
                    left -= n;
                    ofs += n;
                } else {
                    throw new IOException("End of stream reached: missing " + left + " bytes!");
                }
            }

            return result;
        } else {
            return loadBytes(is, 0, 0);
        }
    }

    /**
     * Derives the working directory, with a trailing separator, by resolving the relative name
     * TEST and cutting its last four characters: an absolute path of /srv/app/TEST yields
     * /srv/app/. The value is cached after the first call.
     */
    public static String getCurrentDirectory() {
        synchronized (testLock) {
            if (currentDirectory == null) {
                String test = new File(TEST).getAbsolutePath();

                currentDirectory = test.substring(0, test.length() - TEST.length());
            }

            return currentDirectory;
        }
    }

    /**
     * Downloads without progress output.
     */
    public static int download(String url, String file) throws IOException {
        return download(url, file, null);
    }

    /**
     * Streams the URL body into file and returns the number of bytes written. If the server
     * reports no positive content length, that length is returned before any byte is read, leaving
     * the output file created but empty. With a debugger, a progress line is emitted each time the
     * integer percentage changes.
     */
    public static int download(String url, String file, Debugger debugger) throws IOException {
        int bytes = 0;
        long startTime = 0;
        int lasPercentRead = -1;
        long startTotalBytesRead = 0;
        InputStream in = null;
        FileOutputStream out = null;

        try {
            URL _url = new URL(url);
            URLConnection conn = _url.openConnection();
            in = conn.getInputStream();
            out = new FileOutputStream(file);

            byte[] data = new byte[BUFFER_LEN];
            int contentLenght = conn.getContentLength();

            if (contentLenght <= 0) {
                return contentLenght;
            }

            startTime = System.currentTimeMillis();

            while (true) {
                int count = in.read(data);
                if (count == EOF) {
                    break;
                }

                if (count < 0) {
                    IOException("FRAME ERROR RECEIVED: ABORT.");
                }

                out.write(data, 0, count);
                bytes += count;

                if (debugger != null) {
                    // Computed in long so 100 * bytes cannot overflow int: for bytes = 30,000,000
                    // the product 3,000,000,000 exceeds Integer.MAX_VALUE.
                    int percentRead = (int) ((100L * bytes) / contentLenght);

                    if (lasPercentRead != percentRead) {
                        long endTime = System.currentTimeMillis();

                        lasPercentRead = percentRead;

                        StringBuilder sb = new StringBuilder();

                        sb.append("Saved ").append(bytes).append(" bytes. ");

                        // The rate covers only the interval since the previous message, in bytes
                        // per millisecond, which the message labels KB/s: 65536 bytes over 50 ms
                        // prints 1310.72.
                        long diffBytesRead = (bytes - startTotalBytesRead);
                        long diffTime = endTime - startTime;

                        if (contentLenght != -1) {
                            sb.append("(").append(percentRead).append("%)");
                        }

                        if (diffTime > 0) {
                            sb.append(" - ").append(((double) diffBytesRead) / diffTime).append(" KB/s.");
                        }

                        // Reset so the next rate measures a fresh interval.
                        startTime = endTime;
                        startTotalBytesRead = bytes;

                        debugger.debug(sb.toString());
                     }
                }
            }
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }

        return bytes;
    }

    /**
     * Always throws; used as a statement inside download to raise an IOException with the given
     * message.
     */
    public static void IOException(String message) throws IOException {
        throw new IOException(message);
    }

    public static byte[] download(String url) throws IOException {
        return download(url, -1, -1);
    }

    /**
     * Reads the whole URL body into memory. A negative timeout leaves the connection default
     * untouched, while 0 is passed on as is. The stream is closed in every case, but exceptions
     * from opening or reading propagate.
     */
    public static byte[] download(String url, int connectionTimeout, int readTimeout) throws IOException {
        InputStream in = null;

        try {
            URL _url = new URL(url);
            URLConnection conn = _url.openConnection();

            if (readTimeout >= 0) {
                conn.setReadTimeout(readTimeout);;
            }

            if (connectionTimeout >= 0) {
                conn.setConnectTimeout(connectionTimeout);
            }

            in = conn.getInputStream();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] data = new byte[BUFFER_LEN];

            while (true) {
                int count = in.read(data);

                if (count == -1) {
                    break;
                }

                out.write(data, 0, count);
            }

            return out.toByteArray();
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    public static String getFileName(String _path) {
        return getFileName(_path, File.separator);
    }

    /**
     * Everything after the last separator; when the separator is absent lastIndexOf gives -1, so
     * the whole string is returned.
     */
    public static String getFileName(String _path, String separator) {
        String name = _path.substring(_path.lastIndexOf(separator) + 1, _path.length());

        return name;
    }

    /**
     * Cuts at the last dot anywhere in the string: a.tar.gz gives a.tar, and a name without a dot
     * comes back unchanged, but a dot in a directory part also counts when the file name has none.
     */
    public static String withoutExtension(String fileName) {
        int at = fileName.lastIndexOf(".");

        return at == -1 ? fileName : fileName.substring(0, at);
    }

    /**
     * Parent part before the last separator, without the separator; an empty string when there is
     * none.
     */
    public static String getPathName(String file) {
        int at = file.lastIndexOf(File.separator);

        return at == -1 ? "" : file.substring(0, at);
    }

    public static String getName(String path) {
        int i = path.lastIndexOf(File.separator);

        return i == -1 ? path : path.substring(i+1);
    }


    /**
     * Overwrites the whole file with bytes; a null array throws NullPointerException before the
     * file is opened.
     */
    public static void saveBytes(String file, byte[] bytes) throws IOException {
        saveBytes(new File(file), bytes, 0, bytes.length, false);
    }

    public static void saveBytes(String file, byte[] bytes, boolean append) throws IOException {
        saveBytes(new File(file), bytes, 0, bytes.length, append);
    }

    public static void saveBytes(File fileObj, byte[] bytes, boolean append) throws IOException {
        saveBytes(fileObj, bytes, 0, bytes.length, append);
    }

    /**
     * Writes length bytes from ofs, appending or truncating according to append. The file is
     * created if missing, but its parent directory must exist. Exceptions propagate after the
     * stream is closed.
     */
    public static void saveBytes(File fileObj, byte[] bytes, int ofs, int length, boolean append) throws IOException {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(fileObj, append);
            fos.write(bytes, ofs, length);

            fos.flush();
        } finally {
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Deletes an existing target first, ignoring whether that worked, then renames. Returns false
     * if the source is missing or renameTo fails; unlike renameOrMove there is no copy fallback.
     */
    public static boolean move(String source, String target) {
        File fileSrc = new File(source);

        if (!fileSrc.exists()) {
            return false;
        }

        File fileDst = new File(target);

        if (fileDst.exists()) {
            fileDst.delete();
        }

        boolean result = fileSrc.renameTo(fileDst);

        return result;
    }

    /**
     * Grows the file by appending zeros or shrinks it by rewriting its first length bytes; returns
     * true at once when the size already matches. Example: a 10-byte file with length 4 is read to
     * 4 bytes, deleted, recreated and rewritten. The result reports only the delete and create
     * steps, not the write.
     */
    public static boolean setLenght(File fileObj, long length) throws IOException {
        if (fileObj == null) {
            return false;
        }

        long size = fileObj.length();

        if (size == length) {
            return true;
        } else if (size < length) {
            return appendZeros(fileObj, (int) (length - size));
        } else if (length > 0) {
            byte[] data = loadBytes(fileObj, 0, (int) length);
            boolean result1 = fileObj.delete();
            boolean result2 = fileObj.createNewFile();

            saveBytes(fileObj, data, false);

            return result1 && result2;
        } else {
            boolean result1 = fileObj.delete();
            boolean result2 = fileObj.createNewFile();

            return result1 && result2;
        }
    }

    /**
     * Replaces the file with length zero bytes. With length 0 or less the file is only deleted,
     * not recreated, and the return value is just the delete result.
     */
    public static boolean zero(File fileObj, long length) throws IOException {
        boolean result1 = fileObj.delete();

        if (length <= 0) {
            return result1;
        }

        boolean result2 = fileObj.createNewFile();
        boolean result3 = appendZeros(fileObj, length);

        return result1 && result2 && result3;
    }

    /**
     * Appends zeros in chunks of at most FILL_LENGTH, reopening the file for each chunk: 2500
     * bytes are written as 1024, 1024 and 452. Returns false only for a null file or a
     * non-positive length.
     */
    public static boolean appendZeros(File fileObj, long length) throws IOException {
        if (fileObj != null && length > 0) {
            int l = (int) length;
            byte[] zeros = new byte[Math.min(FILL_LENGTH, l)];

            while (l > 0) {
                int len = Math.min(l, zeros.length);
                saveBytes(fileObj, zeros, 0, len, true);
                l -= len;
            }

            return true;
        }

        return false;
    }

    /**
     * Any failure gives 0, the same value as INVALID_FILE_DATE_TIME.
     */
    public static long lastModified(String path) {
        try {
            return lastModified(new File(path));
        } catch (Throwable exc) { }

        return 0;
    }

    /**
     * Null or empty names, and any exception from the check, count as not existing.
     */
    public static boolean exists(String file) {
        try {
            if (TextUtils.isEmpty(file)) {
                return false;
            } else {
                return new File(file).exists();
            }
        } catch (Throwable exc) { }

        return false;
    }

    public static boolean exists(File file) {
        try {
            return (file != null) ? file.exists() : false;
        } catch (Throwable exc) {}

        return false;
    }

    public static boolean canRead(String file) {
        return (file == null) ? false : canRead(new File(file));
    }

    /**
     * Requires existence as well as read permission; an exception from the checks gives false.
     */
    public static boolean canRead(File file) {
        try {
            return (file != null) && file.exists() && file.canRead();
        } catch (Throwable exc) {}

        return false;
    }

    public static boolean isDirectory(String file) {
        return (file == null) ? false : isDirectory(new File(file));
    }

    /**
     * A null file, a missing path or a non-directory gives false.
     */
    public static boolean isDirectory(File file) {
        try {
            return (file != null) && file.exists() && file.isDirectory();
        } catch (Throwable exc) {}

        return false;
    }

    /**
     * A null name throws inside the try and yields false.
     */
    public static boolean isFile(String file) {
        try {
            File fileObj = new File(file);

            return fileObj.exists() && fileObj.isFile();
        } catch (Throwable exc) {
            return false;
        }
    }

    /**
     * Null or empty paths are rejected without touching the file system.
     */
    public static boolean delete(String path) {
        return TextUtils.isEmpty(path) ? false : delete(new File(path));
    }

    /**
     * Deletes recursively and reports success as the path no longer existing, so a path that never
     * existed gives true while null gives false. The IOException from the first undeletable entry
     * becomes false, and entries removed before it stay removed.
     */
    public static boolean delete(File dirOrFile) {
        try {
            del(dirOrFile);

            return (dirOrFile != null) && !dirOrFile.exists();
        } catch (IOException exc) {
            return false;
        }
    }

    /**
     * Depth-first removal: every child goes before its directory, because File.delete refuses
     * non-empty directories. Stops with an IOException at the first entry that cannot be deleted;
     * null or a missing path is a no-op.
     */
    public static void del(File dirOrFile) throws IOException {
        if ((dirOrFile == null) || !dirOrFile.exists()) {
            return;
        }

        if (dirOrFile.isDirectory()) {
            File[] files = dirOrFile.listFiles();

            // listFiles gives null on an I/O error; the children are then skipped and the final
            // delete of the directory decides the outcome.
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        del(file);
                    } else {
                        if (!file.delete()) {
                            throw new IOException("Unable to delete " + file);
                        }
                    }
                }
            }
        }

        if (!dirOrFile.delete()) {
            throw new IOException("Unable to delete " + dirOrFile);
        }
    }


    /**
     * Decodes with the platform default charset. Any failure, including a missing file, yields an
     * empty string, so an empty result cannot tell an empty file from an error.
     */
    public static String getText(String file) {
        try {
            return new String(loadBytes(file));
        } catch (Throwable exc) {
            if (isLogErrors()) {
                Logger.printTrace(exc);
            }
        }

        return "";
    }

    /**
     * Reads the file as text from offset from through IOUtils.copy into a StringOutputStream.
     * Failures, including a missing file, return an empty string after optional logging.
     */
    public static String asText(String pathname, long from) {
        FileInputStream fis = null;

        try {
            if (!exists(pathname)) {
                throw new FileNotFoundException(pathname);
            }

            fis = new FileInputStream(pathname);

            StringOutputStream sos = new StringOutputStream();

            IOUtils.copy(fis, sos, from);

            return sos.getString();
        } catch (Throwable exc) {
            if (isLogErrors()) {
                Logger.printTrace(exc);
            }
        } finally {
            IOUtils.closeQuietly(fis);
        }

        return "";
    }

    /**
     * Encodes with the platform default charset and overwrites the file; returns false on any
     * failure, including a null text.
     */
    public static boolean setText(String file, String text) {
        try {
            saveBytes(file, text.getBytes());
            return true;
        } catch (Throwable exc) {
            if (isLogErrors()) {
                Logger.printTrace(exc);
            }
        }

        return false;
    }

    /**
     * Only the name suffix is checked, case-sensitively; the content is not examined.
     */
    public static boolean isJarFile(File file) {
        return (file != null) && file.getName().endsWith(".jar");
    }

    /**
     * Leaves object untouched when the file is missing. Only the FileInputStream is closed in
     * finally, which releases the file handle held through the ObjectInputStream wrapper.
     */
    public static void loadFromFile(Externalizable object, String fullPath) throws IOException, ClassNotFoundException {
        if (FileUtils.exists(fullPath)) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(fullPath);

                ObjectInputStream ois = new ObjectInputStream(fis);

                object.readExternal(ois);
            } finally {
                IOUtils.closeQuietly(fis);
            }
        }
    }

    /**
     * Deletes any existing file first, then writes the externalized form. The ObjectOutputStream
     * is flushed before the underlying stream is closed; without that, buffered data would be
     * lost.
     */
    public static void saveToFile(Externalizable object, String fullPath) throws IOException {
        FileUtils.delete(fullPath);

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(fullPath, false);

            ObjectOutputStream oos = new ObjectOutputStream(fos);

            object.writeExternal(oos);

            oos.flush();
        } finally {
            IOUtils.closeQuietly(fos);
        }
    }

    public static boolean createDir(String dirName) {
        return createDir(new File(dirName));
    }

    /**
     * Returns true when the path already exists, whatever its type; otherwise the result of
     * mkdirs, which also creates missing parents.
     */
    public static boolean createDir(File dir) {
        if (dir == null) {
            return false;
        }

        if (dir.exists()) {
            return true;
        }

        return dir.mkdirs();
    }

    /**
     * Byte copy in 1 KiB reads; file2 is created or truncated. Both streams are closed even when
     * copying fails.
     */
    public static void copyFile(File file1, File file2) throws Exception {
        FileInputStream in = null;
        FileOutputStream out = null;

        try {
            in = new FileInputStream(file1);
            out = new FileOutputStream(file2);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Content comparison: differing sizes return false without opening the files; otherwise both
     * are memory-mapped read-only in blocks of 2^17 = 131072 bytes and each pair of blocks is
     * compared. For two 300000-byte files the blocks start at 0, 131072 and 262144, the last being
     * 37856 bytes. Two empty files are equal without any mapping.
     */
    public static boolean equals(File file1, File file2) throws IOException {
        Path p1 = file1.toPath();
        Path p2 = file2.toPath();

        if (Files.size(p1) != Files.size(p2)) {
            return false;
        }

        final long length = Files.size(p1);
        final int maxPower = 17;

        FileChannel channel1 = null;

        try {
            channel1 = (FileChannel) Files.newByteChannel(p1);

            FileChannel channel2 = null;

            try {
                channel2 = (FileChannel) Files.newByteChannel(p2);

                int j = 0;
                // j and pos advance together; pos is computed in long so offsets past 2 GiB can be
                // reached.
                long pos = j * (1L << maxPower);

                // compares both files block by block
                while (pos < length)  {
                    if (mapChannel(channel1, pos, length, (1 << maxPower)).compareTo(mapChannel(channel2, pos, length, (1 << maxPower))) != 0) {
                        return false;
                    }

                    ++j;
                    pos = j * (1L << maxPower);
                }
            } finally {
                IOUtils.closeQuietly(channel2);
            }
        } finally {
            IOUtils.closeQuietly(channel1);
        }

        return true;
    }

    /**
     * Maps from pos up to maxSize bytes, clipped at length so the last block does not extend past
     * the end of the file.
     */
    private static MappedByteBuffer mapChannel(FileChannel channel, long pos, long length, int maxSize) throws IOException {
        long mapSize = (int) (Math.min(length, pos + maxSize) - pos);

        return channel.map(FileChannel.MapMode.READ_ONLY, pos, mapSize);
    }

    /**
     * Writes bytes to a name built by getTempFile and returns that name; an existing file with
     * that name is overwritten.
     */
    public static String saveTempFile(String path, String prefix, String suffix, byte[] bytes) throws IOException {
        String file = getTempFile(path, prefix, suffix);

        saveBytes(file, bytes);

        return file;
    }

    public static String getTempFile(String path, String prefix, String suffix) throws IOException {
        return getTempFile(path, prefix, System.currentTimeMillis(), suffix);
    }

    /**
     * Concatenates path, prefix, a DateTime tag for millis and suffix with nothing in between, so
     * path needs its own trailing separator.
     */
    public static String getTempFile(String path, String prefix, long millis, String suffix) throws IOException {
        DateTime dateTime = new DateTime(millis);

        return path + prefix + dateTime.getStringTag(prefix) + suffix;
    }

    public static long getFreeBytes() throws IOException {
        return getFreeBytes(FileUtils.getCurrentDirectory());
    }

    /**
     * Free space, in bytes, on the file system holding path. Uses File.getUsableSpace by
     * reflection when it was found; otherwise FileSystemUtils reports kilobytes, multiplied by
     * 1024, with the path replaced by an empty string when SysUtils.isAxsHardware() is true.
     */
    public static long getFreeBytes(String path) throws IOException {
       if (getUsableSpace == null) {
           String filesystem = SysUtils.isAxsHardware() ? "" : path;

           return 1024L * FileSystemUtils.freeSpaceKb(filesystem);
       } else {
           // Calls lock on the shared Method object, so one invocation runs at a time; any failure
           // is rethrown as an IOException built by Logger.
           synchronized (getUsableSpace) {
               try {
                   return (Long) getUsableSpace.invoke(new File(path));
               } catch (Throwable exc) {
                   throw Logger.getIOException(exc);
               }
           }
       }
    }

    /**
     * Names the free-space strategy in use, for diagnostics.
     */
    public static String getFreeBytesMethod() {
        return getUsableSpace == null ? "FileSystemUtils.freeSpaceKb" : getUsableSpace.getName();
    }

    /**
     * Replaces each of : \ / * ? | < > with an underscore, so a:b/c becomes a_b_c; other
     * characters, spaces included, are kept.
     */
    public static String checkFileName(String fileName) {
        return fileName.replaceAll("[:\\\\/*?|<>]", "_");
    }

    /**
     * Mirrors src into dst recursively, creating directories as needed and overwriting files. The
     * filter is applied to child names at every level, so a rejected directory name drops its
     * whole subtree. When src is a file it is copied to dst directly, without consulting the
     * filter.
     */
    public static void copyFolder(File src, File dst, FilenameFilter filter) throws IOException {
        if (src.isDirectory()) {
            if (!dst.exists()){
                dst.mkdirs();
            }

            String[] children = src.list(filter);

            if (children != null) {
                for (String child : children) {
                    if (child != null) {
                        copyFolder(new File(src, child),  new File(dst, child), filter);
                    }
                }
            }
        } else {
            InputStream in = null;
            OutputStream out = null;

            try {
                in = new FileInputStream(src);
                out = new FileOutputStream(dst);

                byte[] buf = new byte[1024];
                int len;

                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                IOUtils.closeQuietly(in);
                IOUtils.closeQuietly(out);
            }
        }
    }

    public static long gzip(File fileIn, File fileGzipped) throws IOException {
        return gzip(fileIn, fileGzipped, Deflater.DEFAULT_COMPRESSION);
    }

    /**
     * Compresses fileIn into fileGzipped at the given Deflater level and returns MathUtils.ratio
     * of the original and compressed sizes.
     */
    public static long gzip(File fileIn, File fileGzipped, int level) throws IOException {
        final int BUFSIZE = 1024;

        InputStream in = null;
        OutputStream gzout = null;

        try {
            in = new FileInputStream(fileIn);

            FileOutputStream out = new FileOutputStream(fileGzipped);

            // The instance initializer runs after the GZIPOutputStream constructor and sets the
            // level on the inherited deflater before any data is compressed.
            gzout = new GZIPOutputStream(out, BUFSIZE) {
                {
                    def.setLevel(level);
                }
            };

            byte[] buf = new byte[BUFSIZE];
            int read;

            while ((read = in.read(buf)) > 0) {
                gzout.write(buf, 0, read);
            }

            // Closing here writes the GZIP trailer, so fileGzipped.length() below sees the final
            // size; the later closeQuietly is then a repeat close.
            gzout.close();

            return MathUtils.ratio(fileIn.length(), fileGzipped.length());
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(gzout);
        }
    }

    /**
     * Decompresses fileGzipped into fileOut, overwriting it; corrupt input surfaces as an
     * IOException.
     */
    public static void gunzip(File fileGzipped, File fileOut) throws IOException {
        final int BUFSIZE = 1024;

        InputStream in = null;
        OutputStream out = null;

        try {
            // in first holds the raw stream, so if the GZIPInputStream constructor rejects the
            // header, finally still closes the file.
            FileInputStream gzin = new FileInputStream(fileGzipped);

            in = gzin;

            in = new GZIPInputStream(gzin, BUFSIZE);

            out = new FileOutputStream(fileOut);

            byte[] buf = new byte[BUFSIZE];
            int read;

            while ((read = in.read(buf)) > 0) {
                out.write(buf, 0, read);
            }
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Parses key-separator-value lines into a sorted map. separator is a set of delimiter
     * characters for StringTokenizer, so runs of them collapse and only the first two tokens
     * count: with = as separator, a=b=c maps a to b. Keys are lowercased after optional trimming,
     * a key without a value maps to noValue, and a later duplicate key replaces the earlier one.
     */
    public static Map<String, String> toMap(String file, final String separator, final boolean trimKeys, final boolean trimValues, final String noValue) {
        final TreeMap<String, String> result = new TreeMap<String, String>();

        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(loadBytes(file));

            TextFileProcessor tfp = new TextFileProcessor(bais) {
                @Override
                public void processLine(String line) {
                    if (!TextUtils.isEmpty(line)) {
                        StringTokenizer st = new StringTokenizer(line, separator);

                        if (st.hasMoreTokens()) {
                            String key = (trimKeys ? st.nextToken().trim() : st.nextToken()).toLowerCase();

                            if (st.hasMoreTokens()) {
                                String value = trimValues ? st.nextToken().trim() : st.nextToken();

                                result.put(key, value);
                            } else {
                                result.put(key, noValue);
                            }
                        }
                    }
                }

                @Override
	        public void processException(Throwable exc) {
		    // Rethrown unchecked so a processing failure stops the parse.
		    throw Logger.getRuntimeException(exc);
                }
            };

            // Any failure reaching the catch below, including a missing file, is at most logged;
            // the map returned then holds whatever lines were processed before it.
            tfp.run();

        } catch (Throwable exc) {
            if (isLogErrors()) {
                Logger.printTrace(exc);
            }
        }

        return result;
    }

    /**
     * One outcome per check in renameOrMove, returned by the first check that fails; OK covers
     * both a direct rename and a verified copy.
     */
    public static enum RenameResult {OK, NULL_SRC, NULL_DST, EQUALS, SRC_DOES_NOT_EXIST, SRC_IS_DIRECTORY, DST_EXISTS, DST_IS_DIRECTORY, DST_NOT_DELETED, SRC_NOT_DELETED, SRC_DIFFERENT_DST};

    /**
     * Null names become null files, so the File overload reports NULL_SRC or NULL_DST.
     */
    public static RenameResult renameOrMove(String source, String target, boolean overwrite) throws Exception {
        return renameOrMove(source == null ? null : new File(source), target == null ? null : new File(target), overwrite);
    }

    /**
     * Checks run in a fixed order and the first failing one decides the result: null arguments,
     * identical paths, a missing or directory source, an existing target without overwrite, a
     * directory target, then deleting the target. When renameTo fails the file is copied and
     * compared byte for byte before the source is deleted, so the source survives if the copy
     * differs. Exceptions from the copy or comparison propagate.
     */
    public static RenameResult renameOrMove(File source, File target, boolean overwrite) throws Exception {
        if (source == null) {
            return RenameResult.NULL_SRC;
        }

        if (target == null) {
            return RenameResult.NULL_DST;
        }

        // File.equals compares abstract pathnames, so two different spellings of one file pass
        // this check.
        if (source.equals(target)) {
            return RenameResult.EQUALS;
        }

        if (!source.exists()) {
            return RenameResult.SRC_DOES_NOT_EXIST;
        }

        if (source.isDirectory()) {
            return RenameResult.SRC_IS_DIRECTORY;
        }

        if (!overwrite && target.exists()) {
            return RenameResult.DST_EXISTS;
        }

        if (target.isDirectory()) {
            return RenameResult.DST_IS_DIRECTORY;
        }

        // A target that does not exist counts as deleted, since delete reports whether the path is
        // gone.
        if (!delete(target)) {
            return RenameResult.DST_NOT_DELETED;
        }

        if (!source.renameTo(target)) {
            copyFile(source, target);

            if (!equals(source, target)) {
                return RenameResult.SRC_DIFFERENT_DST;

            } else {
                if (!delete(source)) {
                    return RenameResult.SRC_NOT_DELETED;
                }
            }
        }

        return RenameResult.OK;
    }

    /**
     * Reflective File.toPath; null for a null file or any failure, such as an invalid path.
     */
    public static Object toPath(File file) {
        try {
            return file == null ? null : MethodUtils.invoke(file, "toPath");
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Reverse of toPath; an object without a toFile method, or any other failure, gives null.
     */
    public static File toFile(Object path) {
        try {
            return path == null ? null : ((File) MethodUtils.invoke(path, "toFile"));
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Asks Files.isSymbolicLink by reflection and parses its string form; false on any failure.
     */
    public static boolean isSymbolicLink(File file) {
        try {
            Object path = toPath(file);

            if (path == null) {
                return false;
            }

            return TextUtils.getBoolean(MethodUtils.invokeStatic("java.nio.file.Files", "isSymbolicLink", path).toString());
        } catch (Throwable exc) {
            return false;
        }
    }

    public static boolean isHardLink(String unixfullpath) {
        return isHardLink(new File(unixfullpath));
    }

    /**
     * True when the Unix link count is above 1, so nlink 2 gives true. Where the unix view is
     * unavailable getAttribute gives null, the unboxing throws, and the catch returns false.
     */
    public static boolean isHardLink(File file) {
        try {
            return ((Integer) getAttribute(file, "unix:nlink", false)) > 1;
        } catch (Throwable exc) {
            return false;
        }
    }

    public static Object getAttribute(String file, String attribute) {
        return getAttribute(file, attribute, false);
    }

    public static Object getAttribute(File file, String attribute) {
        return getAttribute(file, attribute, false);
    }

    public static Object getAttribute(String file, String attribute, boolean nofollow) {
        return getAttribute(new File(file), attribute, nofollow);
    }

    /**
     * Reflective Files.getAttribute with a LinkOption array from linkOptions; attribute uses the
     * view:name form, such as posix:owner. Any failure, including an unsupported view, gives null.
     */
    public static Object getAttribute(File file, String attribute, boolean nofollow) {
        try {
            Object path = toPath(file);

            if (path == null) {
                return null;
            }

            Object options = linkOptions(nofollow);

            return MethodUtils.invokeStatic("java.nio.file.Files", "getAttribute", new Object[] {path, attribute, options});
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Resolves the real path, following links unless nofollow; the file must exist, since
     * otherwise the call fails and null is returned.
     */
    public static Object toRealPath(File file, boolean nofollow) {
        try {
            Object path = toPath(file);

            if (path == null) {
                return null;
            }

            Object options = linkOptions(nofollow);
            // Path.toRealPath(LinkOption... options)

            return MethodUtils.invoke(path, "toRealPath", new Object[] {options});
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Target of the link as stored, which may be relative; null when linkfile is not a link or on
     * any failure.
     */
    public static String readSymbolicLink(File linkfile) {
        try {
            Object path = toPath(linkfile);

            if (path == null) {
               return null;
            }

            return MethodUtils.invokeStatic("java.nio.file.Files", "readSymbolicLink", path).toString();
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Path objects are rendered absolute and normalized, so a/../b under working directory /w
     * gives /w/b; other objects use their own toString. Null input or any failure gives null.
     */
    public static String toString(Object path) {
        try {
            if (path == null) {
                return null;
            }

            if (ClassUtils.isAssignableFrom("java.nio.file.Path", path.getClass())) {
                return MethodUtils.invoke(MethodUtils.invoke(path, "toAbsolutePath"), "normalize").toString();
            } else {
                return path.toString();
            }
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Creates link pointing at existentFile, passing an empty FileAttribute array for the varargs
     * parameter, and returns the new link's path string; null on any failure, such as an existing
     * link.
     */
    public static String createSymbolicLink(File link, File existentFile) {
        try {
            Object linkPath = toPath(link);

            Object target = toPath(existentFile);

            Object dummy = ArrayUtils.newInstance("java.nio.file.attribute.FileAttribute", 0);

            return MethodUtils.invokeStatic("java.nio.file.Files", "createSymbolicLink", new Object[] {linkPath, target, dummy}).toString();
        } catch (Throwable exc) {
            return null;
        }
    }

    public static Collection<String> getPermissions(String file) {
        return getPermissions(new File(file));
    }

    /**
     * Reads posix:permissions without following links, renders the set through toString, splits it
     * with TextUtils.toStrings using "[,]", and gathers the parts into a sorted TreeSet.
     */
    public static Collection<String> getPermissions(File file) {
        return MapUtils.addAll(new TreeSet<String>(), TextUtils.toStrings(toString(getAttribute(file, "posix:permissions", true)), "[,]", true), false);
    }

    /**
     * Owner through the posix view, following links; null when unavailable.
     */
    public static String getOwner(String file) {
        return toString(getAttribute(file, "posix:owner"));
    }

    /**
     * Does not follow links by default, so a link to a regular file gives false.
     */
    public static boolean isRegularFile(File file) {
        return isRegularFile(file, true);
    }

    /**
     * Builds the LinkOption varargs array by reflection: empty when following links, or one
     * NOFOLLOW_LINKS entry. Null on failure, which callers treat as unavailable.
     */
    private static Object linkOptions(boolean nofollow) {
        // NOFOLLOW_LINKS

        try {
            Object options = nofollow ? ArrayUtils.newInstance("java.nio.file.LinkOption", 1) : ArrayUtils.newInstance("java.nio.file.LinkOption", 0);

            if (nofollow) {
                Array.set(options, 0, MethodUtils.invokeStatic("java.nio.file.LinkOption", "valueOf", "NOFOLLOW_LINKS"));
            }

            return options;
        } catch (Throwable exc) {
            return null;
        }
    }

    public static boolean isRegularFile(File file, boolean nofollow) {
        try {
            Object path = toPath(file);

            if (path == null) {
                return false;
            }

            Object options = linkOptions(nofollow);

            if (options == null) {
                return false;
            }

            return (Boolean) MethodUtils.invokeStatic("java.nio.file.Files", "isRegularFile", new Object[] {path, options});
        } catch (Throwable exc) {
            return false;
        }
    }

    public static long lastModified(File file) {
        return lastModified(file, false);
    }

    /**
     * A value with a non-zero millisecond part is already precise and returned as is: 12345
     * returns directly, while 12000 triggers Files.getLastModifiedTime. Any failure in that query
     * falls back to the File value.
     */
    public static long lastModified(File file, boolean nofollow) {
        try {
            if (file == null) {
                return INVALID_FILE_DATE_TIME;
            }

            long result = file.lastModified();

            // whole seconds may be truncated: ask the nio attributes for the precise value
            if (((result % 1000) != 0)) {
                return result;
            }

            try {
                Object path = toPath(file);

                if (path == null) {
                    return result;
                }

                Object options = linkOptions(nofollow);

                if (options == null) {
                    return result;
                }

                Object fileTime = MethodUtils.invokeStatic("java.nio.file.Files", "getLastModifiedTime", new Object[] {path, options});

                if (fileTime == null) {
                    return result;
                }

                return (Long) MethodUtils.invoke(fileTime, "toMillis");
            } catch (Throwable exc) {
                return result;
            }
        } catch (Throwable exc) {
            return INVALID_FILE_DATE_TIME;
        }
    }

    /**
     * Loads key=value pairs with Properties.load, which reads the stream as ISO 8859-1. The
     * explicit close reports a close failure to the caller; the finally close covers load
     * failures.
     */
    public static Properties toProperties(String file) throws IOException {
        Properties result = new Properties();
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);

            // load a properties file
            result.load(fis);

            fis.close();
        } finally {
            IOUtils.closeQuietly(fis);
        }

        return result;
    }


    /**
     * Rejects only entries whose name equals the given file's name, in any directory.
     */
    public static final FilenameFilter differentFrom(File _file) {
        final String thisName = _file.getName();

        return new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return !thisName.equals(name);
            }
        };
    }

    /**
     * The first accepting filter wins; with no filters nothing is accepted.
     */
    public static final FilenameFilter or(final FilenameFilter... filters) {
        return new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                for (FilenameFilter filter : filters ) {
                    if (filter.accept(dir, name)) {
                        return true;
                    }
                }

                return false;
            }
        };
    }

    /**
     * Every filter must accept; with no filters everything is accepted.
     */
    public static final FilenameFilter and(final FilenameFilter... filters) {
        return new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                for (FilenameFilter filter : filters ) {
                    if (!filter.accept(dir, name)) {
                        return false;
                    }
                }

                return true;
            }
        };
    }

    /**
     * Null or empty gives null.
     */
    public static File toFile(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * File for the real path with links resolved; null when the file does not exist or resolution
     * fails.
     */
    public static File real(File file) {
        return toFile(toRealPath(file, false));
    }

    /**
     * Any failure gives null.
     */
    public static final File getCanonicalFile(File file) {
        try {
            return file == null ? null : file.getCanonicalFile();
        } catch (Throwable exc) {
            return null;
        }
    }

    /**
     * Directories come back unchanged. For anything else the parent of its real path is used,
     * falling back to the canonical parent when the real path cannot be resolved, for example
     * because the file does not exist; a real path that is itself a directory is returned as is.
     */
    public static File getDir(File file) throws IOException {
        if (file == null) {
            return null;
        } else if (file.isDirectory()) {
            return file;
        } else {
            File real = real(file);

            if (real == null) {
                return file.getCanonicalFile().getParentFile();
            }

            return real.isDirectory() ? real : real.getCanonicalFile().getParentFile();
        }
    }

    /**
     * Returns the bytes of the first name in resources that can be found. Each name is tried first
     * as a file relative to the working directory by prefixing a dot, so /conf/a.xml becomes
     * ./conf/a.xml, then as a class-path resource of resourceClass. Misses and exceptions go to
     * the debugger and the next name is tried; null when none is found.
     */
    public static byte[] asStream(Debugger debugger, Class<?> resourceClass, String[] resources) {
        Debugger _debugger = ProxyDebugger.instance(debugger);

        for (int i = 0; i < resources.length; ++i) {
            InputStream in = null;

            try {
                String fname = resources[i];
                String resource = "." + fname;

                if (FileUtils.exists(resource)) {
                    byte[] result = FileUtils.loadBytes(resource);

                    // A hit on disk is reported at error level, a stream hit at debug level.
                    _debugger.error("RESOURCE[" + resource + "] FOUND AS FILE: " + TextUtils.getNumber(result.length) + " BYTES.");

                    return result;
                }

                in = resourceClass.getResourceAsStream(fname);

                if (in != null) {
                    byte[] result = FileUtils.loadBytes(in);

                    _debugger.debug("RESOURCE[" + fname + "] FOUND AS STREAM: " + TextUtils.getNumber(result.length) + " BYTES.");

                    return result;
                } else {
                    _debugger.error("RESOURCE[" + fname + "] NOT FOUND.");
                }
            } catch (Throwable exc) {
                _debugger.error(exc);
            } finally {
                IOUtils.closeQuietly(in);
            }
        }

        return null;
    }

    /**
     * Interned string as a lock: equal path strings share one monitor across the JVM, but
     * different spellings of the same file, such as a/b and ./a/b, get different locks.
     */
    public static Object lockFor(String file) {
        return file.intern();
    }

    public static boolean touch(String path) {
        return touch(new File(path));
    }

    public static boolean touch(File file) {
        return touch(file, System.currentTimeMillis());
    }

    /**
     * Creates an empty file when missing, then sets its modification time; returns the
     * setLastModified result, or false when creation fails, as in a missing directory.
     */
    public static boolean touch(File file, long millis) {
        try {
            if (!file.exists()) {
                new FileOutputStream(file).close();
            }

            return file.setLastModified(millis);
        } catch (IOException exc) {
            return false;
        }
    }

    public static boolean isValidDir(String path) {
        return (path == null) ? false : isValidDir(new File(path));
    }

    /**
     * Readable existing directory.
     */
    public static boolean isValidDir(File file) {
        return canRead(file) && file.isDirectory();
    }

    /**
     * Removes one trailing separator only, so a// becomes a/; null or empty is returned unchanged.
     */
    public static String withoutSeparator(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        return path.endsWith(File.separator) ? path.substring(0, path.length() - 1) : path;
    }

    public static String withSeparator(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    /**
     * Parent after dropping a trailing separator: /a/b/ gives /a, /a gives an empty string, and a
     * path without a separator gives null, as does an empty one.
     */
    public static String up(String path) {
        String _path = withoutSeparator(path);

        if (TextUtils.isEmpty(_path)) {
            return null;
        }

        int at = _path.lastIndexOf(File.separator);

        return at == -1 ? null : _path.substring(0, at);
    }

    public static String search(String path) {
        return search(null, path);
    }

    /**
     * Looks for path in currentDirectory, then in each ancestor, returning the first readable
     * match as an absolute path. With separator /, starting at /x/y/ it tries /x/y/cfg, /x/cfg,
     * then cfg relative to the working directory, because up turns /x into an empty string; up
     * then gives null and the search returns null.
     */
    public static String search(String currentDirectory, String path) {
        currentDirectory = (currentDirectory == null) ? FileUtils.getCurrentDirectory() : currentDirectory;

        do {
            File file = new File(withSeparator(currentDirectory) + path);

            if (FileUtils.canRead(file)) {
                return file.getAbsolutePath();
            } else {
                currentDirectory = up(currentDirectory);
            }
        } while (currentDirectory != null);

        return null;
    }
}
