/*
 * Writes an IP camera's connection settings into fixed-width slots of a ByteStore: address,
 * credentials, parent id, port, proxy settings and protocol. unmarshal reads them back in exactly
 * the same order. The proxy values are delegated to a HrPortalProxyConfiguration, which the
 * constructor and setProxyConfiguration both keep non-null. getBeanSize must equal the number of
 * bytes marshal writes. Subclasses append their own fields and shrink getFreeSpace by the bytes
 * they use. For reference export and import, parentId is written as a first-pass bean reference
 * and read back under the same key.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.IPCameraControllableStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

/**
 * The abstract basic ip camera controllable. A semantic layer over an ip
 * connection.
 */
public abstract class IPCameraControllableBean extends AxsBean implements IClassBean {
	private String ipAddress;
	/**
	 * Defaults to 80 until a setter or unmarshal replaces it.
	 */
	private int port = 80;
	private String password;
	private String user;
	private HrPortalProxyConfiguration proxyConfiguration;
	private int parentId;
	/**
	 * Each user and password slot holds 30 characters, which getBeanSize counts as 60 bytes.
	 */
	private static final int USER_AND_PWD_CHARS = 30;
	/**
	 * 1 is shown as "https" by toString and any other value as "http".
	 */
	private int protocol = 0;

	public IPCameraControllableBean() {
		this(new IPCameraControllableStatus());
	}

	public IPCameraControllableBean(IPCameraControllableStatus ipCameraControllableStatus) {
		super(ipCameraControllableStatus == null ? new IPCameraControllableStatus() : ipCameraControllableStatus);
		proxyConfiguration = new HrPortalProxyConfiguration();
	}

	@Override
	public void marshal(ByteStore out) {
		super.marshal(out);
		out.putString(getIpAddress(), 64);
		out.putString(getPassword(), USER_AND_PWD_CHARS);
		out.putString(getUser(), USER_AND_PWD_CHARS);
		out.putInt(getParentId());
		out.putInt(getPort());
		// proxy
		out.putString(getProxyName(), 64);
		out.putInt(getProxyPort());
		out.putString(getProxyUserName(), USER_AND_PWD_CHARS);
		out.putString(getProxyPwd(), USER_AND_PWD_CHARS);
		BitField8 mask = new BitField8();
		// Only bit 0 of the mask byte carries the proxy-enabled flag.
		mask.set(0, isProxyEnabled());
		out.putByte(mask.get());
		// end proxy
		out.putInt(getProtocol());
		// getFreeSpace is virtual, so a subclass's smaller value is used for the padding here as
		// well.
		out.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore in) {
		super.unmarshal(in);
		setIpAddress(in.getString(64));
		setPassword(in.getString(USER_AND_PWD_CHARS));
		setUser(in.getString(USER_AND_PWD_CHARS));
		setParentId(in.getInt());
		setPort(in.getInt());
		// proxy config
		setProxyName(in.getString(64));
		setProxyPort(in.getInt());
		setProxyUserName(in.getString(USER_AND_PWD_CHARS));
		setProxyPwd(in.getString(USER_AND_PWD_CHARS));
		setProxyEnabled(new BitField8(in.getByte()).get(0));
		// end proxy
		setProtocol(in.getInt());
		in.move(getFreeSpace());
	}

	@Override
	public int getBeanSize() {
		int result = super.getBeanSize();
		// strings take two bytes per character
		result += 64 * 2 + USER_AND_PWD_CHARS * 2 + USER_AND_PWD_CHARS * 2 + 4 + 4;
		// 128 + 4 + 60 + 60 + 1 = 253 bytes for the proxy name, port, user, password and flag
		// byte.
		result += 64 * 2 + 4 + USER_AND_PWD_CHARS * 2 + USER_AND_PWD_CHARS * 2 + 1;
		// 4 bytes for the protocol int, which brings this class's fields to 513 bytes before
		// padding.
		result += 4;
		result += getFreeSpace();
		return result;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("\n").append("\t").append("{").append(IPCameraControllableBean.class.getName()).append(":")
				.append("[ipAddress=").append(getIpAddress()).append(",port=").append(getPort())
				.append(",parentId=").append(getParentId())
				.append(",protocol=").append(getProtocolString())
				.append(",user=").append(getUser())
				.append(",password=").append(getPassword()).append(",proxyConfiguration=").append(getProxyConfiguration()).append("]")
				.append("}").append(super.toString()).toString();
	}

	/**
	 * Reserved trailing bytes; subclasses return a smaller value to claim part of this space.
	 */
	protected int getFreeSpace() {
		return 150;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	@Override
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setProxyConfiguration(HrPortalProxyConfiguration pc) {
		// A null argument is replaced by a fresh configuration so that the delegating proxy
		// accessors never dereference null.
		proxyConfiguration = pc != null ? pc : new HrPortalProxyConfiguration();
	}

	public boolean isProxyEnabled() {
		return proxyConfiguration.isProxyEnabled();
	}

	public void setProxyEnabled(boolean bool) {
		proxyConfiguration.setProxyEnabled(bool);
	}

	public String getProxyName() {
		return proxyConfiguration.getProxyName();
	}

	public void setProxyName(String proxyName) {
		proxyConfiguration.setProxyName(proxyName);
	}

	public int getProxyPort() {
		return proxyConfiguration.getProxyPort();
	}

	public void setProxyPort(int proxyPort) {
		proxyConfiguration.setProxyPort(proxyPort);
	}

	public String getProxyUserName() {
		return proxyConfiguration.getProxyUserName();
	}

	public void setProxyUserName(String proxyUserName) {
		proxyConfiguration.setProxyUserName(proxyUserName);
	}

	public String getProxyPwd() {
		return proxyConfiguration.getProxyPwd();
	}

	public void setProxyPwd(String proxyPwd) {
		proxyConfiguration.setProxyPwd(proxyPwd);
	}

	public HrPortalProxyConfiguration getProxyConfiguration() {
		return proxyConfiguration;
	}

	@Override
	public void writeReferences(ReferenceWriter referenceWriter) {
		super.writeReferences(referenceWriter);
		// The key "parentId" must match the one readReferences1stPass reads.
		referenceWriter.set1stPassAxsBean("parentId", getParentId());
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setParentId(reader.getBeanId("parentId"));
	}

	public final int getProtocol() {
		return protocol;
	}

	public final void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	/**
	 * Only protocol 1 maps to "https"; 0 and every other value give "http".
	 */
	private String getProtocolString() {
		if (protocol == 1) {
			return "https";
		}
		return "http";
	}
}
