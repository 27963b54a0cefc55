/*
 * Holds the fixed settings of one table: its record class, name, three default numbers, whether it
 * is downloadable and journalized, and its static triggers. Four more flags are computed once in
 * the constructor by checking which of VersionedRecord, Addressable, QueueRecord and MapRecord the
 * record class can be assigned to. The constructors taking an int resolve the name through
 * TableConstants.tableName. The shorter constructors default to downloadable, not journalized,
 * with null triggers. getFileName joins the name with the data file extension.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.db.store.QueueRecord;
import axs.db.store.Trigger;
import axs.db.store.VersionedRecord;
import axs.interfaces.db.Addressable;

import java.util.Arrays;

public class TableParameters {

    private final Class<?> tableClass;
    private final String tableName;
    private final int defaultFMNumber;
    private final int defaultFCNumber;
    private final int defaultWSMNumber;
    private final boolean versioned;
    private final boolean addressable;
    private final boolean queue;
    private final boolean map;
    private final boolean downloadable;
    private final boolean journalized;

    private final Trigger[] staticTriggers;

    public TableParameters(Class<?> tableClass, String tableName, int defaultFMNumber, int defaultFCNumber,
                           int defaultWSMNumber, boolean downloadable, boolean journalized, Trigger[] staticTriggers) {
        this.tableClass = tableClass;
        this.tableName = tableName;
        this.defaultFMNumber = defaultFMNumber;
        this.defaultFCNumber = defaultFCNumber;
        this.defaultWSMNumber = defaultWSMNumber;
        this.downloadable = downloadable;
        this.journalized = journalized;
        // Each flag is tested on its own, so one class can set several of them, for example a
        // MapRecord subclass that implements Addressable. A null tableClass makes isAssignableFrom
        // throw NullPointerException.
        this.versioned = VersionedRecord.class.isAssignableFrom(tableClass);
        this.addressable = Addressable.class.isAssignableFrom(tableClass);
        this.queue = QueueRecord.class.isAssignableFrom(tableClass);
        this.map = MapRecord.class.isAssignableFrom(tableClass);
        // The array is kept as passed in, including null from the shorter constructors.
        this.staticTriggers = staticTriggers;
    }

    public TableParameters(Class<?> tableClass, String tableName, int defaultFMNumber, int defaultFCNumber,
                           int defaultWSMNumber) {
        // These defaults mean downloadable is true, journalized is false and there are no static
        // triggers.
        this(tableClass, tableName, defaultFMNumber, defaultFCNumber, defaultWSMNumber,
        		true, false, null);
    }

    /* table name looked up by table code */
    public TableParameters(Class<?> tableClass, int tableId, int defaultFMNumber, int defaultFCNumber,
            int defaultWSMNumber, boolean downloadable, boolean journalized, Trigger[] staticTriggers) {
        // tableId must be between 0 and 87 or the array lookup throws
        // ArrayIndexOutOfBoundsException. For example, TRANSACTION_TABLE (24) resolves to
        // "transaction".
        this(tableClass, TableConstants.tableName[tableId], defaultFMNumber, defaultFCNumber, defaultWSMNumber,
             	downloadable, journalized, staticTriggers);
    }

    public TableParameters(Class<?> tableClass, int tableId, int defaultFMNumber, int defaultFCNumber,
            int defaultWSMNumber) {
        this(tableClass, TableConstants.tableName[tableId], defaultFMNumber, defaultFCNumber, defaultWSMNumber);
    }

    public int getDefaultFCNumber() {
        return defaultFCNumber;
    }

    public int getDefaultFMNumber() {
        return defaultFMNumber;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getTableName() {
        return tableName;
    }

    public String getFileName() {
        // For the name "user" this returns "user.dat".
        return getTableName() + TableConstants.DATA_FILE_EXTENSION;
    }

    public String getClassName() {
        return getTableClass().getName();
    }

    public int getDefaultWSMNumber() {
        return defaultWSMNumber;
    }

    public boolean isAddressable() {
        return addressable;
    }

    public boolean isVersioned() {
        return versioned;
    }

    public boolean isQueue() {
        return queue;
    }

    public boolean isMap() {
        return map;
    }

    public Trigger[] getStaticTriggers() {
        // Returns the stored array itself, which is null when a short constructor was used.
        return staticTriggers;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isJournalized() {
        return journalized;
    }

    @Override
    public String toString() {
        return "TableParameters [tableClass=" + tableClass + ", tableName=" + tableName + ", defaultFMNumber="
                + defaultFMNumber
                + ", defaultFCNumber=" + defaultFCNumber + ", defaultWSMNumber=" + defaultWSMNumber + ", versioned="
                + versioned + ", addressable=" + addressable + ", queue=" + queue + ", map=" + map + ", downloadable="
                + downloadable + ", journalized=" + journalized + ", staticTriggers=" + Arrays.toString(staticTriggers)
                + "]";
    }

}
