package axs.object.beans;

import axs.db.types.xpoint.CounterCfg;
import axs.db.types.xpoint.XPointTypology;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XpointStatus;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * This class provides storage support for Xpoint objects. These are usually door openers and panels.
 * 
 * @see TerminalBean
 *
 */
public class XpointBean extends TerminalBean {
	/**
	 * Fixed identifier for Java serialization; changing it makes previously serialized beans
	 * unreadable.
	 */
	static final long serialVersionUID = 3334209265032995810L;
	
	/**
	 * Contrast is kept in a short but stored as one byte in the spare buffer, so values stay
	 * within 0..255.
	 */
	public static final short DEFAULT_CONTRAST = 64;
	public static final short MIN_CONSTRAST = 0;
	public static final short MAX_CONSTRAST = 255;

	private int menuProfile;
	private int userInterface;
	private int busyProfileId;
	private int idleProfileId;
	private boolean taPanel = true;
	private short videoContrast = DEFAULT_CONTRAST;
	private boolean hiContrast = false;
	private boolean displayUserImages = false;
	private int ringCameraId;
	private int attendancePosition = 0;
	private int graphicCfgId;
	private XPointTypology typology = XPointTypology.UNDEFINED;
	private boolean mandatoryReason;
	private CounterCfg transitCounter = new CounterCfg();

	/**
	 * Default constructor. Sets fixed status type: XpointStatus
	 */
	public XpointBean() {
		// The status type is fixed; getVerifiedStatus also falls back to an XpointStatus.
		super(new XpointStatus());
	}

	@Override
	public String getClassName() {
		// The field class depends on the typology, so changing the typology changes the class
		// reported.
		return getTypology().fieldClassName();
	}

	@Override
	public int getTotalFreeSpace() {
		// Adds the bytes left after the Xpoint fields to the parent's free space.
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	private int getFreeSpace() {
		// Negative if the Xpoint fields outgrow the spare area.
		return getSpareSpace() - getXpointSize();
	}		

	/**
	 * Bytes taken by the Xpoint fields in the spare buffer
	 */
	private int getXpointSize() {
		// The fixed fields take 32 bytes (1 flag byte, 8 ints, 1 contrast byte, 1 short). The rest
		// is for the transit counter. Update this if either layout changes.
		return 37;
	}		

	@Override
	public final void marshal(ByteStore spare) {
		// Xpoint fields go into the spare buffer before the parent marshals. On read the parent
		// runs first and the fields are read afterwards.
		marshallExtended();
		super.marshal(spare);
	}

	@Override
	public final void unmarshal(ByteStore spare) {
		super.unmarshal(spare);
		unmarshallExtended();
	}

	/**
	 * Marshals Xpoint fields into spare buffer
	 */
	private void marshallExtended() {
		// Fields always start at the beginning of the spare area. The order below must match
		// unmarshallExtended exactly.
		spare.rewind();
		// Flag bits: 0 hiContrast, 1 taPanel, 2 displayUserImages, 3 mandatoryReason. For example,
		// taPanel plus mandatoryReason gives 0b1010 = 10.
		byte data = 0;
		data = TextUtils.setBit(data, 0, isHiContrast());
		data = TextUtils.setBit(data, 1, isTaPanel());
		data = TextUtils.setBit(data, 2, isDisplayUserImages());
		data = TextUtils.setBit(data, 3, isMandatoryReason());
		spare.putByte(data);
		spare.putInt(getMenuProfile());
		spare.putInt(getUserInterface());
		spare.putInt(getBusyProfileId());
		spare.putInt(getIdleProfileId());
		// Only the low byte is kept, so contrast values above 255 do not survive a round trip.
		spare.putByte(MathUtils.getByte(getVideoContrast()));
		spare.putInt(getRingCameraId());
		spare.putInt(getAttendancePosition());
		spare.putInt(getGraphicCfgId());
		spare.putShort(getTypology().identifier());
		getTransitCounter().copyTo(spare);
		// Skips the unused tail so the position ends at the end of the spare area.
		spare.move(getFreeSpace());
	}

	/**
	 * Unmarshals Xpoint fields from spare buffer
	 */
	private void unmarshallExtended() {
		spare.rewind();
		byte data = spare.getByte();
		setHiContrast(TextUtils.getBit(data, 0));
		setTaPanel(TextUtils.getBit(data, 1));
		setDisplayUserImages(TextUtils.getBit(data, 2));
		setMandatoryReason(TextUtils.getBit(data, 3));
		setMenuProfile(spare.getInt());
		setUserInterface(spare.getInt());
		setBusyProfileId(spare.getInt());
		setIdleProfileId(spare.getInt());
		// Rebuilt with a zero high byte, so a stored byte of -56 reads back as 200, not a negative
		// value.
		setVideoContrast(MathUtils.getShort((byte) 0, spare.getByte()));
		setRingCameraId(spare.getInt());
		setAttendancePosition(spare.getInt());
		setGraphicCfgId(spare.getInt());
		setTypology(XPointTypology.forId(spare.getShort()));
		getTransitCounter().set(spare);
		// Skips the same unused tail that marshalling left.
		spare.move(getFreeSpace());
	}		

	/**
	 * Gets user interface id
	 * 
	 * @return The user interface bean id
	 * 
	 * @see UserInterfaceBean
	 */
	public int getUserInterface() {
		return userInterface;
	}		

	/**
	 * Sets user interface id
	 * 
	 * @param userInterface The user interface bean id 
	 * 
	 * @see UserInterfaceBean
	 */
	public void setUserInterface(int userInterface) {
		this.userInterface = userInterface;
	}		

	/**
	 * Gets menu profile
	 * 
	 * @return menu profile
	 */
	public int getMenuProfile() {
		 return menuProfile;
	}		

	/**
	 * Sets menu profile
	 * 
	 * @param menuProfile Menu profile 
	 */
	public void setMenuProfile(int menuProfile) {
		this.menuProfile = menuProfile;
	}		

	/**
	 * Gets the time profile id for Busy states
	 * 
	 * @return The profile id for Busy states
	 */
	public int getBusyProfileId() {
		return busyProfileId;
	}		

	/**
	 * Gets the time profile id for Idle states
	 * 
	 * @return The profile id for Idle states 
	 */
	public int getIdleProfileId() {
		return idleProfileId;
	}		

	public void setBusyProfileId(int busyProfileId) {
		this.busyProfileId = busyProfileId;
	}		

	public void setIdleProfileId(int idleProfileId) {
		this.idleProfileId = idleProfileId;
	}		

	public boolean isTaPanel() {
		return taPanel;
	}		

	public void setTaPanel(boolean taPanel) {
		this.taPanel = taPanel;
	}		

	public short getVideoContrast() {
		return videoContrast;
	}		

	public void setVideoContrast(short videoContrast) {
		this.videoContrast = videoContrast;
	}		

	public boolean isHiContrast() {
		return hiContrast;
	}		

	public void setHiContrast(boolean hiContrast) {
		this.hiContrast = hiContrast;
	}		

	public boolean isDisplayUserImages() {
		return displayUserImages;
	}		

	public void setDisplayUserImages(boolean displayUserImages) {
		this.displayUserImages = displayUserImages;
	}

	/**
	 * Gets the CCTV camera id used during Ring state
	 * 
	 * @return CCTV camera bean id used for video display during Ring
	 */
	public int getRingCameraId() {
		return ringCameraId;
	}		

	/**
	 * Sets CCTV camera id for Ring state
	 * 
	 * @param ringCameraId CCTV camera bean id used for video display during Ring
	 */
	public void setRingCameraId(int ringCameraId) {
		this.ringCameraId = ringCameraId;
	}		

	public int getAttendancePosition() {
		return attendancePosition;
	}		

	public void setAttendancePosition(int attendancePosition) {
		this.attendancePosition = attendancePosition;
	}		

	public int getGraphicCfgId() {
		return graphicCfgId;
	}		

	public void setGraphicCfgId(int graphicCfgId) {
		this.graphicCfgId = graphicCfgId;
	}		

	public XPointTypology getTypology() {
		return typology;
	}		

	public void setTypology(XPointTypology typology) {
		this.typology = typology;
	}		

	public boolean isMandatoryReason() {
		return mandatoryReason;
	}		

	public void setMandatoryReason(boolean mandatoryReason) {
		this.mandatoryReason = mandatoryReason;
	}		

	public CounterCfg getTransitCounter() {
		return transitCounter;
	}		

	public void setTransitCounter(CounterCfg cfg) {
		if (cfg != null)
			transitCounter = cfg.clone();
		else 
			transitCounter = new CounterCfg();
	}		

	
	@Override
	public String toString() {
		return "\n\t{" + XpointBean.class.getName() + ":" + getExtendedToString() + "}" + super.toString();
	}		

	
	@Override
	public String getExtendedToString() {
		return "[" + 
				"menuProfile=" + getMenuProfile() + 
				",userInterface=" + getUserInterface() + 
				",busyProfileId=" + getBusyProfileId() + 
				",idleProfileId=" + getIdleProfileId() + 
				",taPanel=" + isTaPanel() + 
				",videoContrast=" + getVideoContrast() + 
				",hiContrast=" + isHiContrast() + 
				",displayUserImages=" + isDisplayUserImages() + 
				",ringCameraId=" + getRingCameraId() + 
				",attendancePosition=" + getAttendancePosition() +
				",graphicCfgId=" + getGraphicCfgId() +
				",typology=" + getTypology() +
				",mandatory reason=" + isMandatoryReason() +
				",transitCounter=" + getTransitCounter() +
				"]";
	}		

	
	/**
	 * Resets nonvisible status bits
	 * 
	 * @param status {@link AxsBean status} value
	 */
	@Override
	protected final Status getVerifiedStatus(Status status) {
		// A null status yields a fresh XpointStatus instead of being passed on.
		return (status == null) ? new XpointStatus() : StatusUtils.getVerifiedStatus(status);
	}		

	/**
	 * Clones a template bean with all it fields
	 * 
	 * @return object clone 
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		XpointBean bean = (XpointBean)super.cloneTemplate();
		bean.setBusyProfileId(getBusyProfileId());
		bean.setHiContrast(isHiContrast());
		bean.setDisplayUserImages(isDisplayUserImages());
		bean.setAttendancePosition(getAttendancePosition());
		bean.setIdleProfileId(getIdleProfileId());
		bean.setMenuProfile(getMenuProfile());
		bean.setTaPanel(isTaPanel());
		bean.setUserInterface(getUserInterface());
		bean.setVideoContrast(getVideoContrast());
		bean.setGraphicCfgId(getGraphicCfgId());
		bean.setTypology(getTypology());
		bean.setMandatoryReason(isMandatoryReason());
		bean.setTransitCounter(getTransitCounter().clone());
		return bean;
	}		

	/**
	 * Used internally for import/export
	 * @param refWriter
	 */
	@Override
	public void writeReferences(ReferenceWriter refWriter) {
		super.writeReferences(refWriter);
		// These ids are exported as references resolved in the second pass instead of as raw ids.
		refWriter.set2ndPassBean("idleProfileId", getIdleProfileId(), (short) 63);
		refWriter.set2ndPassBean("busyProfileId", getBusyProfileId(), (short) 63);
		refWriter.set2ndPassBean("graphicCfgId", getGraphicCfgId(), (short) 129);
		refWriter.set2ndPassAxsBean("ringCameraId", getRingCameraId());
	}		

	/**
	 * Used internally for import/export
	 * @param refReader
	 */
	@Override
	public void readReferences1stPass(ReferenceReader refReader) {
		super.readReferences1stPass(refReader);
		// Ids from the source system are cleared until readReferences2ndPass resolves them.
		setIdleProfileId(0);
		setBusyProfileId(0);
		setGraphicCfgId(0);
		setRingCameraId(0);
	}		

	/**
	 * Used internally for import/export
	 * @param refReader
	 */
	@Override
	public void readReferences2ndPass(ReferenceReader refReader) {
		super.readReferences2ndPass(refReader);
		// Each id is replaced by the id resolved under the name written in writeReferences; the
		// names must match.
		setIdleProfileId(refReader.getBeanId("idleProfileId"));
		setBusyProfileId(refReader.getBeanId("busyProfileId"));
		setGraphicCfgId(refReader.getBeanId("graphicCfgId"));
		setRingCameraId(refReader.getBeanId("ringCameraId"));
	}		
}
