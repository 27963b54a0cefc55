/*
 * Determines a hardware MAC address once, when the class loads, and exposes it through
 * getEthernetMac and getUID, alongside helpers that describe interfaces, sockets, port ranges and
 * JSSE defaults. The static initializer tries up to three sources in order: the interface bound to
 * the local host address, then the first suitable up interface, then on Linux the sysfs or kernel
 * command-line files. It stops at the first source that yields a MAC. Both cached fields share
 * that result, and callers get an UnsatisfiedLinkError when it is absent. getEthernetMacForGui
 * picks an interface again using display-name prefixes, and report gathers all these facts into a
 * sorted map that main prints.
 */
package axs.beans;

import axs.util.ArrayUtils;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.net.Mac;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class NetUtils {
	/**
	 * Set only by the static initializer and never reassigned afterwards; null means no source
	 * produced a MAC or the lookup threw.
	 */
	private static Mac netMac = null;
	/**
	 * Holds the same Mac object as netMac and is assigned only after netMac has been found and
	 * logged.
	 */
	private static Mac uidMac = null;
	static {
		// Each fallback runs only while netMac is still null; catching Throwable keeps even Errors
		// from native interface calls from aborting class loading.
		try {
			Logger.debug("readMacAddressWithJava6...");
			netMac = readMacAddressWithJava6();
			if (netMac == null) {
				Logger.debug("findMacAddressesWithJava6...");
				netMac = findMacAddressesWithJava6();
			}
			// This fallback is limited to Linux because it reads /sys and /proc paths.
			if (netMac == null && SysUtils.isLinux()) {
				Logger.debug("readMacAddressWithFileForLinux...");
				netMac = readMacAddressWithFileForLinux();
			}
			Logger.debug("MAC ADDRESS = "+ netMac.getString());

			uidMac = netMac;
		} catch (Throwable e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
		}
	}

	/**
	 * Reads the MAC of the interface bound to the local host address.
	 */
	private static Mac readMacAddressWithJava6() {
		try {
			// getLocalHost resolves the machine's host name, and the interface that owns that
			// address is the one whose MAC is returned.
			InetAddress addr = InetAddress.getLocalHost();
			// if an address starts with 169.254, this is a link local address which the getByInetAddress cannot find. Use datagramsocket to get address instead
			if (addr != null && addr.getHostAddress().startsWith("169.254")) {
				Logger.error("The ip address found is link local address : " + addr);
				// Replaces the link-local address with the source address of an outbound route,
				// which getByInetAddress can match to an interface.
				addr = datagramSocketGetLocalAddress();
			}
			NetworkInterface ni = NetworkInterface.getByInetAddress(addr);
			if (ni == null) {
				Logger.warn("getByInetAddress failed. IP="+addr.toString());
				// Null tells the static initializer to move on to the next source.
				return null;
			}

			byte[] macVal = ni.getHardwareAddress();

			// getHardwareAddress gives null for an interface without a hardware address, and that
			// also counts as not found here.
			Mac mac =  macVal == null ? null : new Mac(macVal);

			return mac;
		}  catch(Exception e)	{
			if (Logger.isEnabled()) {
				Logger.error("readMacAddressWithJava6: Unable to get hardware information", e);
			}
			return null;
		}
	}

	/**
	 * Called if we are running JRE 6.  Since we don't know the server ip, need to iterate over the interfaces to find
	 * one that is up (probably only one).
	 */
	private static Mac findMacAddressesWithJava6() {
		try {
			Enumeration<NetworkInterface> ens = NetworkInterface.getNetworkInterfaces();
			if (ens == null) {
				return null;
			}
			// Returns the first interface, in enumeration order, that is up, is not virtual,
			// loopback or point-to-point, and has a hardware address; later candidates are never
			// examined.
			while (ens.hasMoreElements()) {
				NetworkInterface ni = ens.nextElement();
				if (!ni.isUp()) {
					continue;
				}
				if (ni.isVirtual() || ni.isLoopback() || ni.isPointToPoint()) {
					continue;
				}

				byte[] macVal = ni.getHardwareAddress();
				if (macVal == null) {
					continue;
				}
				Logger.warn("findMacAddressesWithJava6 found MAC of "+ ni.getDisplayName());
				return new Mac(macVal);
			}
		} catch(Exception e)	{
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
			return null;
		}
		return null;
	}

	/**
	 * Called to learn the display name that matches the configured adaptor
	 */
	private static String readMacAddressDisplayNameWithJava6() {
		try	{
			// If no interface owns the local host address, ni is null and the NullPointerException
			// from getDisplayName is caught, so the method returns null.
			NetworkInterface ni = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			return ni.getDisplayName();
		} catch(Exception e) {
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
			return null;
		}
	}


	/**
	 * Finds the first valid adaptor that is up and whose display name does not start with
	 * one of the comma separated prefixes in displayName.
	 */
	private static Mac readMacAddressesWithJava6(String displayName) {
		try {
			Enumeration<NetworkInterface> ens = NetworkInterface.getNetworkInterfaces();
			while (ens.hasMoreElements()) {
				NetworkInterface ni = ens.nextElement();

				// skip gathers the name and MAC tests; an interface that passes them must still be
				// up and neither virtual nor loopback, though point-to-point interfaces are
				// accepted here.
				boolean skip = false;
				String disp = ni.getDisplayName();
				if (disp == null || disp.isEmpty()) {
					skip = true;
				} else {
					byte[] macVal = ni.getHardwareAddress();

					// An all-zero MAC is detected by comparing with a freshly zeroed array of the
					// same length, so 00:00:00:00:00:00 is skipped like a missing one.
					if (macVal == null || macVal.length == 0 || Arrays.equals(macVal, new byte[macVal.length])) {
						skip = true;
					} else {
						// Matching is by prefix: with displayName "tap,br", an interface displayed
						// as "br0" is skipped. The list is split again for every interface.
						String[] displayNames = displayName.split(",");
						for (String name : displayNames) {
							if (disp.startsWith(name)) {
								skip = true;
							}
						}
					}
				}
				if (!skip) {
					if (!ni.isUp()) {
						continue;
					}
					if (ni.isVirtual() || ni.isLoopback()) {
						continue;
					}
					// Read again because the macVal checked above is scoped to the else branch.
					byte[] macVal = ni.getHardwareAddress();
					Mac mac =  new Mac(macVal);

					return mac;
				}
			}
		} catch(Exception e)	{
			if (Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
			return null;
		}
		return null;
	}

	/**
	 * Returns another MAC string only when the adaptor of the local host address cannot be
	 * identified or starts with one of the comma-separated prefixes in disp; otherwise it returns
	 * null. Example: disp "tap,br" with local adaptor "br0" sets skip and searches the other
	 * adaptors, while local adaptor "eth0" returns null. The UnsatisfiedLinkError escapes the try
	 * because it is an Error, not an Exception.
	 */
	public static String getEthernetMacForGui(String disp) throws UnsatisfiedLinkError	{
		try {
			if(netMac == null) {
				throw new UnsatisfiedLinkError("Unable to get MAC address.");
			}

			boolean skip = false;
			String displayName = readMacAddressDisplayNameWithJava6();

			/*
			 * If we can't figure out which interface we are connecting to, no way to filter
			 * out the bad ones, so use the first one in the list that is valid.
			 */
			if (displayName == null) {
				skip = true;
			}

			String ignores = null;
			String[] displayNames = disp.split(",");
			// the local adaptor is in the ignore list, so look for another one
			if (displayName != null) {
				for (int i=0; i<displayNames.length; ++i){
					if (displayName.startsWith(displayNames[i])) {
						skip = true;
					}
				}
			}
			if (!skip) {
				return null;
			}

			// readMacAddressesWithJava6 applies the same prefixes to every interface, so any
			// adaptor it returns does not start with one of them; null means none qualified.
			Mac mac =  readMacAddressesWithJava6(disp);
			return (mac == null) ? null : mac.getString();
		} catch (Exception e) {
			Logger.drop(e);
			return null;
		}
	}

	private static Mac readMacAddressWithFileForLinux() {
		// first read from eth address file
		Mac mac = readMacAddressWithFileForLinux(MacAddressLinuxFile.ETH_ADDRESS);
		// if value not found, read from cmd line command
		 if (mac == null) {
			mac = readMacAddressWithFileForLinux(MacAddressLinuxFile.CMDLINE);
		}
		return mac;
	}

	private static  Mac readMacAddressWithFileForLinux(MacAddressLinuxFile macAddressLinuxFile) {
		FileReader fr = null;
		try {
			fr = new FileReader(macAddressLinuxFile.getFilePath());	// can cause FileNotFoundException
			BufferedReader b = new BufferedReader(fr);

			// Only the first line of the file is read; CMDLINE cuts the 17-character MAC out of
			// it, while ETH_ADDRESS uses the line as is.
			String line = macAddressLinuxFile.getMacString(b.readLine());
			/*
			 * MAC address is in the following format, with 17 characters.
			 * XX:XX:XX:XX:XX:XX
			 */
			StringTokenizer st = new StringTokenizer(line, ":");
			// Splits on colons and lets TextUtils.getByteArray convert the tokens; any read or
			// parse failure, including a null first line, lands in the catch and yields null.
			byte[] macVal = TextUtils.getByteArray(st, line.length(), 16);

			return new Mac(macVal);
		}  catch(Exception e)	{
			if(Logger.isEnabled()) {
				Logger.error("Unable to get hardware information", e);
			}
			return null;
		} finally {
			// Closing the FileReader releases the file; the BufferedReader wrapping it holds no
			// other resource.
			IOUtils.closeQuietly(fr);
		}
	}

	/**
	 * Throws rather than returning null, so callers cannot go on without a MAC; the value does not
	 * change after class loading.
	 */
	public static Mac getEthernetMac() throws UnsatisfiedLinkError	{
		if(netMac == null) {
			throw new UnsatisfiedLinkError("Unable to get MAC address.");
		}
		return netMac;
	}

	/**
	 * Returns the same Mac as getEthernetMac, but checks uidMac separately.
	 */
	public static Mac getUID() throws UnsatisfiedLinkError	{
		if(uidMac == null) {
			throw new UnsatisfiedLinkError("Unable to get UID.");
		}
		return uidMac;
	}

	/**
	 * Formats the socket as name[local=addr:port,remote=addr:port]; for an unconnected socket,
	 * getInetAddress is null and getPort is -1. Any failure is returned inside the text rather
	 * than thrown.
	 */
	public static String toString(DatagramSocket e) {
		try {
			if (e == null) return "[DatagramSocket:null]";
			return TextUtils.getName(e) + "["
					+"local"+"="+ e.getLocalAddress() +":"+ e.getLocalPort()
					+","
					+"remote"+"="+ e.getInetAddress() +":"+ e.getPort()
					+"]";
		} catch (Throwable T) {
			Logger.drop(T);
			return "[DatagramSocket:"+T+"]";
		}
	}

	public static InetAddress[] getAddresses() throws SocketException {
		return HostUtils.getAddresses(false);
	}

	public static NetworkInterface[] getNetworkInterface() throws SocketException {
		// Collections.list drains the enumeration into a list, keeping the order the platform
		// reports.
		List<NetworkInterface> e = Collections.list(NetworkInterface.getNetworkInterfaces());
		return e.toArray(new NetworkInterface[e.size()]);
	}

	/**
	 * TCP rejects port 0 while UDP accepts it; both stop at 65535, the largest 16-bit value. For
	 * example, 0 fails here but passes isValidUdpPort.
	 */
	public static boolean isValidTcpPort(int port) {
		return 0 < port && port <= 65535;
	}

	public static boolean isValidUdpPort(int port) {
		return 0 <= port && port <= 65535;
	}

	/**
	 * Tri-state result: null for a null interface or when the native query throws, so callers must
	 * not unbox it blindly.
	 */
	public static Boolean isLoopback(NetworkInterface e) {
		try {
			return e == null ? null : e.isLoopback();
		} catch (Throwable T) {
			return null;
		}
	}

	/**
	 * Same null convention as isLoopback.
	 */
	public static Boolean isPointToPoint(NetworkInterface e) {
		try {
			return e == null ? null : e.isPointToPoint();
		} catch (Throwable T) {
			return null;
		}
	}

	/**
	 * Same null convention as isLoopback.
	 */
	public static Boolean isUp(NetworkInterface e) {
		try {
			return e == null ? null : e.isUp();
		} catch (Throwable T) {
			return null;
		}
	}

	/**
	 * Null covers a null interface, a failed query and an interface without a hardware address
	 * alike.
	 */
	public static byte[] getHardwareAddress(NetworkInterface e) {
		try {
			return e == null ? null : e.getHardwareAddress();
		} catch (Throwable T) {
			return null;
		}
	}

	/**
	 * Builds [name,display,addresses,mac,flags]; TextUtils.getValue turns each tri-state flag into
	 * a boolean so that failed queries do not throw here, and isVirtual is called directly since
	 * it declares no checked exception.
	 */
	public static String toString(NetworkInterface e) {
		if (e == null) {
			return "null";
		}

		return "["
		+ TextUtils.par("", e.getName())
		+ TextUtils.par(e.getDisplayName())
		+ (e.getInetAddresses().hasMoreElements() ? ","+MapUtils.toString(e.getInetAddresses()) : "")
		+ (getHardwareAddress(e) == null ? "" : ","+StringUtils.toMac(getHardwareAddress(e)))
		+ (TextUtils.getValue(isLoopback(e)) ? ",LOOPBACK" : "")
		+ (TextUtils.getValue(isPointToPoint(e)) ? ",POINT-TO-POINT" : "")
		+ (TextUtils.getValue(isUp(e)) ? ",UP" : "")
		+ (e.isVirtual() ? ",VIRTUAL" : "")
		+ "]";
	}

	public static Map<String,String> report() {
		// A TreeMap keeps the keys sorted as strings, so interface[10] comes before interface[2].
		// Each section has its own try, so one failure is recorded as text under its key while the
		// rest still run; a failed interface listing uses the key interface[].
		Map<String,String> e = new TreeMap<String,String>();
		try {
			e.put("address", HostUtils.getAddress());
		} catch (Throwable T) {
			e.put("address", TextUtils.getString(T));
		}
		try {
			NetworkInterface[] t = getNetworkInterface();
			for (int i = 0; i < t.length; i++) {
				e.put("interface["+i+"]", toString(t[i]));
			}
		} catch (Throwable T) {
			e.put("interface[]", TextUtils.getString(T));
		}
		try {
			e.put("addresses", ArrayUtils.toString(getAddresses(),false,false));
		} catch (Throwable T) {
			e.put("addresses", TextUtils.getString(T));
		}
		try {
			e.put("uid",getUID().getString());
		} catch (Throwable T) {
			e.put("uid", TextUtils.getString(T));
		}
		try {
			e.put("mac",getEthernetMac().getString());
		} catch (Throwable T) {
			e.put("mac", TextUtils.getString(T));
		}
		return e;
	}

	// returns the set of protocols enabled by default
	public static String[] getClientEnabledProtocols() {
		try {
			// An unconnected socket is created only to read the enabled protocols of the default
			// factory.
			SSLSocketFactory f = (SSLSocketFactory)SSLSocketFactory.getDefault();
			SSLSocket clientSocket = (SSLSocket)f.createSocket();
			return clientSocket.getEnabledProtocols();
		} catch(Throwable e) {
			if(Logger.isEnabled()) {
				Logger.error("Unable to get client enabled protocols", e);
			}
			return null;
		}
	}

	public static String[] getServerEnabledProtocols() {
		try {
			SSLServerSocketFactory sslServerSocketFactory = (SSLServerSocketFactory)SSLServerSocketFactory.getDefault();
			// Same approach as the client version, but on an unbound server socket.
			SSLServerSocket serverSocket = (SSLServerSocket)sslServerSocketFactory.createServerSocket();
			return serverSocket.getEnabledProtocols();
		} catch(Throwable e) {
			if(Logger.isEnabled()) {
				Logger.error("Unable to get server enabled protocols", e);
			}
			return null;
		}
	}

	// you can advertise any or all of the returned cipher suites by calling setEnabledCipherSuites on a server socket
	public static String[] getSupportedCipherSuites() {
		try {
			// SSLContext.getDefault can throw NoSuchAlgorithmException; any failure is logged and
			// yields null.
			SSLContext context = SSLContext.getDefault();
			SSLSocketFactory factory = context.getSocketFactory();
			return factory.getSupportedCipherSuites();
		} catch(Throwable e) {
			if(Logger.isEnabled()) {
				Logger.error("Unable to get supported ciphers", e);
			}
		}
		return null;
	}

	// returns the list of cipher suites enabled by default
	public static String[] getDefaultCipherSuites() {
		try {
			// Same failure handling as getSupportedCipherSuites.
			SSLContext context = SSLContext.getDefault();
			SSLSocketFactory factory = context.getSocketFactory();
			return factory.getDefaultCipherSuites();
		} catch(Throwable e) {
			if(Logger.isEnabled()) {
				Logger.error("Unable to get default ciphers", e);
			}
		}
		return null;
	}

	/**
	 * True when any address that hostName resolves to equals the one getLocalHost returns; an
	 * UnknownHostException from either lookup propagates to the caller.
	 */
	public static boolean isLocalHost(String hostName) throws UnknownHostException {
		InetAddress local = InetAddress.getLocalHost();
		if (local == null) {
			return false;
		}
		InetAddress[] addresses = InetAddress.getAllByName(hostName);
		if (addresses == null) {
			return false;
		}
		for (int i = 0; i < addresses.length; i++) {
			if (local.equals(addresses[i])) {
				return true;
			}
		}
		return false;
	}

	public static void main(String[] args) {
		Map<String,String> m = report();
		// Prints each report entry as key=value, iterating through MapUtils over the sorted map.
		Iterator t = MapUtils.getIterator(m);
		while (t.hasNext()) {
			Object k = MapUtils.nextKey(t);
			System.out.println(k+"="+m.get(k));
		}
	}

	private static InetAddress datagramSocketGetLocalAddress() throws Exception {
		Logger.debug("datagramSocketGetLocalAddress begin");
		try (DatagramSocket datagramSocket = new DatagramSocket()) {
			datagramSocket.connect(InetAddress.getByName("8.8.8.8"), 10002);
			InetAddress addr = datagramSocket.getLocalAddress();
			Logger.debug("datagramSocketGetLocalAddress:"+ addr);
			return addr;
		}
	}

	/**
	 * Each constant names a Linux file and how to cut a MAC string out of its first line;
	 * readMacAddressWithFileForLinux tries ETH_ADDRESS before CMDLINE.
	 */
	private enum MacAddressLinuxFile {

		ETH_ADDRESS {
			@Override
			protected String getFilePath() throws IOException {
				// For example, an interface named eth0 gives /sys/class/net/eth0/address; a null
				// interface throws here, and the caller treats that as not found.
				NetworkInterface ni = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
				return "/sys/class/net/" + ni.getName() + "/address";
			}

			@Override
			protected String getMacString(String macStr) {
				return macStr;
			}
		},
		CMDLINE {
			@Override
			protected String getFilePath() {
				return "/proc/cmdline";
			}

			// takes the 17 characters following " eth=" on the kernel command line
			@Override
			protected String getMacString(String macStr) {
				int identifierIndex = macStr.indexOf(IDENTIFIER);
				if (identifierIndex < 0) {
					throw new IllegalArgumentException("No eth identifier on the kernel command line");
				}
				// Example: "ro eth=aa:bb:cc:dd:ee:ff quiet" finds the identifier, skips its 5
				// characters and takes the next 17. Since IDENTIFIER starts with a space, eth= at
				// the very start of the line is not found, and a tail shorter than 17 makes
				// substring throw, which the caller turns into null.
				identifierIndex += IDENTIFIER.length();
				return macStr.substring(identifierIndex, identifierIndex + MAC_STR_LEN);
			}

			private static final String IDENTIFIER = " eth=";
			private static final byte MAC_STR_LEN = 17;
		};

		abstract protected String getFilePath() throws IOException;

		abstract protected String getMacString(String macStr);
	}
}
