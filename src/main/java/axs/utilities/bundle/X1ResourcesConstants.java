/*
 * Numbers the X1 resource texts from 1 to 12 and lists the key for each in keys. Position n holds
 * the key for ID n, and position 0 is the VOID 0 placeholder. X1StringPuller uses keys.length, 13,
 * as its entry count and indexes keys directly by ID.
 */
package axs.utilities.bundle;

public interface X1ResourcesConstants 
{
    public static final int FIRST_ID = 1;
        
    /**
     * Each ID chains from the previous one, so inserting a constant shifts all later IDs and needs
     * a key at the same position in keys.
     */
    public static final int TRANSACTION_ENTRY_LONG  = FIRST_ID;
    public static final int TRANSACTION_ENTRY_SHORT = TRANSACTION_ENTRY_LONG+1;
    public static final int TRANSACTION_EXIT_LONG   = TRANSACTION_ENTRY_SHORT+1;
    public static final int TRANSACTION_EXIT_SHORT  = TRANSACTION_EXIT_LONG+1;
    public static final int TRANSACTION_FORMAT      = TRANSACTION_EXIT_SHORT+1;
    
    public static final int ENQUIRY_ENTRY           = TRANSACTION_FORMAT+1;
    public static final int ENQUIRY_EXIT            = ENQUIRY_ENTRY+1;
    public static final int ENQUIRY_FORMAT          = ENQUIRY_EXIT+1;
    public static final int ENQUIRY_NO_DATA         = ENQUIRY_FORMAT+1;
        
    public static final int PROGRESS_VALUE_PROPERTIES   = ENQUIRY_NO_DATA+1;
    public static final int PROGRESS_VALUE_SEND         = PROGRESS_VALUE_PROPERTIES+1;
    public static final int PROGRESS_VALUE_TRANSACTIONS = PROGRESS_VALUE_SEND+1;
    
    //////////////////////////////////////////////////////////////////////////////////////////////
        
    public static String[] keys = {
        "VOID 0",
        "TRANSACTION ENTRY LONG",
        "TRANSACTION ENTRY SHORT",
        "TRANSACTION EXIT LONG",
        "TRANSACTION EXIT SHORT",
        "TRANSACTION FORMAT",
        "ENQUIRY ENTRY",
        "ENQUIRY EXIT",
        "ENQUIRY FORMAT",
        "ENQUIRY NO DATA",
        "PROGRESS VALUE PROPERTIES",
        "PROGRESS VALUE SEND",
        "PROGRESS VALUE TRANSACTIONS"
    };
}
