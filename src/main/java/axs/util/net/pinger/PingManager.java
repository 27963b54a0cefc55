package axs.util.net.pinger;

import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * PING MANAGER.
 *
 */
class PingManager {
	
	/**
	 * Splits the address into host and port and pings the target directly, bypassing the cache.
	 */
	public static boolean directPing(String address) {
		return directPing(AXSRMIRegistry.getHost(address), AXSRMIRegistry.getPort(address));
	}
	
	public static boolean directPing(String address, int port) {
		return Ping.isAlive(address, port, getAliveTimeout()).isConnected();
	}
	
	/**
	 * Checks if the selected address is alive.
	 * @param address
	 * @param allowCached If <code>TRUE</code>, the cached value is used if the cache time hasn't expired yet, otherwise a brand new ping is performed before sending a value.
	 * @throws RemoteException If the selected resource isn't alive.
	 */
	public static void ping(String address, boolean allowCached) throws RemoteException {
		// With the cache on, a recent cached result may answer. With it off, every call makes a
		// fresh connection attempt.
		if(PingerFactory.getPingSettings().isPingCacheEnabled()) {
			if(!PingPerformer.isAlive(address, allowCached)) {
				throw new RemoteException("!PingPerformer.isAlive(" + address + "," + allowCached + ")");
			}
		} else if(!directPing(address)) {
			throw new RemoteException("!directPing(" + address + ")");
		}
	}
	
	/**
	 * Checks if the ping feature is enabled.
	 * @return
	 */
	public static boolean isAliveEnabled() {
		// A timeout of zero or less means the ping feature is off.
		return (getAliveTimeout() > 0);
	}
	
	/**
	 * Returns the timeout value needed for a non-iterative service to pong back.
	 * @return
	 */
	public static int getAliveTimeout() {
 		return PingerFactory.getPingSettings().getAliveTimeout();
	}
	
}
