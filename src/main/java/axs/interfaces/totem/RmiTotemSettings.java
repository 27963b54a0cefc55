package axs.interfaces.totem;

/**
 * All costants that are relative to totem handler rmi server
 */
public interface RmiTotemSettings {

    /** server name to be registered in Lookup Service */
    public static final String SERVER_NAME = "TOTEM_HANDLER";
    /** server description to be registered in Lookup Service */
    public static final String SERVER_DESCR = "totemhandler";
    /** max number of attempts before to give up trying rmi registration */
    public static final int MAX_RMI_ATTEMPTS = 5;
}
