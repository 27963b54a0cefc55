package axs.util.rmi;

import axs.beans.NetUtils;
import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.logger.Logger;
import axs.util.net.NetConstants;

import java.net.UnknownHostException;

public class RmiUtils {
    private static final String UNSUPPORTED = "method not supported";

    /**
     * Get the host name from an rmi address
     * @param name rmi address
     * @return host name
     */
    public static final String getHost(String name) {
        // The host is the text from index 2 up to the last ':' before the last '/'. For
        // "//h:1099/svc" this gives "h". Throws if the ':' or '/' is missing.
        return name.substring(2, name.lastIndexOf(':', name.lastIndexOf('/')));
    }

    /**
     * Get the port from an rmi address
     * @param name rmi address
     * @return rmi port
     */
    public static final int getPort(String name) {
        // For "//h:1099/svc" this gives 1099. Throws if the port is not numeric or the ':' or '/'
        // is missing.
        int slash = name.lastIndexOf('/');
        return Integer.parseInt(name.substring(name.lastIndexOf(':', slash) + 1, slash));
    }

    /**
     * Get the rmi name from an rmi address
     * @param name rmi address
     * @return rmi name
     */
    public static final String getName(String name) {
        // A name with no '/' is returned whole.
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * Get the host name from an rmi address with default
     * @param name rmi address
     * @param def default value
     * @return host name
     */
    public static final String getHost(String name,String def) {
        // Catches any Throwable, so a null or malformed name also yields def.
        try {
            return getHost(name);//exception handled
        } catch (Throwable t) {
            return def;
        }
    }

    /**
     * Get the rmi port from an rmi address with default
     * @param name rmi address
     * @param def default value
     * @return rmi port
     */
    public static final int getPort(String name,int def) {
        try {
            return getPort(name);//exception handled
        } catch (Throwable t) {
            return def;
        }
    }

    /**
     * Get the rmi name from an rmi address with default
     * @param name rmi address
     * @param def default value
     * @return rmi name
     */
    public static final String getName(String name,String def) {
        try {
            return getName(name);//exception handled
        } catch (Throwable t) {
            return def;
        }
    }

    /**
     * @see NetUtils#isLocalHost(String)
     */
    public static boolean isLocalHost(String host) throws UnknownHostException {
        return NetUtils.isLocalHost(host);//throws exception
    }

    /**
     * Returns the index of port in DEFAULT_PORT, else the index of port-1, else def. If port is
     * not listed but port-1 is at index 2, the result is 2.
     */
    public static int getDefaultSocketType(String host, int port, int def){
        int idx = ArrayUtils.search(NetConstants.DEFAULT_PORT,port);
        return idx != -1 ? idx : (idx = ArrayUtils.search(NetConstants.DEFAULT_PORT,port-1)) == -1 ? def : idx;
    }

    /** Checks the throwable and its causes for the unsupported method message. */
    public static boolean isUnsupported(Throwable r) {
        // Matches the text anywhere in toString() of r or of any cause, recursing once per cause
        // level.
        if (r == null) {
            return false;
        } else if (r.toString().contains(UNSUPPORTED)) {
            return true;
        } else {
            return isUnsupported(r.getCause());
        }
    }

    public static ExtendedDebugger logger() {
        return Logger.getDebugger("Net.Rmi");
    }

    public static ExtendedDebugger logger(String host, int port) {
        return Logger.getDebugger("Net.Rmi",host,port);
    }
}
