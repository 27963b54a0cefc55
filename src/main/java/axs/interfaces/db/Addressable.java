package axs.interfaces.db;

/**
 * Object with a sequence in the DB
 */
public interface Addressable {
    /**
     * Identifier taken from the DB sequence for this record; it is an int, not a long.
     */
    int getDatabaseId();
    void setDatabaseId(int dbId);
}
