package axs.interfaces.intercom;

import axs.util.TextUtils;

import java.util.StringTokenizer;

/**
 * Camera server address in the form <code>ip:port[:user:hexPass]</code>.
 */
public class CameraServerAddress {

    /**
     * get() tokenizes on a literal ":" rather than on this constant, so the two must be changed
     * together.
     */
    private static final char SEPARATOR = ':'; //$NON-NLS-1$

    /**
     * Used when the port token is missing, empty or not an integer.
     */
    private static final int PORT = 80;

    private final String ip;

    private final int port;

    private final String user;

    private final String pass;

    /**
     ******************************************************************************
     * INSTANCIATION **************************************************************
     *****************************************************************************/

    /**
     * Instanciates a new {@link CameraServerAddress}.
     *
     * @param addr The address to manage, parse it to fill the internal fields.
     */
    public CameraServerAddress(String addr) {
        // Each part is parsed separately from the same string; malformed parts fall back to their
        // defaults instead of throwing.
        this(getIp(addr), getPort(addr), getUser(addr), getPass(addr));
    }

    /**
     * Instanciates a new <code>CameraServerAddress</code>.
     *
     * @param port Internet port as Integer
     * @param user <b>null</b> safe ;-)
     * @param pass <b>null</b> safe ;-)
     */
    public CameraServerAddress(String ip, int port, String user, String pass) {
        this.ip = ip;
        this.port = port;
        // A null or empty user or password becomes "", so the getters never return null for them.
        this.user = TextUtils.isEmpty(user) ? "" : user; //$NON-NLS-1$
        this.pass = TextUtils.isEmpty(pass) ? "" : pass; //$NON-NLS-1$
    }

    /**
     ******************************************************************************
     * GETTERS + SETTERS **********************************************************
     *****************************************************************************/

    public String getIp() {
        return this.ip;
    }

    public int getPort() {
        return this.port;
    }

    public String getUser() {
        return this.user;
    }

    public String getPass() {
        return this.pass;
    }

    /**
     ******************************************************************************
     * UTILITIES ******************************************************************
     *****************************************************************************/

    /** Builds an address string; the password is stored hex encoded. */
    public static String getAddress(String ip, int port, String user, String pass) {
        // The user and password are appended only when the user is non-empty, so a password
        // without a user is dropped, e.g. ("host", 8080, null, "x") gives "host:8080".
        return ip + SEPARATOR + port + (TextUtils.isEmpty(user) ? "" : SEPARATOR + user + SEPARATOR + TextUtils.toHex(pass)); //$NON-NLS-1$
    }

    /**
     ******************************************************************************
     * STATICS UTILITIES **********************************************************
     *****************************************************************************/

    public static String getIp(String addr) {
        return get(addr, 0, ""); //$NON-NLS-1$
    }

    /**
     * @return The address port as integer, using {@link #PORT} if not found
     */
    public static int getPort(String addr) {
        return get(addr, 1, PORT);
    }

    public static String getUser(String addr) {
        return get(addr, 2, ""); //$NON-NLS-1$
    }

    public static String getPass(String addr) {
        // Decodes the hex written by getAddress. A missing token gives whatever fromHex returns
        // for "".
        return TextUtils.fromHex(get(addr, 3, ""));//$NON-NLS-1$
    }

    /** Returns the token at the given index, or the default if missing. */
    private static String get(String addr, int idx, String def) {
        try {
            // Manage invalid addr
            if (TextUtils.isEmpty(addr)) {
                return def;
            }

            // Get indicted token
            final StringTokenizer st = new StringTokenizer(addr, ":"); //$NON-NLS-1$
            // With fewer tokens than idx, the loop runs out of tokens and the default is returned.
            for (int i = 0; i < idx; i++) {
                if (st.hasMoreTokens()) {
                    st.nextToken();
                }
            }

            return st.hasMoreTokens() ? st.nextToken() : def;

        } catch (Throwable e) {
            // Any failure, including one from TextUtils, falls back to the default.
            return def;
        }
    }

    /** Returns the token at the given index as an int, or the default if missing or invalid. */
    private static int get(String addr, int idx, int def) {
        try {
            String s = get(addr, idx, ""); //$NON-NLS-1$
            // e.g. "host:abc" throws NumberFormatException, which is caught and gives 80.
            return TextUtils.isEmpty(s) ? def : (Integer.parseInt(s));
        } catch (Throwable e) {
            return def;
        }
    }

    /**
     ******************************************************************************
     * TEST ***********************************************************************
     *****************************************************************************/

    public static void main(String[] args) {
        final String base = "address:port:user:pass"; //$NON-NLS-1$
        // Index 4 is past the four tokens, so that line prints the default ''.
        for (int i = 0; i <= 4; i++) {
            System.out.println("(" + i + ") [" + get(base, i, "''") + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }
}
