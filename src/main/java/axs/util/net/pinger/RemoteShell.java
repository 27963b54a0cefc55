/*
 * Holds one cached RMI proxy with its rmi address and last-use time; host and port are parsed once
 * from the address, while remote and lastNanos are volatile so caller threads and the retriever
 * loop see each other's writes without locking.
 */
package axs.util.net.pinger;

import axs.util.TextUtils;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.Remote;

class RemoteShell {
	private volatile Remote remote = null;
	private volatile long lastNanos = 0;
	private final String rmiAddress;
	private final String address;
	private final int port;

	/**
	 * Starts with no remote and the current time as last use.
	 */
	public RemoteShell(final String rmiAddress) {
		this(null, System.nanoTime(), rmiAddress);
	}

	public RemoteShell(Remote remote, long lastNanos, final String rmiAddress) {
		this.rmiAddress = rmiAddress;
		address = AXSRMIRegistry.getHost(this.rmiAddress);
		port = AXSRMIRegistry.getPort(this.rmiAddress);

		setRemote(remote);
		setLastNanos(lastNanos);
	}

	public Remote getRemote() {
		return remote;
	}

	public void setRemote(Remote remote) {
		this.remote = remote;
	}

	public long getLastNanos() {
		return lastNanos;
	}

	public void setLastNanos(long lastNanos) {
		this.lastNanos = lastNanos;
	}

	public String getRmiAddress() {
		return rmiAddress;
	}

	public String getAddress() {
		return address;
	}

	public int getPort() {
		return port;
	}
	
	public String toString() {
		return TextUtils.getName(this) + "[rmiAddress=" + getRmiAddress() + ",remote=" + getRemote() + "]";
	}
}
