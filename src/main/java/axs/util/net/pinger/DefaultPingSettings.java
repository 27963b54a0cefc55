/*
 * Implements IPingSettings by delegating each stored value read, and the alive-timeout write, to
 * the static BaseSettings, so every instance sees the same global configuration. The derived
 * values toString, isAutoSwitch and getMaxWaitTime are computed by PingSettings helpers from this
 * object's own getters.
 */
package axs.util.net.pinger;

import axs.util.net.IPingSettings;
import axs.util.properties.BaseSettings;

class DefaultPingSettings implements IPingSettings {
	public int		getPingCacheMinValidity() {return BaseSettings.getPingCacheMinValidity();}
	public int		getPingCacheMaxValidity() {return BaseSettings.getPingCacheMaxValidity();}
	public int		getAliveTimeout() {return BaseSettings.getAliveTimeout();}
	public int		getPingAutoSwitch() {return BaseSettings.getPingAutoSwitch();}
	public int		getMaxPingRetries() {return BaseSettings.getMaxPingRetries();}
	public boolean	isPingCacheEnabled() {return BaseSettings.isPingCacheEnabled();}
	public boolean	isPingDebug() {return BaseSettings.isPingDebug();}
	public boolean	isPingCheckAddress(){return BaseSettings.isPingCheckAddress();}
	public boolean	isPingAutoTimeout() {return BaseSettings.isPingAutoTimeout();}
	public boolean 	isPingForceFailure(){return BaseSettings.isPingForceFailure();}
	public boolean 	isPingForceConnect(){return BaseSettings.isPingForceConnect();}
	/**
	 * Writes through to BaseSettings, so the new timeout is seen by every instance and by any
	 * other code reading BaseSettings.
	 */
	public void setAliveTimeout(int timeout) {BaseSettings.setAliveTimeout(timeout);}
	public String toString() {return PingSettings.toString(this);}
	public boolean 	isAutoSwitch() {return PingSettings.isAutoSwitch(this);}
	public int 		getMaxWaitTime() {return PingSettings.getMaxWaitTime(this);}
	@Override
	public boolean isUseCacheOnTest() {
		return BaseSettings.isUseCacheOnTest();
	}

	@Override
	public boolean isUseRmiProxy() {
		return BaseSettings.isUseRmiProxy();
	}

	@Override
	public boolean isPingLocalIp() {
		return BaseSettings.isPingLocalIp();
	}

	@Override
	public boolean isTrapInvocations() {
		return BaseSettings.isTrapInvocations();
	}

}
