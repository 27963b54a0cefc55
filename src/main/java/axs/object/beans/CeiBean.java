/*
 * Holds the settings of one field device link (address, port, timeouts, retry count, flags and
 * device kind) and packs them into a byte store and back for storage. marshallExtended and
 * unmarshallExtended walk the same fixed field order, so the two methods must change together. The
 * device code chooses the class name, type string and tag that the bean reports. Range-checked
 * setters keep each timeout and the retry count within its MIN..MAX bounds. The element number is
 * read from the acronym whenever the acronym is set.
 */
package axs.object.beans;

import axs.object.status.AXLStatus;
import axs.object.status.Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class CeiBean extends SECBean {

	static final long serialVersionUID = 8187689673481463326L;

	/**
	 * Each MIN/DEF/MAX triple bounds one setter below, and a setter ignores a value outside its
	 * range. Every MAX is 255, so each value fits the single unsigned byte it is marshalled into.
	 */
	public static final int	MIN_CON_TIMEOUT = 1;
	public static final int	DEF_CON_TIMEOUT = 2;
	public static final int	MAX_CON_TIMEOUT = 255;

	public static final int	MIN_CHK_TIMEOUT = 1;
	public static final int	DEF_CHK_TIMEOUT = 5;
	public static final int	MAX_CHK_TIMEOUT = 255;

	public static final int	MIN_RPL_TIMEOUT = 1;
	public static final int	DEF_RPL_TIMEOUT = 5;
	public static final int	MAX_RPL_TIMEOUT = 255;

	public static final int	MIN_DTM_TIMEOUT = 1;
	public static final int	DEF_DTM_TIMEOUT = 240;
	public static final int	MAX_DTM_TIMEOUT = 255;

	public static final int	MIN_MSG_RETRIES = 1;
	public static final int	DEF_MSG_RETRIES = 3;
	public static final int	MAX_MSG_RETRIES = 255;

	public static final int	MIN_ERR_TIMEOUT = 1;
	public static final int	DEF_ERR_TIMEOUT = 10;
	public static final int	MAX_ERR_TIMEOUT = 255;

	public static final int	MIN_STS_TIMEOUT = 0;
	public static final int	DEF_STS_TIMEOUT = 0;
	public static final int	MAX_STS_TIMEOUT = 255;
	
	public static final int MIN_PKT_TIMEOUT = 0;
	public static final int DEF_PKT_TIMEOUT = 0;
	public static final int MAX_PKT_TIMEOUT = 255;

	/**
	 * Device codes are indexes into DEVICES, and getClassName, getTypeString and isTypeA branch on
	 * them.
	 */
	public static final byte DEVICE_AXEL = 0;
	public static final byte DEVICE_ELMO = 1;
	public static final byte DEVICE_NOVAX = 2;
	public static final byte DEVICE_GEMINA_ARITECH = 3;
	public static final byte DEVICE_GEMINA_NOTIFIER = 4;
	public static final byte DEVICE_GEMINA_GALAXY = 5;
	
	public static final String [] DEVICES = {
		"AXEL",
		"ELMO",
		"NOVAX",
		"GEMINA_ARITECH",
		"GEMINA_NOTIFIER",
		"GEMINA_GALAXY"
	};


	private String ip = "";
	private int port = 3001;
	/**
	 * Bit 0 holds the send-command-result flag, and the whole byte is marshalled as one field.
	 */
	private final BitField8 ceiFlags = new BitField8();
	/**
	 * Packs the logical and physical halves that getCeiAddressLogical and getCeiAddressPhysical
	 * split out.
	 */
	private int ceiAddress = 0x330033;
	private int dateTimeTimeoutMinutes = DEF_DTM_TIMEOUT;
	private int checkTimeoutMinutes = DEF_CHK_TIMEOUT;
	private int connectionTimeoutSeconds = DEF_CON_TIMEOUT;
	private int replyTimeoutSeconds = DEF_RPL_TIMEOUT;
	private int messageRetries = DEF_MSG_RETRIES;
	private int connectionErrorTimeoutSeconds = DEF_ERR_TIMEOUT;
	private int completeRequestStatusTimeoutMinutes = DEF_STS_TIMEOUT;
	private int partialRequestStatusTimeoutMinutes = DEF_STS_TIMEOUT;
	private int packetTimeoutSeconds = DEF_PKT_TIMEOUT;
	private byte device = DEVICE_AXEL;
	private short elementNumber = 0;
	
	/**
	 * Bytes left in the store after the last marshall or unmarshall; only toString reads it.
	 */
	private int free = 0;

	public CeiBean() {
		this(new AXLStatus(), (byte) 17);
	}

	protected CeiBean(Status status, byte type) {
		super(status, type);
	}

	/**
	 * Returns the stored code only when it lies in 1..DEVICES.length-1 and returns 0 otherwise, so
	 * any out-of-range code reads as AXEL.
	 */
	public int getDevice(){
		return (0 < device && device < DEVICES.length) ? device : 0;
	}
	
	/**
	 * Accepts 0..DEVICES.length-1 and ignores anything else, so a negative byte read by
	 * unmarshallExtended leaves the current device unchanged.
	 */
	public void setDevice(int device){
		if(0 <= device && device < DEVICES.length)
			this.device = MathUtils.getByte(device);
	}
	
	@Override
	public String getClassName() {
		// AXEL, and any code getDevice maps to 0, falls through to the parent's class name.
		switch(getDevice()){
		case DEVICE_ELMO : 				return "axs.field.bridge.security.elmo.Elmo"; 
		case DEVICE_NOVAX: 				return "axs.field.bridge.security.citel.Novax";
		case DEVICE_GEMINA_ARITECH: 	return "axs.field.bridge.security.citel.GeminaAritech";
		case DEVICE_GEMINA_NOTIFIER: 	return "axs.field.bridge.security.citel.GeminaNotifier";
		case DEVICE_GEMINA_GALAXY: 		return "axs.field.bridge.security.citel.GeminaGalaxy";
		default: return super.getClassName();
		}
	}
	
	@Override
	public String getTypeString() {
		int device = getDevice();
		// NOVAX yields "FD_NOVAX". ELMO uses the shortened "FD_ELM", and AXEL keeps the parent's
		// type string.
		switch(device){
		case DEVICE_AXEL: return super.getTypeString();
		case DEVICE_ELMO: return "FD_ELM";
		default: return "FD_" + DEVICES[device]; 
		}
	}
	
	@Override
	public String getTag() {
		// For a NOVAX bean whose acronym is "12", the tag is "FD_NOVAX#" followed by the id and
		// then "@12".
		return getTypeString() + "#" + getId() + "@"+ getElementNumber(); 
	}
	
	@Override
	protected void marshallExtended(ByteStore store) {
		// Writes from the start of the store. unmarshallExtended must read the fields in this
		// exact order and with the same widths.
		store.rewind();
		store.putIp(getIp());
		// The port is cast to a short, and unmarshall restores it as unsigned: 40000 is stored as
		// -25536 and read back as 40000.
		store.putShort((short) getPort());
		store.putByte((byte) getCheckTimeoutMinutes());
		store.putByte((byte) getConnectionTimeoutSeconds());
		store.putByte((byte) getReplyTimeoutSeconds());
		store.putInt(getCeiAddress());
		store.putByte((byte) getDateTimeTimeoutMinutes());
		store.putByte(ceiFlags.get());
		store.putByte((byte) getMessageRetries());
		store.putByte((byte) getConnectionErrorTimeoutSeconds());
		store.putByte((byte) getCompleteRequestStatusTimeoutMinutes());
		store.putByte((byte) getPartialRequestStatusTimeoutMinutes());
		store.putByte((byte) getPacketTimeoutSeconds());
		store.putByte(MathUtils.getByte(getDevice()));
		// Records the bytes left over after the last field.
		free = store.available();
	}

	@Override
	protected void unmarshallExtended(ByteStore store) {
		store.rewind();
		setIp(store.getIp());
		setPort(MathUtils.getUnsignedShort(store.getShort()));
		// Each value goes through its range-checked setter, so a stored 0 for a field whose
		// minimum is 1 keeps the current value instead.
		setCheckTimeoutMinutes(MathUtils.getUnsignedByte(store.getByte()));
		setConnectionTimeoutSeconds(MathUtils.getUnsignedByte(store.getByte()));
		setReplyTimeoutSeconds(MathUtils.getUnsignedByte(store.getByte()));
		setCeiAddress(store.getInt());
		setDateTimeTimeoutMinutes(MathUtils.getUnsignedByte(store.getByte()));
		// The flags byte is copied back whole, with no range check.
		ceiFlags.set(store.getByte());
		setMessageRetries(MathUtils.getUnsignedByte(store.getByte()));
		setConnectionErrorTimeoutSeconds(MathUtils.getUnsignedByte(store.getByte()));
		setCompleteRequestStatusTimeoutMinutes(MathUtils.getUnsignedByte(store.getByte()));
		setPartialRequestStatusTimeoutMinutes(MathUtils.getUnsignedByte(store.getByte()));
		setPacketTimeoutSeconds(MathUtils.getUnsignedByte(store.getByte()));
		// The signed byte is passed straight to setDevice, which drops codes outside 0..5.
		setDevice(store.getByte());
		free = store.available();
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getDateTimeTimeoutMinutes() {
		return dateTimeTimeoutMinutes;
	}

	public int getCheckTimeoutMinutes() {
		return checkTimeoutMinutes;
	}

	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}

	public int getReplyTimeoutSeconds() {
		return replyTimeoutSeconds;
	}

	public void setDateTimeTimeoutMinutes(int dateTimeTimeoutMinutes) {
		if(MIN_DTM_TIMEOUT <= dateTimeTimeoutMinutes && dateTimeTimeoutMinutes <= MAX_DTM_TIMEOUT) this.dateTimeTimeoutMinutes = dateTimeTimeoutMinutes;
	}

	public void setCheckTimeoutMinutes(int checkTimeoutMinutes) {
		if(MIN_CHK_TIMEOUT <= checkTimeoutMinutes && checkTimeoutMinutes <= MAX_CHK_TIMEOUT) this.checkTimeoutMinutes = checkTimeoutMinutes;
	}

	public void setConnectionTimeoutSeconds(int connectionTimeoutSeconds) {
		if(MIN_CON_TIMEOUT <= connectionTimeoutSeconds && connectionTimeoutSeconds <= MAX_CON_TIMEOUT) this.connectionTimeoutSeconds = connectionTimeoutSeconds;
	}

	public void setReplyTimeoutSeconds(int replyTimeoutSeconds) {
		if(MIN_RPL_TIMEOUT <= replyTimeoutSeconds && replyTimeoutSeconds <= MAX_RPL_TIMEOUT) this.replyTimeoutSeconds = replyTimeoutSeconds;
	}

	public int getCeiAddress() {
		return ceiAddress;
	}

	public void setCeiAddress(int ceiAddress) {
		this.ceiAddress = ceiAddress;
	}

	public int getCeiAddressPhysical() {
		// Derived from ceiAddress on every call. No separate field holds this half.
		return MathUtils.getRightShort(getCeiAddress());
	}

	public int getCeiAddressLogical() {
		return MathUtils.getLeftShort(getCeiAddress());
	}

	public void setCeiAddressPhysical(int physical) {
		// Reads the logical half back first, so changing the physical half leaves the logical half
		// as it was. MathUtils.getInt takes the logical half first.
		this.ceiAddress = MathUtils.getInt((short) getCeiAddressLogical(), (short) physical);
	}

	public void setCeiAddressLogical(int logical) {
		// Mirrors setCeiAddressPhysical: the current physical half is kept and only the logical
		// half is replaced.
		this.ceiAddress = MathUtils.getInt((short) logical, (short) getCeiAddressPhysical());
	}

	public boolean isSendCommandResult() {
		return ceiFlags.get(0);
	}
	
	public void setSendCommandResult(boolean sendCommandResult) {
		ceiFlags.set(0, sendCommandResult);
	}
	
	/**
	 * True for every device code except AXEL.
	 */
	public boolean isTypeA(){
		return getDevice() != DEVICE_AXEL;
	}
	
	public int getConnectionErrorTimeoutSeconds() {
		return connectionErrorTimeoutSeconds;
	}

	public void setConnectionErrorTimeoutSeconds(int connectionErrorTimeoutSeconds) {
		if(MIN_ERR_TIMEOUT <= connectionErrorTimeoutSeconds && connectionErrorTimeoutSeconds <= MAX_ERR_TIMEOUT) this.connectionErrorTimeoutSeconds = connectionErrorTimeoutSeconds;
	}

	
	public int getMessageRetries() {
		return messageRetries;
	}

	public void setMessageRetries(int messageRetries) {
		if(MIN_MSG_RETRIES <= messageRetries && messageRetries <= MAX_MSG_RETRIES) this.messageRetries = messageRetries;
	}

	@Override
	public String toString() {
		// Shows the physical and logical halves as shorts in hex, next to the full packed address.
		return "\n\t{" + CeiBean.class.getName() + ":[" +
				"ip=" + getIp() +
				",port=" + getPort() +
				",typeA=" + isTypeA() +
				",device=" + TextUtils.getString(DEVICES, getDevice()) +
				",elementNumber" + getElementNumber() +
				",ceiAddress=0x" + TextUtils.hex(getCeiAddress()) + 
				",ceiAddressPhysical=0x" + TextUtils.hex((short) getCeiAddressPhysical()) +
				",ceiAddressLogical=0x"  + TextUtils.hex((short) getCeiAddressLogical()) +
				",sendCommandResult=" + isSendCommandResult() +
				",dateTimeTimeoutMinutes=" + getDateTimeTimeoutMinutes() +
				",checkTimeoutMinutes=" + getCheckTimeoutMinutes() + 
				",connectionTimeoutSeconds=" + getConnectionTimeoutSeconds() +
				",replyTimeoutSeconds=" + getReplyTimeoutSeconds() +
				",connectionErrorTimeoutSeconds=" + getConnectionErrorTimeoutSeconds() +
				",messageRetries=" + getMessageRetries() +
				",completeRequestStatusTimeoutMinutes=" + getCompleteRequestStatusTimeoutMinutes() +
				",partialRequestStatusTimeoutMinutes=" + getPartialRequestStatusTimeoutMinutes() +
				",packetTimeoutSeconds=" + getPacketTimeoutSeconds() +				
				",free="  +  free +
				"]}" + super.toString();
	}

	// the acronym doubles as the element number
	@Override
	public void setAcronym(String acronym) {
		super.setAcronym(acronym);
		// A parse failure of any kind resets the element number to 0. For example, "12" gives 12,
		// "A1" gives 0, and "40000" (out of short range) gives 0.
		try{
			this.elementNumber = Short.parseShort(getAcronym());
		}catch(Throwable e){
			this.elementNumber = 0;
		}
	}
	
	public final short getElementNumber() {
		return elementNumber;
	}

	public int getCompleteRequestStatusTimeoutMinutes() {
		return completeRequestStatusTimeoutMinutes;
	}

	public int getPartialRequestStatusTimeoutMinutes() {
		return partialRequestStatusTimeoutMinutes;
	}

	public void setCompleteRequestStatusTimeoutMinutes(int completeRequestStatusTimeoutMinutes) {
		// Unlike most other timeouts here, the status and packet timeouts accept 0, which is also
		// their default.
		if(MIN_STS_TIMEOUT <= completeRequestStatusTimeoutMinutes && completeRequestStatusTimeoutMinutes <= MAX_STS_TIMEOUT) 
			this.completeRequestStatusTimeoutMinutes = completeRequestStatusTimeoutMinutes;
	}

	public void setPartialRequestStatusTimeoutMinutes(int partialRequestStatusTimeoutMinutes) {
		if(MIN_STS_TIMEOUT <= partialRequestStatusTimeoutMinutes && partialRequestStatusTimeoutMinutes <= MAX_STS_TIMEOUT) 
			this.partialRequestStatusTimeoutMinutes = partialRequestStatusTimeoutMinutes;
	}

	public int getPacketTimeoutSeconds() {
		return packetTimeoutSeconds;
	}

	public void setPacketTimeoutSeconds(int packetTimeoutSeconds) {
		// Range 0..255, matching the one unsigned byte this field takes in the marshalled layout.
		if(MIN_PKT_TIMEOUT <= packetTimeoutSeconds && packetTimeoutSeconds <= MAX_PKT_TIMEOUT) 
			this.packetTimeoutSeconds = packetTimeoutSeconds;
	}

}
