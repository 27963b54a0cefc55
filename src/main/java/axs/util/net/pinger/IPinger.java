/*
 * Contract for a component that pings a host and port within a timeout and holds replaceable ping
 * settings.
 */
package axs.util.net.pinger;

import axs.util.net.IPingSettings;

interface IPinger {
	boolean ping(String host,int port,int timeout);
	IPingSettings getPingSettings();
	void setPingSettings(IPingSettings settings);
	boolean isInitComplete();
}
