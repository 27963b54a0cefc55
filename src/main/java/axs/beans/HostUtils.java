package axs.beans;

import axs.util.collection.MapUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

public class HostUtils {

    /**
     * Interfaces are sorted by lowercase toString so the result order does not depend on
     * enumeration order.
     */
    public static InetAddress[] getAddresses(boolean includeAll) throws SocketException{
        List list = new LinkedList();
        NetworkInterface networkInterface;
        for (Enumeration nifs = MapUtils.sort(
                NetworkInterface.getNetworkInterfaces(), new Comparator() {
            public int compare(Object a1, Object a2) {
                NetworkInterface obj1 = (NetworkInterface)a1;
                NetworkInterface obj2 = (NetworkInterface)a2;
                return obj1.toString().toLowerCase().compareTo(obj2.toString()
                        .toLowerCase());
            }
        }); nifs.hasMoreElements();) {
            networkInterface = (NetworkInterface)nifs.nextElement();
            // Unless includeAll is set, skips virtual interfaces and keeps only non-loopback,
            // non-link-local IPv4 addresses.
            if (!includeAll
                    && isVirtual(networkInterface)) {
                continue;
            }
            for (Enumeration addresses = networkInterface.getInetAddresses(); addresses
                    .hasMoreElements();) {
                InetAddress inetAddress = (InetAddress)addresses
                        .nextElement();
                if (!includeAll
                        && !isValidIPV4Address(inetAddress)) {
                    continue;
                }
                // Drops duplicate addresses, so each address appears once in the result.
                if (!list.contains(inetAddress)) {
                    list.add(inetAddress);
                }
            }
        }

        return (InetAddress[]) list
                .toArray(new InetAddress[list.size()]);
    }

    public static boolean isValidIPV4Address(InetAddress address) {
        return !address.isLoopbackAddress()
                && !address.isLinkLocalAddress() && isInet4Address(address);
    }

    public static boolean isInet4Address(InetAddress address) {
        return address instanceof Inet4Address;
    }

    /**
     * Matches only by substring of the interface description; a null interface counts as not
     * virtual.
     */
    public static boolean isVirtual(NetworkInterface iface) {
        if (iface == null) {
            return false;
        }
        String name = iface.toString().toLowerCase();
        if (name.contains("virtualbox") || name.contains("vmware") || name.contains("docker"))
            return true;

        return false;
    }

    public static String getAddress() throws SocketException{
        InetAddress[] inetAddrs = getAddresses(false);
        // Falls back to every address when no filtered one exists; returns null if the host has
        // none.
        if (inetAddrs == null || inetAddrs.length <= 0) {
            inetAddrs = getAddresses(true);
        }

        String returnStr = null;
        if (inetAddrs != null && inetAddrs.length > 0) {
            returnStr = inetAddrs[0].getHostAddress();
        }

        return returnStr;
    }

    /**
     * Returns ip when it matches one of the host's addresses, otherwise the first address. ip must
     * be non-null whenever any address exists.
     */
    public static String getAddress(String ip) throws SocketException{
        InetAddress[] inetAddrs = getAddresses(false);
        if (inetAddrs == null || inetAddrs.length <= 0) {
            inetAddrs = getAddresses(true);
        }

        String returnStr = null;
        if (inetAddrs != null && inetAddrs.length > 0) {
            for(int i = 0; i < inetAddrs.length; i++){
                if(ip.equals(inetAddrs[i].getHostAddress())) {
                    returnStr = ip;
                    break;
                }
            }
            if(returnStr == null){
                returnStr = inetAddrs[0].getHostAddress();
            }
        }

        return returnStr;
    }
}
