package axs.interfaces.db;

/**
 * Record to identify additional code file
 */
public interface ICodeRecord {

    /**
     * Together these two values locate the additional code file.
     */
    String getExtSubDir();
    String getExtension();
}
