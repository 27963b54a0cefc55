/*
 * Connection settings for the Entry365 portal, stored as a fixed-width binary record. The settings
 * cover host, port, protocol, API key, version, environment, customer and terminal ids, card
 * format, timeouts, request durations and proxy details. marshal writes the fields in one fixed
 * order and unmarshal reads them back in exactly that order. getBeanSize must cover the bytes they
 * use. Proxy settings live in a separate HrPortalProxyConfiguration that the proxy getters and
 * setters forward to, and that object is never null because setProxyConfiguration replaces null
 * with a fresh one.
 */
package axs.object.beans;

import axs.object.status.Entry365PortalStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class Entry365PortalBean extends ClassBean {
	/**
	 * The field width in characters passed to putString and getString for apiKey. In getBeanSize
	 * it takes 80 bytes.
	 */
	public static final int API_KEY_SIZE = 40;

	private static final int VERSION_SIZE = 100;
	private static final int USER_AND_PWD_CHARS = 30;
	private static final int ENVIRONMENT_SIZE = 60;
	
	public static final int MIN_CONNECTION_TIMEOUT = 1;
	public static final int MAX_CONNECTION_TIMEOUT = 60;
	
	public static final int CUSTOMER_ID_SIZE = 40;

	public static final int MIN_REQUEST_DURATION = 1;
	public static final int MAX_REQUEST_DURATION = 360;

	/**
	 * The field defaults to the public host on port 443 with protocol 1. unmarshal overwrites
	 * these with the stored values.
	 */
	private String hostName = "api.entry365.net";
	private int hostPort = 443;
	private int protocol = 1;
	private String apiKey;
	private String entryPortalVersion;
	private String environment = "export";
	private String customerId;
	private String terminalIdentifier;
	private int cardFormatId;
	/**
	 * The four request durations and dataWaitTimeout start at 30. connectionTimeout starts at 5,
	 * and daemonExecutionTime starts at 1.
	 */
	private int requestDuration = 30;
	private int requestDurationExternal = 30;
	private int requestDurationPartecipant = 30;
	private int requestDurationVisitor = 30;
	
	private boolean visitorActiveOnReservation = false;
	
	private int daemonExecutionTime = 1;
	private int connectionTimeout = 5;
	private int dataWaitTimeout = 30;
	
	private HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();

	public Entry365PortalBean() {
		this(new Entry365PortalStatus());
	}
	
	public Entry365PortalBean(Entry365PortalStatus status) {
		super(status == null ? new Entry365PortalStatus() : status);
	}
	
	@Override
	public int getBeanSize() {
		// Each string is counted at twice its character width, for example hostName 64 becoming
		// 128 and entryPortalVersion 100 becoming 200, plus 4 per int and 1 for the flag byte. The
		// total is super.getBeanSize() + 981.
		return super.getBeanSize()
				+ 128		// hostName
				+ 4			// hostPort
				+ 4			// protocol
				+ 80		// apiKey
				+ 200		// entryPortalVersion
				+ 1			// visitorActiveOnReservation + proxyEnabled
				+ 4			// proxyPort
				+ 128		// proxyName
				+ 60 		// proxyUserName
				+ 60 		// proxyPwd
				+ 120 		// environment
				+ 4			// connectionTimeout
				+ 4			// dataWaitTimeout
				+ 80 		// customerId
				+ 80 		// terminalIdentifier
				+ 4			// cardFormatId
				+ 4			// requestDurationInternal
				+ 4			// daemonExecutionTime
				+ 4			// requestDurationExternal
				+ 4			// requestDurationPartecipant
				+ 4			// requestDurationVisitor
				+ getFreeSpace();
	}

	/**
	 * Zero means no reserved bytes follow the last request duration.
	 */
	private int getFreeSpace() {
		return 0;
	}

	@Override
	public void marshal(ByteStore bs) {
		// The superclass fields come first, so unmarshal must also call super before reading its
		// own fields.
		super.marshal(bs);
		BitField8 bf;
		bs.putString(getHostName(), 64);
		bs.putInt(getHostPort());
		bs.putInt(getProtocol());
		bs.putString(getApiKey(), API_KEY_SIZE);
		bs.putString(getEntryPortalVersion(), VERSION_SIZE);
		// One byte carries two flags: bit 0 holds proxy enabled and bit 1 holds visitor active on
		// reservation. Bits 2 to 7 are left clear.
		bf = new BitField8();
		bf.set(0, isProxyEnabled());
		bf.set(1, isVisitorActiveOnReservation());
		bs.putByte(bf.get());
		bs.putString(getProxyName(), 64);
		bs.putInt(getProxyPort());
		bs.putString(getProxyUserName(), USER_AND_PWD_CHARS);
		bs.putString(getProxyPwd(), USER_AND_PWD_CHARS);
		bs.putString(getEnvironment(), ENVIRONMENT_SIZE);
		bs.putInt(getConnectionTimeout());
		bs.putInt(getDataWaitTimeout());
		bs.putString(getCustomerId(), CUSTOMER_ID_SIZE);
		// The terminal identifier has a fixed width of 40 characters. setTerminalIdentifierNumber
		// produces 12 characters, which fits.
		bs.putString(getTerminalIdentifier(), 40);
		bs.putInt(getCardFormatId());
		bs.putInt(getRequestDuration());
		bs.putInt(getDaemonExecutionTime());
		bs.putInt(getRequestDurationExternal());
		bs.putInt(getRequestDurationPartecipant());
		bs.putInt(getRequestDurationVisitor());
	}

	@Override
	public void unmarshal(ByteStore bs) {
		// Every read here mirrors a write in marshal in the same position and width. Reordering or
		// resizing one side without the other shifts every later field.
		super.unmarshal(bs);
		BitField8 bf;
		setHostName(bs.getString(64));
		setHostPort(bs.getInt());
		setProtocol(bs.getInt());
		setApiKey(bs.getString(API_KEY_SIZE));
		setEntryPortalVersion(bs.getString(VERSION_SIZE));
		// Unpacks the flag byte written by marshal, so bit 0 goes back to the proxy configuration
		// and bit 1 to visitorActiveOnReservation.
		bf = new BitField8(bs.getByte());
		setProxyEnabled(bf.get(0));
		setVisitorActiveOnReservation(bf.get(1));
		setProxyName(bs.getString(64));
		setProxyPort(bs.getInt());
		setProxyUserName(bs.getString(USER_AND_PWD_CHARS));
		setProxyPwd(bs.getString(USER_AND_PWD_CHARS));
		setEnvironment(bs.getString(ENVIRONMENT_SIZE));
		setConnectionTimeout(bs.getInt());
		setDataWaitTimeout(bs.getInt());
		setCustomerId(bs.getString(CUSTOMER_ID_SIZE));
		setTerminalIdentifier(bs.getString(40));
		setCardFormatId(bs.getInt());
		setRequestDuration(bs.getInt());
		setDaemonExecutionTime(bs.getInt());
		setRequestDurationExternal(bs.getInt());
		setRequestDurationPartecipant(bs.getInt());
		setRequestDurationVisitor(bs.getInt());
	}

	@Override
	public String getClassName() {
		// Returns a fixed class-name string, not the name of this bean class.
		return "axs.wsm.controller.entry.Entry365Portal";
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n\t{").append(Entry365PortalBean.class.getName());
		sb.append(":[hostName=").append(hostName).append(", hostPort=")
				.append(hostPort).append(", environment=").append(environment)
				.append(", apiKey=").append(apiKey)
				.append(", portalVersion=").append(entryPortalVersion)
				.append(", terminalIdentifier=").append(terminalIdentifier)
				.append(", customerId=").append(customerId)
				.append(", protocol=").append(protocol)
				.append(", proxyConfiguration=").append(proxyConfiguration)
				.append(", cardFormatId=").append(cardFormatId)
				.append(", requestDurationInteral").append(requestDuration)
				.append(", requestDurationExternal").append(requestDurationExternal)
				.append(", requestDurationPartecipant").append(requestDurationPartecipant)
				.append(", requestDurationVisitor").append(requestDurationVisitor)
				.append(", visitorActiveOnReservation=").append(visitorActiveOnReservation)
				.append(", daemonExecutionTime").append(daemonExecutionTime)
				.append(", connectionTimeout=").append(connectionTimeout)
				.append(", dataWaitTimeout=").append(dataWaitTimeout)			
				.append("]}");
		sb.append(super.toString());
		return sb.toString();
	}

	public void setProxyConfiguration(HrPortalProxyConfiguration configuration) {
		// A null argument installs a new default configuration, so the proxy shortcuts below can
		// dereference proxyConfiguration without a check.
		this.proxyConfiguration = configuration != null ? configuration : new HrPortalProxyConfiguration();
	}

	// Shortcuts to proxy configuration:

	public boolean isProxyEnabled() {
		// The proxy getters and setters below read and change the shared proxyConfiguration
		// object. A caller holding the object from getProxyConfiguration sees these changes.
		return proxyConfiguration.isProxyEnabled();
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		this.proxyConfiguration.setProxyEnabled(proxyEnabled);
	}

	public String getProxyName() {
		return proxyConfiguration.getProxyName();
	}

	public void setProxyName(String proxyName) {
		this.proxyConfiguration.setProxyName(proxyName);
	}

	public int getProxyPort() {
		return proxyConfiguration.getProxyPort();
	}

	public void setProxyPort(int proxyPort) {
		this.proxyConfiguration.setProxyPort(proxyPort);
	}

	public String getProxyUserName() {
		return proxyConfiguration.getProxyUserName();
	}

	public void setProxyUserName(String proxyUserName) {
		this.proxyConfiguration.setProxyUserName(proxyUserName);
	}

	public String getProxyPwd() {
		return proxyConfiguration.getProxyPwd();
	}

	public void setProxyPwd(String proxyPwd) {
		this.proxyConfiguration.setProxyPwd(proxyPwd);
	}
	
	public HrPortalProxyConfiguration getProxyConfiguration() {
		return proxyConfiguration;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getHostPort() {
		return hostPort;
	}

	public void setHostPort(int hostPort) {
		this.hostPort = hostPort;
	}

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getEntryPortalVersion() {
		return entryPortalVersion;
	}

	public void setEntryPortalVersion(String entryPortalVersion) {
		this.entryPortalVersion = entryPortalVersion;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public int getDataWaitTimeout() {
		return dataWaitTimeout;
	}

	public void setDataWaitTimeout(int dataWaitTimeout) {
		this.dataWaitTimeout = dataWaitTimeout;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getTerminalIdentifier() {
		return terminalIdentifier;
	}

	public void setTerminalIdentifier(String terminalIdentifier) {
		this.terminalIdentifier = terminalIdentifier;
	}

	public void setTerminalIdentifierNumber(int identifier) {
		// Builds "XA" followed by the number padded with '0' to 10 characters. For example, 42
		// gives XA then 0000000042.
		setTerminalIdentifier("XA" + TextUtils.padValue(identifier, 10, '0'));
	}
	
	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public int getRequestDuration() {
		return requestDuration;
	}

	public void setRequestDuration(int requestDuration) {
		this.requestDuration = requestDuration;
	}

	public int getDaemonExecutionTime() {
		return daemonExecutionTime;
	}

	public void setDaemonExecutionTime(int daemonExecutionTime) {
		this.daemonExecutionTime = daemonExecutionTime;
	}


	public int getRequestDurationPartecipant() {
		return requestDurationPartecipant;
	}

	public void setRequestDurationPartecipant(int requestDurationPartecipant) {
		this.requestDurationPartecipant = requestDurationPartecipant;
	}

	public int getRequestDurationVisitor() {
		return requestDurationVisitor;
	}

	public void setRequestDurationVisitor(int requestDurationVisitor) {
		this.requestDurationVisitor = requestDurationVisitor;
	}

	public int getRequestDurationExternal() {
		return requestDurationExternal;
	}

	public void setRequestDurationExternal(int requestDurationExternal) {
		this.requestDurationExternal = requestDurationExternal;
	}

	public boolean isVisitorActiveOnReservation() {
		return visitorActiveOnReservation;
	}

	public void setVisitorActiveOnReservation(boolean visitorActiveOnReservation) {
		this.visitorActiveOnReservation = visitorActiveOnReservation;
	}

}
