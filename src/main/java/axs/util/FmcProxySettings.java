/*
 * Keeps the proxy authentication settings (enable flag, host, port, user and password) and
 * serializes them into a ByteStore. copyTo writes a flag byte, then host, port, user and password,
 * each string as an int length followed by its characters, and set must read them back in exactly
 * that order. getSize adds this fixed part to each string's size, and toString masks the password.
 */
package axs.util;

/**
 * impostazioni di autenticazione al proxy aziendale
 */
public class FmcProxySettings extends ExternalizableDbType {
	
	private static final long serialVersionUID = 7733031954918281270L;
	
	/** dimensione parte statica in byteStore **/
	private final static int STATIC_SIZE = 5;
	
	public final static int DEF_PROXY_PORT = 8080;
	
	/** abilitazione proxy **/
	private boolean proxyEnabled = false;
	
	/** host del proxy **/
	private String proxyHost = "";
	
	/** porta del proxy **/
	private int proxyPort = DEF_PROXY_PORT;
	
	/** utente del proxy **/
	private String proxyUser = "";
	
	/** password del proxy **/
	private String proxyPwd = "";

	/**
	 * True only while every field still holds its initial value: proxy off, port 8080, and empty
	 * host, user and password.
	 */
	public boolean isDefault() {
		return !proxyEnabled && proxyPort == DEF_PROXY_PORT
				&& "".equals(proxyHost) && "".equals(proxyUser)
				&& "".equals(proxyPwd);
	}
	
	public boolean isProxyEnabled() {
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		this.proxyEnabled = proxyEnabled;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getProxyUser() {
		return proxyUser;
	}

	public void setProxyUser(String proxyUser) {
		this.proxyUser = proxyUser;
	}

	public String getProxyPwd() {
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd) {
		this.proxyPwd = proxyPwd;
	}

	@Override
	public byte getUID() {
		return (byte) 'R';
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		// Only bit 0 of the flag byte is used, to carry proxyEnabled.
		final BitField8 bf8 = new BitField8();
		bf8.set(0, this.proxyEnabled);
		byteStore.putByte(bf8.get());
		putString(byteStore, this.proxyHost);
		byteStore.putInt(this.proxyPort);
		putString(byteStore, this.proxyUser);
		putString(byteStore, this.proxyPwd);
	}

	@Override
	public void set(ByteStore byteStore) {
		final BitField8 bf8 = new BitField8(byteStore.getByte());
		this.proxyEnabled = bf8.get(0);
		this.proxyHost = getString(byteStore);
		this.proxyPort = byteStore.getInt();
		this.proxyUser = getString(byteStore);
		this.proxyPwd = getString(byteStore);
	}

	@Override
	public int getSize() {
		return STATIC_SIZE + getStringSize(this.proxyHost)
				+ getStringSize(this.proxyUser) + getStringSize(this.proxyPwd);
	}

	@Override
	public String toString() {
		// la password non viene stampata
		return "FieldManagerProxySettings [proxyEnabled=" + proxyEnabled + ", proxyHost=" + proxyHost + ", proxyPort="
				+ proxyPort + ", proxyUser=" + proxyUser + ", proxyPwd=****]";
	}

	/**
	 * Four bytes of length prefix plus two per character, so a five-character host counts 4 + 10 =
	 * 14 bytes.
	 */
	private static int getStringSize(final String string) {
		return Integer.SIZE / Byte.SIZE + Character.SIZE / Byte.SIZE * string.length();
	}
	
	/**
	 * The length goes before the characters so that getString can read it first and know how many
	 * follow; the string must be non-null, because length() is called on it.
	 */
	private static void putString(final ByteStore byteStore, final String string) {
		byteStore.putInt(string.length());
		byteStore.putString(string, string.length());
	}
	
	private static String getString(final ByteStore byteStore) {
		return byteStore.getString(byteStore.getInt());
	}
	
}
