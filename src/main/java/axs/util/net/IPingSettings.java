/*
 * Holds defaults and limits for ping and ping-cache settings as constants, and declares the
 * getters, plus one alive-timeout setter, that an implementation supplies.
 */
package axs.util.net;

public interface IPingSettings
{
    /**
     * Lower and upper bounds for a seconds setting.
     */
    public static final byte MIN_SECONDS=0;
    public static final byte MAX_SECONDS=100;
    /**
     * Retries range from 1 to 127, the largest value a byte holds, with 4 as the default.
     */
    public static final byte MIN_RETRIES=1;
    public static final byte DEF_RETRIES=4;
    public static final byte MAX_RETRIES=127;
    /**
     * Lower and upper bounds for the ping cache validity, followed by the default alive timeout.
     */
    public static final int CACHE_MIN_VALIDITY=3000;
    public static final int CACHE_MAX_VALIDITY=10000;
    public static final int ALIVE_TIMEOUT=1000;
    public static final int AUTO_SWITCH=1;
    public static final boolean CACHE_ENABLED=true;
    public static final boolean DEBUG=false;
    public static final boolean CHECK_ADDRESS=true;
    public static final boolean AUTO_TIMEOUT=false;
    public static final boolean FORCE_FAILURE=false;
    public static final boolean FORCE_CONNECT=false;
    public static final boolean USE_CACHE_ON_TEST=false;
    public static final boolean USE_RMI_PROXY=true;
    public static final boolean PING_LOCAL_IP=false;
	public static final boolean TRAP_INVOCATIONS=false;
    
	public int getPingCacheMinValidity();
	public int getPingCacheMaxValidity();
	public int getAliveTimeout();
	public int getPingAutoSwitch();
	public int getMaxPingRetries();
	public int getMaxWaitTime();
	public boolean isPingCacheEnabled();
	public boolean isPingDebug();
	public boolean isPingCheckAddress();
	public boolean isPingAutoTimeout();
	public boolean isPingForceConnect();
	public boolean isPingForceFailure();
	public boolean isAutoSwitch();
	public boolean isUseCacheOnTest();
	public void setAliveTimeout(int aliveTimeout);
	public boolean isUseRmiProxy();
	public boolean isPingLocalIp();
	public boolean isTrapInvocations();
}
