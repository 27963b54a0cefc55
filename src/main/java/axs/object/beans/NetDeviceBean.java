/*
 * Holds the network settings of a device (primary and secondary address, RMI port, timeout and
 * HTTP/HTTPS URIs, ping settings, socket type, SDK mode and a flag byte) and serializes them into
 * a binary record. marshal and unmarshal extend the superclass record by writing and reading the
 * same fields in the same order, so a change to one must be mirrored in the other and in
 * getBeanSize. The two RMI URIs are not in that record; they travel in the extended payload, each
 * keyed by its own magic number. Most setters check their input and keep the current value when it
 * is rejected, and unmarshal and cloneTemplate go through them.
 */
package axs.object.beans;

import axs.interfaces.remote.NetDeviceInformations;
import axs.object.status.Status;
import axs.util.BaseTextUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.net.NetConstants;
import axs.util.net.pinger.PingSettings;
import axs.util.time.TimeUtils;

public class NetDeviceBean extends AxsBean implements NetDeviceInformations, IPingSetter, RMISetter, IClassBean {

	static final long serialVersionUID = -1455813537474126592L;

	private String ipAddress;
	private String ipAddress2 = "255.255.255.0";

	private int rmiPort = 1099;
	/**
	 * Milliseconds; setRmiTimeout rejects anything below 1000, and marshal stores it as a single
	 * byte.
	 */
	private int rmiTimeout = 20000;

	private String swVersion = "UNKNOWN";
	private PingSettings pingSettings = new PingSettings();

	private String rmiHttpURI 	= "";
	private String rmiHttpsURI 	= "";

	private int socketType = 0;
	/**
	 * Bit 0 is the RMI firewall switch and bit 1 is the inverted socket switch, where a set bit
	 * means the socket is disabled.
	 */
	private final BitField8 flags = new BitField8();
	private byte sdk = SDK_AUTO;

	public static final byte SDK_AUTO = 0x00;
	public static final byte SDK_OFF  = 0x01;
	public static final byte SDK_PHP  = 0x02;

	/**
	 * Display names indexed by the SDK_ constants; its length is also the bound setSdk checks, so
	 * 0 to 2 are accepted with this table.
	 */
	public static String SDK[] = new String[] {
			"AUTO","OFF","PHP"
	};

	public NetDeviceBean() {
		this(null);
	}

	public NetDeviceBean(Status status) {
		super(status);
	}

	@Override
	protected final Object addClonedFields(Object object) {
		if (object != null)
			((NetDeviceBean) object).setSwVersion(this.getSwVersion());

		return object;
	}

	private int getFreeSpace() {
		return 0;
	}

	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize()

				+ 256

				+ 4
				+ 6
				+ 1 + 1
				+ getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bytes) {
		super.marshal(bytes);

		// Each address takes a 64-character slot, the same limit the setters pass to setMaxChars.
		bytes.putString(this.ipAddress, 64);
		bytes.putString(this.ipAddress2, 64);

		bytes.putByte(flags.get());
		// Socket type is written as one byte; unmarshal reads it back through setSocketType, which
		// drops an index outside NetConstants.SOCKETS.
		bytes.putByte(MathUtils.getRightByte(MathUtils.getRightShort(getSocketType())));

		// Port goes out as its low 16 bits and is read back unsigned, so values such as 1099 or
		// 65535 round-trip instead of coming back negative.
		bytes.putShort(MathUtils.getRightShort(this.rmiPort));
		this.getPingSettings().copyTo(bytes);

		// The timeout travels as the one-byte result of TimeUtils.toSecs and returns through
		// TimeUtils.toMillis and setRmiTimeout, which keeps the current timeout if the result is
		// below 1000.
		bytes.putByte(TimeUtils.toSecs(this.getRmiTimeout()));
		bytes.putByte(this.getSdk());

		// Skips the reserved bytes counted by getFreeSpace, zero here; unmarshal skips the same
		// amount so both sides stay aligned.
		bytes.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bytes) {
		// Fields must be read in exactly the order marshal writes them, with the superclass part
		// first.
		super.unmarshal(bytes);

		this.ipAddress	= bytes.getString(64);
		this.ipAddress2	= bytes.getString(64);

		flags.set(bytes.getByte());
		setSocketType(bytes.getByte());

		this.rmiPort = MathUtils.getUnsignedShort(bytes.getShort());
		this.getPingSettings().set(bytes);

		this.setRmiTimeout(TimeUtils.toMillis(bytes.getByte()));

		this.setSdk(bytes.getByte());

		bytes.move(getFreeSpace());
	}

	@Override
	protected void marshalExtended(ExtendedPayload.Marshaller extended) {
		super.marshalExtended(extended);
		extended.putString(ExtendedPayload.MagicNumber.RMI_HTTP_URI, this.rmiHttpURI);
		extended.putString(ExtendedPayload.MagicNumber.RMI_HTTPS_URI, this.rmiHttpsURI);
	}

	@Override
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller extended) {
		super.unmarshalExtended(extended);
		// Values read here go straight into the fields, without the check and trim that the
		// setters apply.
		this.rmiHttpURI   = extended.getString(ExtendedPayload.MagicNumber.RMI_HTTP_URI);
		this.rmiHttpsURI  = extended.getString(ExtendedPayload.MagicNumber.RMI_HTTPS_URI);
	}

	@Override
	public String toString() {
		return	"\n\t{" + NetDeviceBean.class.getName() +":["+
							"ipAddress="+getIpAddress()+
							",ipAddress2="+getIpAddress2()+
							",rmiPort="+getRmiPort()+
							",rmiTimeout="+getRmiTimeout()+
							",rmiFirewall="+isRmiFirewallEnabled()+
							",swVersion="+getSwVersion()+
							",pingSettings="+getPingSettings()+
							",socketType="+TextUtils.getString(NetConstants.SOCKETS, getSocketType())+
							",socketEnabled = "+isSocketEnabled()+
							",sdk="+TextUtils.getString(SDK, getSdk())+
							"]"+"}"+super.toString();
	}

	@Override
	public String getIpAddress() {
		return ipAddress;
	}


	public void setIpAddress(String ipAddress) {
		this.ipAddress = BaseTextUtils.setMaxChars(ipAddress, 64);
	}

	@Override
	public String getIpAddress2() {
		return ipAddress2;
	}


	public void setIpAddress2(String ipAddress2) {
		this.ipAddress2 = BaseTextUtils.setMaxChars(ipAddress2, 64);
	}

	@Override
	public int getRmiPort() {
		return rmiPort;
	}

	public void setRmiPort(int rmiPort) {
		this.rmiPort = rmiPort;
	}

	@Override
	public int getNetDeviceId() {
		// The device id is simply the bean's own id.
		return this.getId();
	}

	@Override
	public void setNetDeviceId(int netDeviceId) {
	}

	@Override
	public String getSwVersion() {
		return swVersion;
	}

	public void setSwVersion(String swVersion) {
		this.swVersion = swVersion;
	}

	@Override
	public PingSettings getPingSettings() {
		return pingSettings;
	}

	public void setPingSettings(PingSettings pingSettings) {

		// A null argument is ignored; otherwise the given instance itself is stored, not a copy.
		if (pingSettings != null)
			this.pingSettings = pingSettings;
	}

	@Override
	public int getRmiTimeout() {
		return rmiTimeout;
	}

	public void setRmiTimeout(int rmiTimeout) {

		// Values under 1000 ms are ignored and the previous timeout stays.
		if (rmiTimeout >= 1000)
			this.rmiTimeout = rmiTimeout;
	}

	public String getRmiHttpURI() {
		return this.rmiHttpURI;
	}

	public void setRmiHttpURI(String uri) {
		// StringUtils.check runs before trim; the stored result is what marshalExtended puts in
		// the extended payload.
		this.rmiHttpURI = StringUtils.check(uri).trim();
	}

	public String getRmiHttpsURI() {
		return this.rmiHttpsURI;
	}

	public void setRmiHttpsURI(String uri) {
		this.rmiHttpsURI = StringUtils.check(uri).trim();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {

		// Fields are copied through their setters, so the clone gets the same validation as fresh
		// input.
		NetDeviceBean bean = (NetDeviceBean) super.cloneTemplate();

		bean.setIpAddress(this.getIpAddress());
		bean.setIpAddress2(this.getIpAddress2());

		bean.setRmiPort(this.getRmiPort());
		bean.setRmiTimeout(this.getRmiTimeout());
		// The clone receives the same PingSettings object, so later changes to it show in both
		// beans.
		bean.setPingSettings(this.getPingSettings());

		bean.setRmiHttpURI(this.getRmiHttpURI());
		bean.setRmiHttpsURI(this.getRmiHttpsURI());

		bean.setSocketType(this.getSocketType());
		// Flags are copied as one whole byte, carrying both the firewall bit and the socket bit.
		bean.flags.set(flags.get());

		bean.setSdk(this.getSdk());

		return bean;
	}

	public void setSocketType(int socketType) {
		// Only valid indexes into NetConstants.SOCKETS are kept; anything else leaves the current
		// type.
		if (0 <= socketType && socketType < NetConstants.SOCKETS.length)
			this.socketType = socketType;
	}

	public int getSocketType() {
		return socketType;
	}

	public boolean isRmiFirewallEnabled() {
		return flags.get(0);
	}

	public void setRmiFirewallEnabled(boolean rmiFirewallEnabled) {
		flags.set(0, rmiFirewallEnabled);
	}

	public boolean isSocketEnabled() {

		return !flags.get(1);
	}

	public void setSocketEnabled(boolean value) {

		// bit1 value 0 socket enabled
		// bit1 value 1 socket disabled

		flags.set(1, !value);
	}

	@Override
	public String getClassName() {
		return null;
	}

	public byte getSdk() {
		return sdk;
	}

	public void setSdk(byte sdk) {
		// Accepts 0 up to SDK.length - 1, which with the current table means SDK_AUTO, SDK_OFF or
		// SDK_PHP; other bytes are ignored.
		if (0 <= sdk && sdk < SDK.length)
			this.sdk = sdk;
	}

}
