package axs.interfaces.db;

/**
 * Authorization table
 */
public interface IAuthorization extends IMapRecord, Addressable {
    /**
     * Limits shared by implementors. Authorization ids in setKey(timeout, id) must stay within
     * 1..MAX_AUTHORIZATIONS.
     */
    public static final int MAX_LINKS = 8;
    public static final int MAX_AUTHORIZATIONS = 32;
    public static final int MAX_AUTHORIZATIONS_PER_SITE = 1024;

    // May be persistent or ZERO.
    long getKey();

    // Make the key persistent or ZERO using the ID's and timeout. ID's must be sequenced, one to MAX_AUTHORIZATIONS compatible with number of Control strings used on persistence.
    // If key should be stored, ID's must be != 0 and make (strictly) valid the timeout, otherwise make ID's & timout zero.
    void   setKey(long key);
    void   setKey(int timeout, int id);

    // Info
    int getTerminalId(); // owner
    int getAuthorizationId(); // owner

    // RUNTIME values - DC3000 like
    int[] getTimeModelId();
    /**
     * The argument picks one of the two array entries, as the setter below notes.
     */
    int   getTimeModelId(int ALWAYS_OR_IN_OUT);
    void  setTimeModelId(int[] modelId); // there are 2 possible values
    void  setTimeModelId(int ALWAYS_OR_IN_OUT, int modelId);

    int[] getActionId();
    /**
     * The argument picks one of the two action entries, as with the time model ids.
     */
    int   getActionId(int IN_OR_OUT);
    void  setActionId(int[] actionId); // there are 2 possible values
    void  setActionId(int IN_OR_OUT, int actionId);

    byte  getWorkingDefcon();
	void  setWorkingDefcon(byte workingDefcon);
}
