package axs.object.beans;

import axs.util.net.pinger.PingSettings;

/**
 * Implemented by beans that contain PingSettings
 */
public interface IPingSetter {
	/**
	 * Callers read the ping settings together with the enabled flag.
	 */
	PingSettings getPingSettings();
	boolean isEnabled();
}
