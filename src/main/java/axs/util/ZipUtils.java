/*
 * Compresses and inflates byte arrays with raw Deflater and Inflater, and builds single-entry zip
 * archives in memory, with zip4j standard encryption when a password is given. It also converts
 * files on disk to and from such archives by appending or stripping a ".ZIP" suffix. The
 * byte-array helpers return empty input untouched and give null on failure, while the file helpers
 * log errors through ProxyDebugger and return false or null. Stream helpers open a zip4j reader
 * already positioned at the first entry, or a writer whose close also ends its entry. Directory
 * and single-file archiving use java.util.zip, and extraction from a stream rejects entries whose
 * canonical path leaves the target directory.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ZipUtils {

    // Default Byte Buffer Size
    private static final int BUFFER_SIZE = 1024;

    /**
     * Compressed size of a single zero byte at best compression, computed once at class load;
     * BUFFER_SIZE is a compile-time constant, so it is already set when this initializer calls
     * zip.
     */
    public static final int MIN_LENGTH = zip(new byte[]{0}).length;

    /**
     * Original size as a rounded percentage of compressed size: 1000 bytes compressed to 250 gives
     * 100.0 * 1000 / 250 = 400. Null or empty arrays give 0, which also rules out division by
     * zero.
     */
    public static int ratio(byte[] original, byte[] compressed) {
        if (isEmpty(original) || isEmpty(compressed)) return 0;
        return Math.round(100.0F * original.length / compressed.length);
    }

    public static byte[] zip(byte[] data) {
        // Null or empty input is returned as the same reference, not copied.
        return isEmpty(data) ? data : zip(data, 0, data.length);
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length <= 0;
    }

    /**
     * Releases the deflater's native memory and swallows any error; it always returns null, so a
     * caller can write zip = endQuietly(zip).
     */
    public static Deflater endQuietly(Deflater zip) {
        try {
            if (zip != null) zip.end();
        } catch (Throwable e) {
        }
        return null;
    }

    public static Inflater endQuietly(Inflater unzip) {
        try {
            if (unzip != null) unzip.end();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Produces zlib-format output, since Deflater is built without the nowrap flag, and unzip
     * reverses it. The offset and length must lie inside data, and the result can be larger than
     * the input.
     */
    public static byte[] zip(byte[] data, int offset, int length) {

        if (isEmpty(data) || length <= 0) return data;

        Deflater zip = null;

        try {

            // Compressor with highest level of compression
            zip = new Deflater();
            zip.setLevel(Deflater.BEST_COMPRESSION);

            // Give the compressor the data to compress
            zip.setInput(data, offset, length);
            // Marks the end of input; without it finished() never turns true and the loop below
            // never ends.
            zip.finish();

            // Create an expandable byte array to hold the compressed data.
            // It is not necessary that the compressed data will be smaller than
            // the uncompressed data.
            final ByteArrayOutputStream bos = new ByteArrayOutputStream(BUFFER_SIZE);

            // Compress the data
            byte[] buffer = new byte[BUFFER_SIZE];
            // Each deflate call emits at most BUFFER_SIZE bytes, so the loop drains the output in
            // chunks until the stream is complete.
            while (!zip.finished()) {
                int count = zip.deflate(buffer);
                bos.write(buffer, 0, count);
            }

            // On a byte array stream close does nothing, but it declares IOException, which is
            // what the catch below handles.
            bos.close();

            return bos.toByteArray();

        } catch (IOException e) {

            return null;

        } finally {
            // Runs on every path, so the native deflater is freed even when compression throws.
            endQuietly(zip);
        }
    }

    public static byte[] unzip(byte[] data) {
        return isEmpty(data) ? data : unzip(data, 0, data.length);
    }

    /**
     * Inflates a zlib stream from the given slice. Any Throwable, including a DataFormatException
     * from corrupt data, gives null.
     */
    public static byte[] unzip(byte[] data, int offset, int length) {

        if (isEmpty(data) || length <= 0) return data;

        Inflater unzip = null;

        try {

            // Decompressor
            unzip = new Inflater();

            // Give the decompressor the data to decompress
            unzip.setInput(data, offset, length);

            final ByteArrayOutputStream bos = new ByteArrayOutputStream(BUFFER_SIZE);
            byte[] buffer = new byte[BUFFER_SIZE];
            while (!unzip.finished()) {
                int count = unzip.inflate(buffer);
                // With no output and a request for more input, the data ended before the stream
                // did; a preset dictionary is needed in the other case. Either way, further calls
                // would loop forever. For example, passing only the first half of a zip() result
                // returns null here.
                if (count == 0 && (unzip.needsInput() || unzip.needsDictionary())) return null;
                bos.write(buffer, 0, count);
            }

            bos.close();
            return bos.toByteArray();

        } catch (Throwable e) {

            return null;

        } finally {
            endQuietly(unzip);
        }
    }

    /**
     * Builds a one-entry, deflated zip archive in memory. Null or empty bytes, or a missing name,
     * return bytes as they are rather than an archive.
     */
    public static byte[] zipBytes(String name, byte[] bytes) {

        if (bytes == null || bytes.length <= 0) return bytes;
        if (name == null || name.length() == 0) return bytes;

        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final ZipOutputStream os = new ZipOutputStream(buffer);

            final ZipEntry entry = new ZipEntry(name);
            entry.setSize(bytes.length);
            os.putNextEntry(entry);
            os.write(bytes);
            os.closeEntry();

            os.flush();
            os.close();

            return buffer.toByteArray();

        } catch (IOException e) {

            return null;
        }
    }

    /**
     * An empty password delegates to the unencrypted builder; otherwise the single entry is
     * written with zip4j ZIP_STANDARD encryption. The name becomes the entry's path inside the
     * archive.
     */
    public static byte[] zipBytes(String name, byte[] bytes, String password) {

        if (bytes == null || bytes.length <= 0) return bytes;
        if (name == null || name.length() == 0) return bytes;

        // Without password
        // --------------------------------------
        if (TextUtils.isEmpty(password)) return zipBytes(name, bytes);

        // With password
        // --------------------------------------
        try {

            // Parameters
            // -----------------------------------------------------------------
            final ZipParameters params = new ZipParameters();

            // Encrypt
            params.setEncryptFiles(true);
            params.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
            params.setFileNameInZip(name);

            // Zip
            // -----------------------------------------------------------------
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // zip4j takes the password as a char array and encrypts the entry while it is written.
            final net.lingala.zip4j.io.outputstream.ZipOutputStream os = new net.lingala.zip4j.io.outputstream.ZipOutputStream(buffer, password.toCharArray());

            os.putNextEntry(params);
            os.write(bytes);
            os.closeEntry();
            os.flush();
            os.close();

            return buffer.toByteArray();

        } catch (IOException e) {

            return null;
        }
    }

    /**
     * Reads the archive that zip(debugger, fileName, password) writes, plain when the password is
     * empty: the contents of all entries are appended in order into one array. Any failure is
     * logged and gives null.
     */
    public static byte[] unzipBytes(Debugger debugger, String filePath, String password) {

        try {

            if (filePath == null || filePath.length() == 0) return null;

            final FileInputStream fis = new FileInputStream(filePath);
            final ByteArrayOutputStream os = new ByteArrayOutputStream();

            // An empty password is passed as null so unencrypted archives open without one.
            try (ZipInputStream is = new ZipInputStream(fis, TextUtils.isEmpty(password) ? null : password.toCharArray())) {

                final byte[] buffer = new byte[4096];
                int offset;
                // Each entry's bytes are appended after the previous ones, so a multi-entry
                // archive comes back as one concatenated array.
                while (is.getNextEntry() != null) {
                    while ((offset = is.read(buffer)) != -1) os.write(buffer, 0, offset);
                }
            }

            return os.toByteArray();

        } catch (Throwable e) {

            ProxyDebugger.instance(debugger).error(e);
            return null;
        }
    }

    /**
     * Appends ".ZIP" unless the name already ends with it in any case: "a.txt" becomes
     * "a.txt.ZIP", and "a.zip" stays. Null or empty names are returned as they are.
     */
    public static String nameToZip(String fileName) {
        return TextUtils.isEmpty(fileName) || fileName.toUpperCase().endsWith(".ZIP") ? fileName : fileName + ".ZIP";
    }

    public static String nameToUnzip(String fileName) {
        // Drops the last four characters when they match ".zip" in any case, so "a.txt.ZIP" gives
        // "a.txt".
        return TextUtils.isEmpty(fileName) || !fileName.toUpperCase().endsWith(".ZIP") ? fileName : fileName.substring(0, fileName.length() - ".ZIP".length());
    }

    /**
     * Writes fileName's bytes into fileName plus ".ZIP", with the entry named by the full fileName
     * as given. It returns false when the source is missing or the target already exists, so
     * nothing is overwritten.
     */
    public static boolean zip(Debugger debugger, String fileName, String password) {

        try {

            // No file
            if (!FileUtils.exists(fileName)) return false;

            // Already there
            final String zipName = nameToZip(fileName);
            // A fileName that already ends in ".zip" maps to itself, which exists, so it is never
            // zipped again.
            if (FileUtils.exists(zipName)) return false;

            // Do zip
            FileUtils.saveBytes(zipName, zipBytes(fileName, FileUtils.loadBytes(fileName), password));

            // Done
            return true;

        } catch (Throwable e) {

            ProxyDebugger.instance(debugger).error(e);
            return false;
        }
    }

    /**
     * Extracts every entry of fileName, concatenated, into the name with ".ZIP" stripped. A
     * fileName without that suffix maps to itself, which exists, so the call returns false.
     */
    public static boolean unzip(Debugger debugger, String fileName, String password) {

        try {

            // No file
            if (!FileUtils.exists(fileName)) return false;

            // Already there
            final String unzipName = nameToUnzip(fileName);
            if (FileUtils.exists(unzipName)) return false;

            // Do unzip
            FileUtils.saveBytes(unzipName, unzipBytes(debugger, fileName, password));

            // Done
            return true;

        } catch (Throwable e) {

            ProxyDebugger.instance(debugger).error(e);
            return false;
        }
    }

    /**
     * Opens the archive and advances to its first entry, so the caller's reads return that entry's
     * data. It returns null after logging when the name is empty or opening fails.
     */
    public static InputStream is(Debugger debugger, String fileName, String password) {

        final Debugger deb = ProxyDebugger.instance(debugger);

        try {

            if (fileName == null || fileName.length() == 0) return null;

            // Source file
            // --------------------------------------
            final FileInputStream fis = new FileInputStream(fileName);

            // Parameters
            // --------------------------------------
            final char[] pass;
            if (TextUtils.isEmpty(password)) pass = null; else pass = password.toCharArray();

            // Zip
            // --------------------------------------
            final ZipInputStream is = new ZipInputStream(fis, pass);

            // First entry
            // --------------------------------------
            final LocalFileHeader lfh;
            // A failure here would leave the file handle open, so the stream is closed before
            // rethrowing, and the outer catch logs it.
            try {
                lfh = is.getNextEntry();
            } catch (Throwable e) {
                IOUtils.closeQuietly(is);
                throw e;
            }

            // lfh is null when the archive has no entries; the stream is still returned.
            if (deb.isDeepDebug()) deb.debug("is.entry(" + fileName + ") = " + lfh);

            return is;

        } catch (Throwable e) {

            deb.error(e);
            return null;
        }
    }

    /**
     * Creates or truncates fileName and returns a zip4j stream with one entry, also named
     * fileName, already open. The caller writes the entry data and needs only close() to finish
     * the archive. Encryption applies only when the password is non-empty.
     */
    public static OutputStream os(Debugger debugger, String fileName, String password) {

        final Debugger deb = ProxyDebugger.instance(debugger);

        try {

            if (fileName == null || fileName.length() == 0) return null;

            // Parameters
            // -----------------------------------------------------------------
            final ZipParameters params = new ZipParameters();

            // Encrypt
            params.setEncryptFiles(!TextUtils.isEmpty(password));
            // zip4j needs an explicit NONE method when encryption is off.
            params.setEncryptionMethod(params.isEncryptFiles() ? EncryptionMethod.ZIP_STANDARD : EncryptionMethod.NONE);
            params.setFileNameInZip(fileName);

            // Zip
            // --------------------------------------
            final FileOutputStream buffer = new FileOutputStream(fileName);

            final char[] pass;
            if (params.isEncryptFiles()) pass = password.toCharArray(); else pass = null;

            // Closing the stream also closes the current entry
            final net.lingala.zip4j.io.outputstream.ZipOutputStream os = new net.lingala.zip4j.io.outputstream.ZipOutputStream(buffer, pass) {

                // closeEntry runs before super.close so the entry's data and header are completed
                // before the archive is finished.
                @Override
                public void close() throws IOException {
                    super.closeEntry();
                    super.flush();
                    super.close();
                }
            };

            os.putNextEntry(params);

            return os;

        } catch (Throwable e) {

            deb.error(e);
            return null;
        }
    }

    /**
     * Recursively gathers every file under dir and stores each as an entry named by its path
     * relative to dir. Empty subdirectories produce no entries, and IOExceptions reach the caller.
     */
    public static void zipDirectory(File dir, String zipDirName) throws IOException {

        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        FileInputStream fis = null;

        try {

            final Collection<String> filesList = new ArrayList<>();
            populateFilesList(filesList, dir);

            fos = new FileOutputStream(zipDirName);
            zos = new ZipOutputStream(fos);

            for (String filePath : filesList) {

                // For ZipEntry we need to keep only relative file path, so we used substring on absolute path
                ZipEntry ze = new ZipEntry(filePath.substring(dir.getAbsolutePath().length() + 1, filePath.length()));
                zos.putNextEntry(ze);

                fis = new FileInputStream(filePath);

                // Each file is copied into its own entry, which is closed before the next
                // putNextEntry.
                IOUtils.copy(fis, zos);
                zos.closeEntry();
                //close the InputStream
                fis = (FileInputStream) IOUtils.closeQuietly(fis);
            }

        } finally {

            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(zos);
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * This method populates all the files in a directory to a List
     */
    private static void populateFilesList(final Collection files, final File dir) throws IOException {

        // dir must be a readable directory: listFiles returns null otherwise, and the loop then
        // throws. Files are added depth-first in listFiles order.
        for (File file : dir.listFiles()) {

            if (file.isFile()) files.add(file.getAbsolutePath()); else populateFilesList(files, file);
        }
    }

    public static void zipSingleFile(String fileSrcAbsPath, String zipFileAbsPath) throws IOException {

        zipSingleFile(new File(fileSrcAbsPath), zipFileAbsPath);
    }

    /**
     * Writes an archive holding one entry named by the source file's base name. The zip file is
     * created or truncated before the source is opened.
     */
    public static void zipSingleFile(File fileSrc, String zipFileAbsPath) throws IOException {

        final FileOutputStream fos = new FileOutputStream(zipFileAbsPath);
        final ZipOutputStream zos = new ZipOutputStream(fos);
        FileInputStream fis = null;

        try {
        ZipEntry ze= new ZipEntry(fileSrc.getName());
        zos.putNextEntry(ze);

        fis = new FileInputStream(fileSrc);
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        while ((len = fis.read(buffer)) > 0){
            zos.write(buffer, 0, len);
        }

        zos.closeEntry();

        //remember close it
        zos.close();

        fis.close();
        fos.close();
        } finally {
            // Closing again after the explicit closes above has no effect; these calls cover paths
            // where an exception skipped them.
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(zos);
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Extracts every entry from the stream into path, creating directories as needed and
     * overwriting existing files. debugger is used directly, so it must not be null, and closing
     * zis also closes the given stream.
     */
    public static void unzip(Debugger debugger, String path, InputStream is) throws IOException {

        java.util.zip.ZipInputStream zis = null;
        FileOutputStream fos = null;

        try {

            //create the output directory if it doesn't exist
            final File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();

            // A canonical path resolves ".." and symbolic links, so the containment test below
            // compares real locations.
            final String dirPath = dir.getCanonicalPath();

            final byte[] buffer = new byte[BUFFER_SIZE];

            //get the zipped file list entry
            zis = new java.util.zip.ZipInputStream(is);
            ZipEntry ze = zis.getNextEntry();

            while (ze != null) {
                final String fileName = ze.getName();
                final File newFile = new File(path + File.separator + fileName);

                // Refuse entries that would be written outside the output directory
                final String newPath = newFile.getCanonicalPath();
                // The separator is appended so "/out2/x" is not accepted as being inside "/out".
                // An entry "../x" extracted to "/out" resolves to "/x", fails both tests and
                // aborts the whole extraction.
                if (!newPath.equals(dirPath) && !newPath.startsWith(dirPath + File.separator)) {
                    throw new IOException("Entry outside of target directory: " + fileName);
                }

                if (ze.isDirectory()) debugger.debug("Processing directory " + newFile.getAbsolutePath());
                else debugger.debug("Unzipping to " + newFile.getAbsolutePath());

                //create all non exists folders
                //else you will hit FileNotFoundException for compressed folder
                new File(newFile.getParent()).mkdirs();

                if (!ze.isDirectory()) {

                    fos = new FileOutputStream(newFile);

                    int len;
                    // read returns -1 at the end of the current entry, which ends this copy loop.
                    while ((len = zis.read(buffer)) > 0) {

                        fos.write(buffer, 0, len);
                    }

                    fos.close();
                }

                zis.closeEntry();
                ze = zis.getNextEntry();
            }

            zis.closeEntry();

        } finally {

            IOUtils.closeQuietly(zis);

            // Close file
            // --------------------------------------
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Case-insensitive ".zip" suffix test; null or empty names give false.
     */
    public static boolean isZip(String fileName) {
        return TextUtils.isEmpty(fileName) ? false : fileName.toLowerCase().endsWith(".zip");
    }
}
