/*
 * Ids for transaction, enquiry and progress resources, with keys holding the bundle key for each
 * id at that same array index. FIRST_ID is 1 because slot 0 is the filler "VOID 0", so
 * keys[TRANSACTION_FORMAT] is keys[5], "TRANSACTION FORMAT". A new id needs its key added at the
 * matching index.
 */
package axs.utilities.bundle;

public interface TraxResourcesConstants
{
    public static final int FIRST_ID = 1;

    public static final int TRANSACTION_ENTRY_LONG = 1;
    public static final int TRANSACTION_ENTRY_SHORT = 2;
    public static final int TRANSACTION_EXIT_LONG = 3;
    public static final int TRANSACTION_EXIT_SHORT = 4;
    public static final int TRANSACTION_FORMAT = 5;

    public static final int ENQUIRY_ENTRY = 6;
    public static final int ENQUIRY_EXIT = 7;
    public static final int ENQUIRY_FORMAT = 8;
    public static final int ENQUIRY_NO_DATA = 9;

    public static final int PROGRESS_VALUE_PROPERTIES = 10;
    public static final int PROGRESS_VALUE_SEND = 11;
    public static final int PROGRESS_VALUE_TRANSACTIONS = 12;

    /**
     * Thirteen entries cover slots 0 to 12, so PROGRESS_VALUE_TRANSACTIONS (12) is the last valid
     * index.
     */
    public static final String[] keys = new String[]
            {
                    "VOID 0",
                    "TRANSACTION ENTRY LONG", "TRANSACTION ENTRY SHORT", "TRANSACTION EXIT LONG", "TRANSACTION EXIT SHORT", "TRANSACTION FORMAT",
                    "ENQUIRY ENTRY", "ENQUIRY EXIT",  "ENQUIRY FORMAT", "ENQUIRY NO DATA",
                    "PROGRESS VALUE PROPERTIES", "PROGRESS VALUE SEND", "PROGRESS VALUE TRANSACTIONS"
            };
}
