/*
 * Holds the pinger timeouts, counters and flags, with range-checked setters, and encodes them to
 * and from exactly SIZE (6) bytes in a ByteStore. The bytes hold three durations as whole seconds,
 * two counters each packed with a flag through CounterFlag8, and one byte of eight bit flags.
 * Durations pass through toSeconds and toMillis, so both the setters and a reload truncate
 * millisecond values to whole seconds clamped to 0..100 s. The copy constructor reuses this byte
 * encoding, so a copy keeps only what the six bytes carry. Static helpers let toString,
 * isAutoSwitch and getMaxWaitTime work on any IPingSettings.
 */
package axs.util.net.pinger;

import axs.db.util.CounterFlag8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;
import axs.util.net.IPingSettings;

/**
 * This class represents all the "ping settings" used in PINGER.
 * <p>
 * They can be split into three categories:
 * <p>
 * (1) Direct settings passed through method calls:
 *   <blockquote>
 *   'aliveTimeout'
 *   </blockquote>
 * <p>
 * (2) Ping server settings:
 *   <blockquote>'pingDebug', 
 *   'pingAutoTimeout'
 *   <br>
 *   'maxPingRetries'
 *   <br>
 *   'pingAutoSwitch'
 *   <br>
 *   </blockquote>
 * <p>
 * (3) Ping cache settings:
 *   <blockquote>
 *   'pingCacheEnabled'
 *   <br>
 *   'pingCacheMinValidity'
 *   <br>
 *   'pingCacheMaxValidity'
 *   <br>
 *   </blockquote>
 * <p>
 * @see IPinger
 */
public class PingSettings extends ExternalizableDbType implements IPingSettings {
	static final long serialVersionUID = -7881271385285553550L;
	private static final boolean FORCE_DEBUG = false;
		
	/**
	 * Must equal the number of putByte calls in copyTo and getByte calls in set.
	 */
	public static final int SIZE = 6;
	
	//									ping cache settings.
	private int pingCacheMinValidity = 3000;		// (secs: 0 .. 100)
	/**
	 * Both validity values are held in milliseconds but persisted as seconds, so only whole
	 * seconds from 0 to 100000 ms survive storage.
	 */
	private int pingCacheMaxValidity = 10000;		// (secs: 0 .. 100)
	//									ping server settings.
	private int aliveTimeout = 1000;
	/**
	 * The setters accept only 1..127 for this and maxPingRetries, so copyTo's byte cast cannot
	 * wrap.
	 */
	private int pingAutoSwitch = 1;
	private int maxPingRetries = 4;
	//									flags.
	private boolean pingCacheEnabled = true;
	/**
	 * Defaults to FORCE_DEBUG.
	 */
	private boolean pingDebug = FORCE_DEBUG;
	private boolean pingCheckAddress = true;
	private boolean pingAutoTimeout = false;
	private boolean pingForceFailure = false;
	private boolean pingForceConnect = false;
	
	private boolean useCacheOnTest = false;
	private boolean useRmiProxy = true;
	private boolean pingLocalIp = false;
	private boolean trapInvocations = false;

	public PingSettings() {
	}

	/**
	 * Copies by writing to a six-byte store and reading it back. rewind is needed because copyTo
	 * leaves the position at the end. The copy keeps its defaults for any value that a setter
	 * rejects.
	 */
	public PingSettings(final IPingSettings settings) {
		final ByteStore store = new ByteStore(SIZE);
		copyTo(store, settings);
		store.rewind();
		set(store);		
	}

	@Override
	public int getPingCacheMinValidity() {
		return pingCacheMinValidity;
	}

	@Override
	public int getPingCacheMaxValidity() {
		return pingCacheMaxValidity;
	}

	@Override
	public boolean isPingCacheEnabled() {
		return pingCacheEnabled;
	}

	@Override
	public boolean isPingDebug() {
		return pingDebug;
	}

	@Override
	public boolean isPingCheckAddress() {
		return pingCheckAddress;
	}

	@Override
	public boolean isPingAutoTimeout() {
		return pingAutoTimeout;
	}
	
	@Override
	public boolean isPingForceFailure() {
		return pingForceFailure;
	}

	@Override
	public boolean isPingForceConnect() {
		return pingForceConnect;
	}

	@Override
	public void setAliveTimeout(final int timeout) {
		// trunc rounds through whole seconds: 2500 becomes 2000, 250000 is clamped to 100000, and
		// -5 becomes 0.
		this.aliveTimeout = trunc(timeout);
	}

	@Override
	public int getAliveTimeout() {
		return aliveTimeout;
	}

	@Override
	public int getPingAutoSwitch() {
		return pingAutoSwitch;
	}

	@Override
	public int getMaxPingRetries() {
		return maxPingRetries;
	}

	public void setMaxPingRetries(final int maxPingRetries) {
		// Out-of-range values are ignored and the previous value is kept; this also applies when
		// set decodes a stored counter.
		if (maxPingRetries >= 1 && maxPingRetries <= 127)
			this.maxPingRetries = maxPingRetries;
	}

	public void setPingAutoSwitch(final int pingAutoSwitch) {
		if (pingAutoSwitch >= 1 && pingAutoSwitch <= 127)
			this.pingAutoSwitch = pingAutoSwitch;
	}

	public void setPingAutoTimeout(final boolean pingAutoTimeout) {
		this.pingAutoTimeout = pingAutoTimeout;
	}

	public void setPingCacheEnabled(final boolean pingCacheEnabled) {
		this.pingCacheEnabled = pingCacheEnabled;
	}

	public void setPingCacheMaxValidity(final int pingCacheMaxValidity) {
		// Zero or negative values are ignored, so a stored 0 seconds leaves the current value
		// (10000 on a fresh object).
		if (pingCacheMaxValidity > 0)
			this.pingCacheMaxValidity = trunc(pingCacheMaxValidity);
	}

	public void setPingCacheMinValidity(final int pingCacheMinValidity) {
		if (pingCacheMinValidity > 0)
			this.pingCacheMinValidity = trunc(pingCacheMinValidity);
	}

	public void setPingCheckAddress(final boolean pingCheckAddress) {
		this.pingCheckAddress = pingCheckAddress;
	}

	public void setPingDebug(final boolean pingDebug) {
		this.pingDebug = pingDebug;
	}
	
	public void setPingForceFailure(final boolean pingForceFailure) {
		this.pingForceFailure = pingForceFailure;
	}

	public void setPingForceConnect(final boolean pingForceConnect) {
		this.pingForceConnect = pingForceConnect;
	}


	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public boolean isAutoSwitch() {
		return isAutoSwitch(this);
	}
	
	@Override
	public int getMaxWaitTime() {
		return getMaxWaitTime(this);
	}

	@Override
	public boolean isUseCacheOnTest() {
		return useCacheOnTest;
	}

	public void setUseCacheOnTest(final boolean useCache) {
		this.useCacheOnTest = useCache;
	}

	@Override
	public boolean isUseRmiProxy() {
		return useRmiProxy;
	}

	public void setUseRmiProxy(final boolean useRmiProxy) {
		this.useRmiProxy = useRmiProxy;
	}

	@Override
	public void copyTo(final ByteStore store) {
		copyTo(store, this);
	}
	
	/**
	 * This method copies the given settings to a byte store, which can be used to store
	 * the object data in a file.
	 */
	public static void copyTo(final ByteStore store, final IPingSettings settings) {
		// The order of these six writes is the storage format; set must read them back in the same
		// order.
		store.putByte(toSeconds(settings.getPingCacheMinValidity()));
		store.putByte(toSeconds(settings.getPingCacheMaxValidity()));
		store.putByte(toSeconds(settings.getAliveTimeout()));

		store.putByte(new CounterFlag8((byte)settings.getPingAutoSwitch(), settings.isTrapInvocations()).get());
		store.putByte(new CounterFlag8((byte)settings.getMaxPingRetries(), settings.isPingLocalIp()).get());
		
		// Bit layout from 0 to 7: cache enabled, debug, check address, auto timeout, force
		// failure, force connect, cache on test, RMI proxy. These indices must match the getBit
		// calls in set.
		store.putByte(
			TextUtils.setBit(TextUtils.setBit(TextUtils.setBit(TextUtils.setBit(TextUtils.setBit(TextUtils.setBit(TextUtils.setBit(TextUtils.setBit((byte)0x00, 
				0, settings.isPingCacheEnabled()), 
				1, settings.isPingDebug()),
				2, settings.isPingCheckAddress()), 
				3, settings.isPingAutoTimeout()), 
				4, settings.isPingForceFailure()), 
				5, settings.isPingForceConnect()), 
				6, settings.isUseCacheOnTest()), 
				7, settings.isUseRmiProxy()
			));
	}

	@Override
	public void set(final ByteStore store) {
		setPingCacheMinValidity(toMillis(store.getByte()));
		setPingCacheMaxValidity(toMillis(store.getByte()));
		// setAliveTimeout truncates again, which has no effect on a value that is already in whole
		// seconds.
		setAliveTimeout(toMillis(store.getByte()));

		CounterFlag8 flag8 = new CounterFlag8(store.getByte());
		setPingAutoSwitch(flag8.getValue());
		setTrapInvocations(flag8.getFlag());

		flag8 = new CounterFlag8(store.getByte());
		setMaxPingRetries(flag8.getValue());
		setPingLocalIp(flag8.getFlag());
		
		final byte flags = store.getByte();
		setPingCacheEnabled(TextUtils.getBit(flags, 0));
		setPingDebug(TextUtils.getBit(flags, 1));
		setPingCheckAddress(TextUtils.getBit(flags, 2));
		setPingAutoTimeout(TextUtils.getBit(flags, 3));
		setPingForceFailure(TextUtils.getBit(flags, 4));
		setPingForceConnect(TextUtils.getBit(flags, 5));
		setUseCacheOnTest(TextUtils.getBit(flags, 6));
		setUseRmiProxy(TextUtils.getBit(flags, 7));
	}

	@Override
	public String toString() {
		return toString(this);
	}
	
	/**
	 * This method returns a string that identifies this object in human readable format.
	 */
	public static String toString(final IPingSettings settings) {
		// A null argument yields "[null]" rather than an exception.
		return settings == null ? "[null]" : TextUtils.getName(settings) + "[" 
			+ "alive timeout=" + settings.getAliveTimeout()
			+ ",retries=" + settings.getMaxPingRetries()
			+ ",cache enabled=" + settings.isPingCacheEnabled()
			+ ",min cache validity=" + settings.getPingCacheMinValidity() 
			+ ",max cache validity=" + settings.getPingCacheMaxValidity() 
			+ ",auto switch enabled=" + settings.isAutoSwitch()
			+ ",auto switch value=" + settings.getPingAutoSwitch()
			+ ",auto timeout=" + settings.isPingAutoTimeout()
			+ ",check address=" + settings.isPingCheckAddress()
			+ ",force failure=" + settings.isPingForceFailure()
			+ ",force connect=" + settings.isPingForceConnect()
			+ ",debug=" + settings.isPingDebug()
			+ ",max wait time=" + settings.getMaxWaitTime()
			+ ",use cache on test=" + settings.isUseCacheOnTest()
			+ ",use rmi proxies=" + settings.isUseRmiProxy()
			+ ",trap invocations=" + settings.isTrapInvocations()
			+ ",ping local ip=" + settings.isPingLocalIp()
			+ "]";
	}

	public static boolean isAutoSwitch(final IPingSettings settings) {
		// True only when auto switch is positive and retries is exactly 1. Because the setters
		// keep pingAutoSwitch at 1 or more, for this class it reduces to maxPingRetries == 1.
		return settings == null ? false : settings.getPingAutoSwitch() > 0 && settings.getMaxPingRetries() == 1;
	}
	
	public static int getMaxWaitTime(final IPingSettings settings) {			// max wait time for reading an input stream.
		// With aliveTimeout 1000 and 4 retries the result is 1000 + 4000 = 5000 ms; null gives 0.
		return settings == null ? 0 : 1000 + settings.getAliveTimeout() * settings.getMaxPingRetries();
	}
	
	@Override
	public final byte getUID() {
		return 10;
	}
	
	private int trunc(final int value) {
		return toMillis(toSeconds(value));
	}
	
	private static byte toSeconds(final int ms) {
		// Integer division truncates, so 1999 gives 1 and -500 gives 0. Larger negatives are
		// caught below, and anything over 100 s is capped.
		final int value = ms / 1000;
		if (value < 0)
			return 0;
		if (value > 100)
			return 100;
		
		return (byte) value;
	}
	
	private int toMillis(final int secs) {
		// The inputs come from a stored byte, and setters never store more than 100 s, so this
		// yields at most 100000.
		return secs * 1000;
	}

	@Override
	public boolean isPingLocalIp() {
		return pingLocalIp;
	}

	public void setPingLocalIp(final boolean pingLocalIp) {
		this.pingLocalIp = pingLocalIp;
	}

	@Override
	public boolean isTrapInvocations() {
		return trapInvocations;
	}

	public void setTrapInvocations(final boolean logInvocations) {
		this.trapInvocations = logInvocations;
	}

}
