package axs.interfaces.db;

/**
 * Blob table record with int id
 */
public interface IBlobIdRecord
{
    // KEY
    int       getKey();
    /**
     * Integer key of a blob record; the data fields are in IBlobRecord.
     */
    void      setKey(int code);
}
