/*
 * Holds configuration for a ZKTeco biometric device on top of the terminal data kept by
 * TADeviceBean. The device settings live in three 32-bit fields: supported biometric technologies,
 * transaction types to exchange, and behaviour flags. There is also a serial number.
 * marshallExtended appends them to the parent's extended buffer, and unmarshallExtended reads them
 * back in the same order. Both then record the leftover buffer space in free.
 */
package axs.object.beans;

import axs.interfaces.IBiometric;
import axs.object.status.Status;
import axs.object.status.ZKTecoDeviceStatus;
import axs.util.ArrayUtils;
import axs.util.BiometryUtils;
import axs.util.BitField32;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.Arrays;

/**
 * This class provides storage and configuration support for devices from ZKTeco.
 * 
 *
 */
public class ZKTecoDeviceBean extends TADeviceBean {
	private static final long serialVersionUID = 2330309977075506566L;

	/**
	 * Bit index here is the technology index used by isSupported. Bits 0 to 8 are fingerprint,
	 * face, voiceprint, iris, retina, palmprint, fingervein, palm and visible light face, matching
	 * the accessor pairs below.
	 */
	private final BitField32 techs = new BitField32();
	private final BitField32 trans = new BitField32();
	private final BitField32 flags = new BitField32();
	/**
	 * Bytes still available in the extended buffer after the most recent marshal or unmarshal.
	 */
	private int free = 0;
	private String serialNumber = "";

	/**
	 * Names are listed in the same order as the TRANS_ indices below, so TRANS[TRANS_FACE] is
	 * "FACE". The array length (12) is also how many values getTrans returns.
	 */
	public static String TRANS[] = {"ATT_LOG", "OP_LOG", "ATT_PHOTO", "ENROLL_USER", "CHG_USER", "ENROLL_FP", "CHG_FP", "FP_IMAGE", "FACE", "USER_PIC", "WORKCODE", "BIO_PHOTO"};
	public static final int TRANS_ATT_LOG = 0;
	public static final int TRANS_OP_LOG = 1;
	public static final int TRANS_ATT_PHOTO = 2;
	public static final int TRANS_ENROLL_USER = 3;
	public static final int TRANS_CHG_USER = 4;
	public static final int TRANS_ENROLL_FP = 5;
	public static final int TRANS_CHG_FP = 6;
	public static final int TRANS_FP_IMAGE = 7;
	public static final int TRANS_FACE = 8;
	public static final int TRANS_USER_PIC = 9;
	public static final int TRANS_WORKCODE = 10;
	public static final int TRANS_BIO_PHOTO = 11;

	/**
	 * Bit positions inside flags, read and written only through the send tables, send disabled
	 * users and enroll station accessors.
	 */
	private static final int FLAGS_SEND_TABLES = 0;
	private static final int FLAGS_SEND_DISABLED_USERS = 1;
	private static final int FLAGS_ENROLL_STATION = 2;

	/**
	 * Default constructor. Sets fixed status type: ZKTecoDeviceStatus
	 */
	public ZKTecoDeviceBean() {
		super(new ZKTecoDeviceStatus());
		// Defaults for a new bean: tables are sent, the device is not an enrollment station, and
		// disabled users are not sent.
		setSendTables(true);
		setEnrollStation(false);
		setSendDisabledUsers(false);
		// visible light face
		techs.set(8, true);
		// Turns on trans bits 0 through 9. Workcode (10) and bio photo (11) are not set by this
		// constructor.
		setTrans(new int[] {TRANS_ATT_LOG, TRANS_OP_LOG, TRANS_ATT_PHOTO, TRANS_ENROLL_USER, TRANS_CHG_USER, 
				TRANS_ENROLL_FP, TRANS_CHG_FP, TRANS_FP_IMAGE, TRANS_FACE, TRANS_USER_PIC});

	}		

	/**
	 * Constructor. Accepts {@link AxsBean status type}
	 * 
	 * @param status {@link AxsBean status} value
	 */
	public ZKTecoDeviceBean(Status status) {
		// Used by subclasses with their own status type, such as a reader. The flag, technology
		// and transaction defaults of the no-argument constructor are not applied here.
		super(status);
	}		

	@Override
	public boolean isBiometric() {
		return true;
	}		

	@Override
	public String getClassName() {
		return "axs.field.bridge.zkteco.ProFace";
	}		

	@Override
	protected void marshallExtended() {
		super.marshallExtended();
		// Write order must match unmarshallExtended exactly: serial number, techs, trans, flags,
		// after whatever the parent wrote. Adding a field means adding it at the same position in
		// both methods.
		extended.putPString(getSerialNumber());
		extended.putInt(techs.get());
		extended.putInt(trans.get());
		extended.putInt(flags.get());
		// Measured after all fields are written, so free is the space the parent buffer has left
		// for anything else.
		setFree(extended.available());
	}		

	@Override
	protected void unmarshallExtended() {
		super.unmarshallExtended();
		// Because setSerialNumber ignores empty values, an empty serial number read from the
		// buffer leaves the current one in place.
		setSerialNumber(extended.getPString());
		techs.set(extended.getInt());
		trans.set(extended.getInt());
		flags.set(extended.getInt());
		setFree(extended.available());
	}		

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t{").append(ZKTecoDeviceBean.class.getName());
		sb.append(":[");
		sb.append("serialNumber=").append(getSerialNumber());
		sb.append(",bioTechnology=[").append(getBioTechnologyToString()).append("]");
		sb.append(",sendTables=").append(isSendTables());
		sb.append(",free=").append(getFree());
		sb.append("]}");
		sb.append(super.toString());
		return sb.toString();
	}		

	/**
	 * Gets the spare space
	 * 
	 * @return size of spare space in bytes
	 */
	protected int getFree() {
		return free;
	}		

	@Override
	protected void setFree(int free) {
		this.free = free;
	}		
	
	public String getSerialNumber() {
		return serialNumber;
	}		

	public void setSerialNumber(String serialNumber) {
		// An empty argument, as TextUtils.isEmpty judges it, is ignored. The serial number
		// therefore can only be replaced, never cleared, through this setter.
		if (!TextUtils.isEmpty(serialNumber))
			this.serialNumber = serialNumber;
	}		

	/**
	 * Clones a template bean with all it fields
	 * 
	 * @return object clone 
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ZKTecoDeviceBean bean = (ZKTecoDeviceBean)super.cloneTemplate();
		// Copies the three bit fields as int values into the clone's own fields.
		bean.techs.set(techs.get());
		bean.trans.set(trans.get());
		bean.flags.set(flags.get());
		return bean;
	}		

	/**
	 * Indicates capture device supports given biometric technology.<br>
	 * See {@link IBiometric#TECHS}
	 *  
	 * @param bioTechnology Biometric technology index
	 * @return true if technology is supported.
	 */
	public boolean isSupported(byte bioTechnology) {
		return techs.get(bioTechnology);
	}		

	public String getBioTechnologyToString() {
		return ArrayUtils.toString(BiometryUtils.getBioTechnologyStrings(getBioTechnology()), false, false);
	}		
	
	/**
	 * Gets list of supported technologies
	 * 
	 * @return list of supported technologies
	 */
	public byte[] getBioTechnology() {
		// Collects the indices of set bits below IBiometric.TECHS.length. For example, with bits 0
		// and 8 set, the loop stores 0 and then 8, count ends at 2, and the result is {0, 8}.
		byte res[] = new byte[techs.getBitSize()];
		int count = 0;
		for (int i = 0; i < IBiometric.TECHS.length; ++i) {
			byte tech = MathUtils.getByte(i);
			if (isSupported(tech)) 
				res[count++] = tech;
		}
		// Trims the scratch array to the number of supported technologies found, so an empty array
		// means none are supported.
		return Arrays.copyOf(res, count);
	}		

	public boolean isFingerprint() { 
		return techs.get(0);
	}		

	public void setFingerprint(boolean setting) { 
		techs.set(0, setting);
	}		
	
	public boolean isFace() { 
		return techs.get(1);
	}		

	public void setFace(boolean setting) { 
		techs.set(1, setting);
	}		

	public boolean isVoiceprint() { 
		return techs.get(2);
	}		

	public void setVoiceprint(boolean setting) { 
		techs.set(2, setting);
	}		

	public boolean isIris() { 
		return techs.get(3);
	}		

	public void setIris(boolean setting) { 
		techs.set(3, setting);
	}		

	public boolean isRetina() { 
		return techs.get(4);
	}		

	public void setRetina(boolean setting) { 
		techs.set(4, setting);
	}		

	public boolean isPalmprint() { 
		return techs.get(5);
	}		

	public void setPalmprint(boolean setting) { 
		techs.set(5, setting);
	}		

	public boolean isFingervein() { 
		return techs.get(6);
	}		

	public void setFingervein(boolean setting) { 
		techs.set(6, setting);
	}		

	public boolean isPalm() { 
		return techs.get(7);
	}		

	public void setPalm(boolean setting) { 
		techs.set(7, setting);
	}		

	public boolean isVisibleLightFace() { 
		return techs.get(8);
	}		

	public void setVisibleLightFace(boolean setting) {
		techs.set(8, setting);
	}		
	
	/**
	 * Only sets bits to true and never clears one, so the result adds to whatever trans already
	 * holds.
	 */
	private void setTrans(int[] fields) {
		for (int field: fields)
			setTrans(field);
	}		

	private void setTrans(int field) {
		trans.set(field, true);
	}		
	
	public boolean isTransAttLog() { 
		return trans.get(TRANS_ATT_LOG);
	}		

	public void setTransAttLog(boolean value) { 
		trans.set(TRANS_ATT_LOG, value);
	}		

	public boolean isTransOpLog() { 
		return trans.get(TRANS_OP_LOG);
	}		

	public void setTransOpLog(boolean value) { 
		trans.set(TRANS_OP_LOG, value);
	}		

	public boolean isTransAttPhoto() { 
		return trans.get(TRANS_ATT_PHOTO);
	}		

	public void setTransAttPhoto(boolean value) { 
		trans.set(TRANS_ATT_PHOTO, value);
	}		
	
	public boolean isTransEnrollUser() { 
		return trans.get(TRANS_ENROLL_USER);
	}		

	public void setTransEnrollUser(boolean value) { 
		trans.set(TRANS_ENROLL_USER, value);
	}		

	public boolean isTransChgUser() { 
		return trans.get(TRANS_CHG_USER);
	}		

	public void setTransChgUser(boolean value) { 
		trans.set(TRANS_CHG_USER, value);
	}		
	
	public boolean isTransEnrollFp() { 
		return trans.get(TRANS_ENROLL_FP);
	}		

	public void setTransEnrollFp(boolean value) { 
		trans.set(TRANS_ENROLL_FP, value);
	}		

	public boolean isTransChgFp() { 
		return trans.get(TRANS_CHG_FP);
	}		

	public void setTransChgFp(boolean value) { 
		trans.set(TRANS_CHG_FP, value);
	}		

	public boolean isTransFpImage() { 
		return trans.get(TRANS_FP_IMAGE);
	}		

	public void setTransFpImage(boolean value) { 
		trans.set(TRANS_FP_IMAGE, value);
	}		
	
	public boolean isTransFace() { 
		return trans.get(TRANS_FACE);
	}		

	public void setTransFace(boolean value) { 
		trans.set(TRANS_FACE, value);
	}		
	
	public boolean isTransUserPic() { 
		return trans.get(TRANS_USER_PIC);
	}		

	public void setTransUserPic(boolean value) { 
		trans.set(TRANS_USER_PIC, value);
	}		
	
	public boolean isTransWorkcode() { 
		return trans.get(TRANS_WORKCODE);
	}		

	public void setTransWorkcode(boolean value) { 
		trans.set(TRANS_WORKCODE, value);
	}		
	
	public boolean isTransBioPhoto() { 
		return trans.get(TRANS_BIO_PHOTO);
	}		

	public void setTransBioPhoto(boolean value) { 
		trans.set(TRANS_BIO_PHOTO, value);
	}		
	
	public boolean[] getTrans() {
		// Returns one boolean per TRANS name, indexed by the TRANS_ constants, regardless of the
		// 32-bit width of the field.
		return trans.getValues(TRANS.length);
	}		
	
	public void setTrans(boolean[] transValues) {
		trans.set(transValues);
	}		
	
	public boolean[] getTechs() {
		// Length follows IBiometric.TECHS, so index i reports the same bit that isSupported checks
		// for technology i.
		return techs.getValues(IBiometric.TECHS.length);
	}		
	
	public void setTechs(boolean[] techs) {
		this.techs.set(techs);
	}		
	
	public boolean isSendTables() { 
		return flags.get(FLAGS_SEND_TABLES);
	}		

	public void setSendTables(boolean value) { 
		flags.set(FLAGS_SEND_TABLES, value);
	}		

	public void setSendDisabledUsers(boolean value) { 
		flags.set(FLAGS_SEND_DISABLED_USERS, value);
	}		

	@Override
	public boolean isSendDisabledUsers() { 
		return flags.get(FLAGS_SEND_DISABLED_USERS);
	}		

	public void setEnrollStation(boolean value) { 
		flags.set(FLAGS_ENROLL_STATION, value);
	}		

	public boolean isEnrollStation() { 
		return flags.get(FLAGS_ENROLL_STATION);
	}		

	@Override
	public boolean isEnrollInformation() {
		return true;
	}		
}
