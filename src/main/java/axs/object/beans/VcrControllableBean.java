/*
 * Holds the connection settings of a video recorder device and converts them to and from a
 * fixed-size binary record. The fields come after the superclass fields, and marshal, unmarshal
 * and getBeanSize must agree on field order and widths. Three configuration views are built from
 * the bean on each get call and copied back field by field on set. The parent link is stored in
 * the record as an id and also exported as a named reference, so that it can be resolved on
 * import.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.VcrControllableStatus;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;

public class VcrControllableBean extends AxsBean implements IClassBean {

	static final long serialVersionUID = 2407725641239374279L;

	public static final int VCR_TYPE_MILESTONE = 0;
	public static final int VCR_TYPE_MILESTONE_CORPORATE = 1;
	
	public static final int RECORDER_SERVER_DIFFERENT_ADDRESS = 0;
	public static final int RECORDER_SERVER_SAME_ADDRESS = 1;

	/**
	 * Written by marshal into a fixed 64-char slot, which getBeanSize counts as 128 bytes.
	 */
	private String ipAddress; // 64 chars
	public static final int PASSWORD_LENGTH_BYTES = 24;
	/**
	 * Must stay PASSWORD_LENGTH_BYTES long: unmarshal reads into this existing array and
	 * getBeanSize counts exactly 24 bytes, so a different length would shift every field after it.
	 */
	private byte[] password = new byte[PASSWORD_LENGTH_BYTES]; // 24 bytes
	private String login; // 16 chars

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public byte[] getPassword() {
		return password;
	}

	/**
	 * Stores the given array reference as is, so the 24-byte length rule above applies to the
	 * caller's array.
	 */
	public void setPassword(byte[] password) {
		this.password = password;
	}

	private int port = 80;
	private int eventPort = 1234;

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * The image server credentials follow the same fixed widths as login and password: 16 chars
	 * and 24 bytes.
	 */
	private byte[] ImageServerPassword = new byte[PASSWORD_LENGTH_BYTES];
	private String ImageServerLogin;
	private int imageServerPort = 80;

	/**
	 * A value of 0 is written as 443 by marshal.
	 */
	private int configurationPort = 443;

	private int parentId;
	/**
	 * Written as a single byte. The default is the corporate type, 1.
	 */
	private byte vcrType = VCR_TYPE_MILESTONE_CORPORATE;

	/**
	 * Both flags are packed into one byte on the wire: sameRecorderServer in bit 0 and
	 * useSslCertificate in bit 1.
	 */
	private boolean sameRecorderServer = false;
	private boolean useSslCertificate = false;

	public VcrControllableBean() {
		this(new VcrControllableStatus());
	}

	public VcrControllableBean(VcrControllableStatus status) {
		super(status == null ? new VcrControllableStatus() : status);
	}

	/**
	 * The 15 reserved bytes after the last field. They are skipped in both marshal and unmarshal
	 * and counted in getBeanSize, which keeps the record length fixed.
	 */
	private int getFreeSpace() {
		return 15;
	}

	@Override
	public void marshal(ByteStore byteStore) {
		super.marshal(byteStore);

		byteStore.putString(getIpAddress(), 64);
		byteStore.putString(getLogin(), 16);
		byteStore.write(getPassword());
		byteStore.putString(getImageServerLogin(), 16);
		byteStore.write(getImageServerPassword());
		byteStore.putInt(getParentId());
		byteStore.putInt(getPort());
		byteStore.putInt(getEventPort());
		byteStore.putInt(getImageSeverPort());
		byteStore.putByte(getVcrType());

		BitField8 bitField = new BitField8();
		bitField.set(0, isSameRecorderServer());
		bitField.set(1, isUseSslCertificate());

		byteStore.putByte(bitField.get());
		
		int configurationPort = getConfigurationPort(); 
		// For example, a bean with configurationPort 0 writes 443 and reads back 443, so a 0 does
		// not survive a round trip.
		if(configurationPort == 0) {
			/*
			 * an unset port is written as the default 443
			 */
			configurationPort = 443;
		}
		byteStore.putInt(configurationPort);

		// Advances past the reserved bytes without filling them.
		byteStore.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore byteStore) {
		super.unmarshal(byteStore);

		setIpAddress(byteStore.getString(64));
		setLogin(byteStore.getString(16));
		// Fills the current password array in place, so the number of bytes read is that array's
		// length.
		byteStore.read(password);
		setImageServerLogin(byteStore.getString(16));
		byteStore.read(ImageServerPassword);
		setParentId(byteStore.getInt());
		setPort(byteStore.getInt());
		setEventPort(byteStore.getInt());
		setImageServerPort(byteStore.getInt());
		setVcrType(byteStore.getByte());

		BitField8 bitField = new BitField8(byteStore.getByte());
		setSameRecorderServer(bitField.get(0));
		setUseSslCertificate(bitField.get(1));
		// The value read is stored as is. There is no substitution of 0 here, unlike in marshal.
		setConfigurationPort(byteStore.getInt());

		byteStore.move(getFreeSpace());
	}

	@Override
	public int getBeanSize() {
		// Adds 277 bytes to the superclass size: 128 + 32 + 24 + 32 + 24 for the strings and
		// passwords, four 4-byte ints, two single bytes, the 4-byte configuration port and 15
		// reserved bytes.
		int size = super.getBeanSize();

		size += 128;
		size += 32;
		size += PASSWORD_LENGTH_BYTES;
		size += 32;
		size += PASSWORD_LENGTH_BYTES;
		size += 4;
		size += 4;
		size += 4;
		size += 4;
		size += 1;
		size += 1;
		size += 4;
		size += getFreeSpace();

		return size;
	};

	@Override
	public String toString() {
		return new StringBuilder().append("\n\t").append("{").append(VcrControllableBean.class.getName()).append(":[").append("ipAddress=").append(getIpAddress()).append(",").append("login=").append(getLogin()).append(",").append("eventPort=")
				.append(getEventPort()).append(",").append("password=").append(ArrayUtils.printArray(getPassword(), ",")).append(",").append("port=").append(getPort()).append(",").append("eventPort=").append(getEventPort()).append(",").append("imageServerLogin=")
				.append(getImageServerLogin()).append(",").append("imageServerPassword=").append(ArrayUtils.printArray(getImageServerPassword(), ",")).append(",").append("imageServerPort=").append(getImageSeverPort()).append(",").append("parentId=")
				.append(getParentId()).append(",").append("VcrType=").append(getVcrType()).append(",").append("isSameRecorderServer=").append(isSameRecorderServer()).append(",").append("useSslCertificate=").append(isUseSslCertificate()).append(",")
				.append("configurationPort=").append(getConfigurationPort()).append("]").append("}").append(super.toString()).toString();
	}

	@Override
	public String getClassName() {
		return "axs.field.bridge.vcrcontrollable.VcrControllableFM";
	}

	public int getEventPort() {
		return eventPort;
	}

	public void setEventPort(int eventPort) {
		this.eventPort = eventPort;
	}

	private VcrControllableEventCommandConfiguration eventCommanConfiguration;

	/**
	 * Copies only password, login, port and eventPort; the image server fields are left unchanged.
	 * A null configuration raises NullPointerException.
	 */
	public void setEventCommandConfiguration(VcrControllableEventCommandConfiguration configuration) {
		setPassword(configuration.getPassword());
		setLogin(configuration.getLogin());
		setPort(configuration.getPort());
		setEventPort(configuration.getEventPort());
	}

	public VcrControllableEventCommandConfiguration getEventCommandConfiguration() {
		// Builds a fresh snapshot from the current fields on every call and keeps it in the field,
		// replacing the previous one.
		eventCommanConfiguration = new VcrControllableEventCommandConfiguration(this);
		return eventCommanConfiguration;
	}

	public int getImageSeverPort() {
		return imageServerPort;
	}

	public void setImageServerPort(int imageServerPort) {
		this.imageServerPort = imageServerPort;
	}

	/**
	 * @return the imageServerPassword
	 */
	public byte[] getImageServerPassword() {
		return ImageServerPassword;
	}

	/**
	 * @param imageServerPassword
	 *            the imageServerPassword to set
	 */
	public void setImageServerPassword(byte[] imageServerPassword) {
		ImageServerPassword = imageServerPassword;
	}

	/**
	 * @return the imageServerLogin
	 */
	public String getImageServerLogin() {
		return ImageServerLogin;
	}

	/**
	 * @param imageServerLogin
	 *            the imageServerLogin to set
	 */
	public void setImageServerLogin(String imageServerLogin) {
		ImageServerLogin = imageServerLogin;
	}

	private VcrControllableImageServerConfiguration imageServerConfiguration;

	public VcrControllableImageServerConfiguration getImageServerConfiguration() {
		// Builds a new snapshot on each call. The password array inside it is this bean's own
		// array, because the snapshot's setter keeps the reference.
		imageServerConfiguration = new VcrControllableImageServerConfiguration(this);
		return imageServerConfiguration;
	}

	public void setImageServerConfiguration(VcrControllableImageServerConfiguration configuration) {
		setImageServerPassword(configuration.getImageServerPassword());
		setImageServerLogin(configuration.getImageServerLogin());
		setImageServerPort(configuration.getImageServerPort());
	}

	private VcrControllableCorporateConfiguration corporateConfiguration;

	public VcrControllableCorporateConfiguration getCorporateConfiguration() {
		corporateConfiguration = new VcrControllableCorporateConfiguration(this);
		return corporateConfiguration;
	}

	/**
	 * The corporate port feeds both port and imageServerPort. The corporate login and password go
	 * to the image server credentials, not to login and password.
	 */
	public void setCorporateConfiguration(VcrControllableCorporateConfiguration configuration) {
		setPort(configuration.getPort());
		setEventPort(configuration.getEventPort());
		setImageServerLogin(configuration.getLogin());
		setImageServerPassword(configuration.getPassword());
		setImageServerPort(configuration.getPort());
		setUseSslCertificate(configuration.isUseSslCertificate());
		setConfigurationPort(configuration.getConfigurationPort());
	}

	public byte getVcrType() {
		return vcrType;
	}

	public void setVcrType(byte vcrType) {
		this.vcrType = vcrType;
	}

	@Override
	public void writeReferences(ReferenceWriter references) {
		super.writeReferences(references);
		// Exports parentId as a reference named "parentId". readReferences1stPass maps it back to
		// a bean id during the first import pass.
		references.set1stPassAxsBean("parentId", getParentId());
	}

	@Override
	public void readReferences1stPass(ReferenceReader references) {
		super.readReferences1stPass(references);
		setParentId(references.getBeanId("parentId"));
	}

	public boolean isSameRecorderServer() {
		return sameRecorderServer;
	}

	public void setSameRecorderServer(boolean sameRecorderServer) {
		this.sameRecorderServer = sameRecorderServer;
	}

	public boolean isUseSslCertificate() {
		return useSslCertificate;
	}

	public void setUseSslCertificate(boolean useSslCertificate) {
		this.useSslCertificate = useSslCertificate;
	}

	public int getConfigurationPort() {
		return configurationPort;
	}

	public void setConfigurationPort(int configurationPort) {
		this.configurationPort = configurationPort;
	}

	@Override
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
}
