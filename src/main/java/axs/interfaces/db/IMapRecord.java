package axs.interfaces.db;

/**
 * General record from DB
 */
public interface IMapRecord
{
    /**
     * Version number of a stored record, shared by most record interfaces here.
     */
    int getRecordVersion();
    void setRecordVersion(int recordVersion);
}
