/*
 * Holds the embedded web server settings: a start flag, HTTP and HTTPS ports, and two strings. It
 * encodes them as one flag byte, two 16-bit ports and two length-prefixed strings. The record size
 * depends on the string lengths, and set accepts older records that stop after the ports. Port
 * setters ignore values outside 1 to 65535.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class WebServerConfiguration implements DbTypes {

	private static final int STATIC_SIZE = 5;

	public int getSize() {
		// For example, with the defaults the size is 5 + 4 + (4 + 2 × 14) = 41, since "" costs 4
		// bytes and "./url.managers" has 14 chars.
		return STATIC_SIZE + getStringSize(webServerURLManagers) + getStringSize(webServerURLManagersDir);
	}

	private boolean start = false;
	private int port = 8090;
	private boolean https = false;
	private int httpsPort = 8444;
	private String webServerURLManagersDir = "./url.managers";

	private String webServerURLManagers = "";

	@Override
	public void copyTo(ByteStore byteStore) {
		BitField8 bitField = new BitField8();
		bitField.set(0, isStart());
		bitField.set(1, isHttps());
		byteStore.putByte(bitField.get());
		// The HTTPS port is written before the HTTP port, in the same order that set reads them.
		byteStore.putShort(MathUtils.getShort(getHttpsPort()));
		byteStore.putShort(MathUtils.getShort(getPort()));
		putString(byteStore, webServerURLManagers);
		putString(byteStore, webServerURLManagersDir);
	}

	/**
	 * The string must not be null, because its length is read.
	 */
	private static int getStringSize(String string) {
		// length prefix plus two bytes per char
		return 4 + 2 * string.length();
	}

	private static void putString(ByteStore byteStore, String string) {
		// Writes the char count as an int, followed by exactly that many chars.
		byteStore.putInt(string.length());
		byteStore.putString(string, string.length());
	}

	private static String getString(ByteStore byteStore) {
		return byteStore.getString(byteStore.getInt());
	}

	@Override
	public void set(ByteStore byteStore) {
		BitField8 bitField = new BitField8(byteStore.getByte());
		setStart(bitField.get(0));
		setHttps(bitField.get(1));
		// Reads the port as unsigned, so a value such as 65000 stored in a short comes back as
		// 65000.
		setHttpsPort(MathUtils.getUnsignedShort(byteStore.getShort()));
		setPort(MathUtils.getUnsignedShort(byteStore.getShort()));
		// A record holding only the flag byte and the two ports ends here, and the string fields
		// keep their current values.
		if (!byteStore.hasAvailable()) {
			return;
		}
		setWebServerURLManagers(getString(byteStore));
		setWebServerURLManagersDir(getString(byteStore));
	}

	/**
	 * Copies every field into a new instance through the setters, so the port range checks apply
	 * again.
	 */
	public WebServerConfiguration cloneTemplate() {
		WebServerConfiguration webServerConfiguration = new WebServerConfiguration();
		webServerConfiguration.setStart(isStart());
		webServerConfiguration.setPort(getPort());
		webServerConfiguration.setHttps(isHttps());
		webServerConfiguration.setHttpsPort(getHttpsPort());
		webServerConfiguration.setWebServerURLManagers(getWebServerURLManagers());
		webServerConfiguration.setWebServerURLManagersDir(getWebServerURLManagersDir());

		return webServerConfiguration;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(TextUtils.getName(getClass())).append(":[").append("Start=").append(isStart()).append(",").append("Port=").append(getPort()).append(",")
				.append("Https=").append(isHttps()).append(",").append("HttpsPort=").append(getHttpsPort()).append(",").append("WebServerURLManagers=").append(getWebServerURLManagers()).append(",")
				.append("WebServerURLManagersDir=").append(getWebServerURLManagersDir()).append("]").toString();
	}

	public boolean isStart() {
		return start;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public int getPort() {
		return port;
	}

	public boolean isHttps() {
		return https;
	}

	public void setHttps(boolean https) {
		this.https = https;
	}

	public int getHttpsPort() {
		return httpsPort;
	}

	public void setHttpsPort(int httpsPort) {
		// Values of 0 or less, or of 65536 and above, are ignored and the previous port is kept.
		if (0 < httpsPort && httpsPort < 65536) {
			this.httpsPort = httpsPort;
		}
	}

	public void setPort(int port) {
		if (0 < port && port < 65536) {
			this.port = port;
		}
	}

	public String getWebServerURLManagers() {
		return webServerURLManagers;
	}

	public void setWebServerURLManagers(String webServerURLManagers) {
		this.webServerURLManagers = webServerURLManagers;
	}

	public String getWebServerURLManagersDir() {
		return webServerURLManagersDir;
	}

	public void setWebServerURLManagersDir(String webServerURLManagersDir) {
		this.webServerURLManagersDir = webServerURLManagersDir;
	}
}
