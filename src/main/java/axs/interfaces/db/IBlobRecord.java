/*
 * Accessors for a blob record's byte content, its name and its modification time.
 */
package axs.interfaces.db;

/**
 * Blob table record
 */
public interface IBlobRecord
{
    // DATA
    byte[]    getBlob();
    void      setBlob(byte[] bb);
    String    getBlobName();
    void      setBlobName(String name);
    long      getBlobModificationTime();
    void      setBlobModificationTime(long time);
}
