/*
 * Holds the connection details for one ONVIF endpoint (address, port, credentials, two timeouts,
 * an HTTPS flag and the authentication scheme) and packs them into a ByteStore. marshall and
 * unmarshallExtended walk the same layout: address, 16-bit port, 16-character user and password,
 * two 16-bit timeouts, the flag byte, the authentication byte, then FREE reserved bytes. The
 * timeout and authentication setters drop invalid values and keep the previous ones, and this
 * applies during unmarshalling and in set as well.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class OnvifLinkParameters {

	public static final int PORT_MIN     	= 1;
	public static final int PORT_DEF     	= 80;
	public static final int PORT_MAX     	= 65534;

	public static final int TIMEOUT_MIN  = 1000;
	public static final int TIMEOUT_DEF  = 5000;
	public static final int TIMEOUT_MAX  = 60000;

	/**
	 * Reserved bytes skipped after the last field by both marshall and unmarshallExtended;
	 * changing it changes the size of the record.
	 */
	private static final int FREE = 122;

	private String ipAddress = "";
	private int port = PORT_DEF;
	private String userOnvif = "";
	private String passwordOnvif = "";
	/**
	 * Milliseconds, kept between TIMEOUT_MIN and TIMEOUT_MAX; the maximum of 60000 still fits the
	 * unsigned 16-bit field used on the wire.
	 */
	private int connectionTimeout = TIMEOUT_DEF;
	private int receiveTimeout = TIMEOUT_DEF;

	/**
	 * Only bit 0 is used, as the HTTPS switch read by isHttps and getProtocol.
	 */
	private BitField8 flags = new BitField8();
	private byte authentication = AUTHENTICATION_BASIC;

	public static final byte AUTHENTICATION_BASIC = 0;
	public static final byte AUTHENTICATION_DIGEST = 1;

	public static final String AUTHENTICATION[] = new String[] {"BASIC", "DIGEST"};

	public OnvifLinkParameters() {
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUserOnvif() {
		return userOnvif;
	}

	public void setUserOnvif(String userOnvif) {
		this.userOnvif = userOnvif;
	}

	public String getPasswordOnvif() {
		return passwordOnvif;
	}

	public void setPasswordOnvif(String passwordOnvif) {
		 this.passwordOnvif = passwordOnvif;
	}

	/**
	 * The password is printed as a fixed mask, never as its value.
	 */
	public String toString() {
		return "OnvifLinkParameters ["+
					"ipAddress="          + this.ipAddress          +
				", port="              + this.port               +
				", userOnvif="         + this.userOnvif          +
				", passwordOnvif="     + "****"                  +
				", connectionTimeout=" + this.connectionTimeout  +
				", receiveTimeout="    + this.receiveTimeout     +
				", authentication="    + this.getAuthenticationToString()     +
				", https="             + this.isHttps()          +
											"]";
	}

	/**
	 * Null is ignored. Each value goes through its setter, and the flags are copied as a whole
	 * byte.
	 */
	public void set(OnvifLinkParameters parameters) {

		if (parameters != null) {
			this.setPort(parameters.getPort());
			this.setIpAddress(parameters.getIpAddress());
			this.setUserOnvif(parameters.getUserOnvif());
			this.setPasswordOnvif(parameters.getPasswordOnvif());
			this.setReceiveTimeout(parameters.getReceiveTimeout());
			this.setConnectionTimeout(parameters.getConnectionTimeout());

			this.setAuthentication(parameters.getAuthentication());
			flags.set(parameters.flags.get());
		}
	}

	public void marshall(ByteStore bytes) {

		bytes.putIp(this.getIpAddress());

		// Port is cast to 16 bits and read back unsigned, so 65534 round-trips even though the
		// stored short is negative.
		bytes.putShort((short)this.getPort());

		// Credentials occupy fixed 16-character slots.
		bytes.putString(this.getUserOnvif(), 16);
		bytes.putString(this.getPasswordOnvif(), 16);

		bytes.putShort(MathUtils.getRightShort(this.getConnectionTimeout()));
		bytes.putShort(MathUtils.getRightShort(this.getReceiveTimeout()));

		bytes.putByte(flags.get());
		bytes.putByte(this.getAuthentication());

		bytes.move(FREE);
	}

	protected void unmarshallExtended(ByteStore bytes) {

		setIpAddress(bytes.getIp());

		setPort(MathUtils.getUnsignedShort(bytes.getShort()));

		setUserOnvif(bytes.getString(16));
		setPasswordOnvif(bytes.getString(16));

		// A stored timeout outside 1000 to 60000 is rejected by the setter, and the default or
		// previous value stays.
		setConnectionTimeout(MathUtils.getUnsignedShort(bytes.getShort()));
		setReceiveTimeout(MathUtils.getUnsignedShort(bytes.getShort()));

		flags.set(bytes.getByte());
		setAuthentication(bytes.getByte());

		bytes.move(FREE);
	}

	public int getReceiveTimeout() {
		return receiveTimeout;
	}

	public void setReceiveTimeout(int receiveTimeout) {
		if (TIMEOUT_MIN <= receiveTimeout && receiveTimeout <= TIMEOUT_MAX)
			this.receiveTimeout = receiveTimeout;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		if (TIMEOUT_MIN <= connectionTimeout && connectionTimeout <= TIMEOUT_MAX)
			this.connectionTimeout = connectionTimeout;
	}

	public boolean isHttps() {
		return flags.get(0);
	}

	public void setHttps(boolean https) {
		flags.set(0, https);
	}

	public String getProtocol() {
		return isHttps() ? "https" : "http";
	}

	public byte getAuthentication() {
		return authentication;
	}

	/**
	 * Only BASIC or DIGEST is stored; any other byte leaves the current scheme.
	 */
	public void setAuthentication(byte authentication) {
		if(authentication == AUTHENTICATION_BASIC || authentication == AUTHENTICATION_DIGEST) {
			this.authentication = authentication;
		}
	}

	public boolean isBasicAuthentication() {
		return this.getAuthentication() == AUTHENTICATION_BASIC;
	}

	public boolean isDigestAuthentication() {
		return this.getAuthentication() == AUTHENTICATION_DIGEST;
	}

	public String getAuthenticationToString() {
		// The authentication byte doubles as the index into AUTHENTICATION.
		return TextUtils.getString(AUTHENTICATION, this.getAuthentication());
	}
}
