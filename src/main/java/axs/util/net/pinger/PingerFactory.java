/*
 * Static entry point that lazily builds one shared IPinger under a lock. It uses SrvPing when the
 * configured pinger type is "std" (the default) and UdpPinger otherwise; both wrap the PingServer
 * singleton. getPingResult runs a fixed ladder of shortcuts before its retry loop: disabled,
 * forced connect, local RMI address, forced failure, local IP, and invalid local address. Black
 * and white lists of host and port pairs feed the forced-failure and forced-connect checks.
 * stopPingServer shuts the server down and drops the pinger, so the next call builds a new one.
 */
package axs.util.net.pinger;

import axs.util.JdkUtil;
import axs.util.MainLib;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.HostInfoUtils;
import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeUtils;

class PingerFactory {

	private static IPinger pinger = null;
	/**
	 * Starts true and changes only through setPingSettings.
	 */
	private static boolean pingEnabled = true;
	private static final Object lock = new Object();
	private static final PingListManager blackList = new PingListManager();
	private static final PingListManager whiteList = new PingListManager();

	public static boolean startPingServer() {
		// Creates the pinger if needed and returns its isInitComplete.
		return getPinger().isInitComplete();
	}

	public static boolean serverDisable(final boolean disable) {
		synchronized (lock) {
			return PingServer.serverDisable(disable);
		}
	}

	public static void stopPingServer() {
		synchronized (lock) {
			// Only acts when a pinger exists, so calling this before first use does not touch
			// PingServer.
			if (pinger != null) {
				PingServer.serverShutdown();
				pinger = null;
			}
		}
	}

	private static IPinger getPinger() {
		synchronized (lock) {
			if (pinger == null) 
				pinger = "std".equalsIgnoreCase(BaseSettings.getPingerType("std"))
					? new SrvPing(PingServer.getInstance())
					: new UdpPinger(PingServer.getInstance());

			return pinger;
		}
	}

	public static IPingSettings getPingSettings() {
		return getPinger().getPingSettings();
	}

	public static void setPingSettings(final IPingSettings settings, final boolean pingEnabled) {
		getPinger().setPingSettings(settings);
		setPingEnabled(pingEnabled);
	}

	public static PingResult getPingResult(final String host, final int port, final int aliveTimeout, final int maxRetries) {
		if (!isPingEnabled())		// quick return.
			return PingResult.local(isLocalAddress(checkForLocalIp(host), port), "DISABLED");	

		// Forced connect is checked before forced failure, so a white-listed pair wins over a
		// black-listed one.
		if (isForceConnect(host, port))
			return PingResult.forced();

		final boolean ip = checkForLocalIp(host);
		if (isLocalAddress(ip, port))
			return PingResult.local(true, "LOCAL-ADDRESS-PORT");

		if (isForceFailure(host, port))
			return PingResult.failed();

		// isLocalIp returns false when pingLocalIp is set, so local hosts on other ports are then
		// pinged for real.
		if (isLocalIp(ip))
			return PingResult.local(true, "LOCAL-IP");

		if (!isValidLocalAddress())
			return PingResult.local(false, "INVALID-LOCAL-ADDRESS");					

		long tot = 0;

		// With auto timeout the budget is split across attempts: aliveTimeout 1000 and maxRetries
		// 4 give 250 ms per attempt.
		final int timeout = !getPingSettings().isPingAutoTimeout() ? aliveTimeout : (aliveTimeout / maxRetries);

		final long initTime = System.nanoTime();
		
		for (int retries=0; retries<maxRetries; retries++) {
			final long time = System.nanoTime();
			final boolean result = getPinger().ping(host, port, timeout);
			// Holds only the duration of the last attempt; after the loop it is replaced by the
			// total elapsed time.
			tot = TimeUtils.nanosToMillis(System.nanoTime() - time);

			if (result)
				return new PingResult(tot, true, TextUtils.getName(getPinger()) + (retries > 0 ? "(retries=" + (retries + 1) + ")" : ""));

			if (getPingSettings().isPingDebug())
				Logger.pingError("PING FAILED FOR " + host + " on port " + port 
					+ " - retry: " + (retries + 1)
					+ " of " + maxRetries 
					+ " (" + tot + ")");

			// Stops retrying early once the application is halting.
			if (MainLib.isHalting()) 
				break;
		}

		final long endTime = System.nanoTime();
		tot = TimeUtils.nanosToMillis(endTime - initTime);

		return PingResult.ko(tot); 
	}

	public static boolean isForceConnect(final String address, final int port) {
		if (getPingSettings().isPingForceConnect())
			return true;

		if (whiteList.contains(address, port))
			return true;

		return HostInfoUtils.isForceConnect(address, port);
	}

	public static boolean isForceFailure(final String address, final int port) {
		if (getPingSettings().isPingForceFailure())
			return true;

		if (blackList.contains(address, port))
			return true;

		return HostInfoUtils.isForceFailure(address, port);
	}

	public static boolean addToBlackList(final String address, final int port) {
		return blackList.add(address, port);
	}

	public static boolean removeFromBlackList(final String address, final int port) {
		return blackList.remove(address, port);
	}

	public static boolean addToWhiteList(final String address, final int port) {
		return whiteList.add(address, port);
	}

	public static boolean removeFromWhiteList(final String address, final int port) {
		return whiteList.remove(address, port);
	}

	private static boolean isLocalAddress(final boolean have, final int port) {
		// True only when the port equals the RMI registry port and the host was found to be local.
		return port == AXSRMIRegistry.getPort() ? have : false;
	}

	private static boolean isLocalIp(final boolean have) {
		return getPingSettings().isPingLocalIp() ? false : have;
	}

	private static boolean checkForLocalIp(final String host) {
		if (JdkUtil.isLocalAddress(host))
			return true;

		// Also matches the registry's own IP string, ignoring case.
		return host.equalsIgnoreCase(AXSRMIRegistry.getIpAddress());
	}

	private static boolean isValidLocalAddress() {
		if (!getPingSettings().isPingCheckAddress())
			return true;

		try {
			return !JdkUtil.isLoopbackAddress();		// Must not be a loopback address.
		}
		catch (final Throwable t) {
			// Any failure in the check counts as an invalid local address.
			return false;
		}
	}

	public static boolean isPingEnabled() {
		return pingEnabled;
	}

	private static void setPingEnabled(final boolean pingEnabled) {
		PingerFactory.pingEnabled = pingEnabled;
	}

}
