/*
 * Holds the settings of one zone counter and moves them through a fixed-size binary record, a
 * two-pass reference export and import, and template cloning. marshal and unmarshal walk the same
 * field order after the superclass part and then skip a padding block, so getBeanSize must agree
 * with both. Five configuration classes give narrower views: each getter builds a new one from the
 * current fields, and each setter copies its values back into the bean. The zone, summary and two
 * typology ids are written by name as references and restored by the same names in the second read
 * pass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.WsmZoneCounterStatus;
import axs.util.ByteStore;

public class WsmZoneCounterBean extends ClassBean implements IClassBean {

	/**
	 * Int codes 0 to 5; nothing in this class compares counterType with them, and setCounterType
	 * accepts any int.
	 */
	public static final int WSM_ZONE_COUNTER_TRANSACTION 		 	= 0;
	public static final int WSM_ZONE_COUNTER_FIELD 					= 1;
	public static final int WSM_ZONE_COUNTER_PERCENTAGE 			= 2;
	public static final int WSM_ZONE_COUNTER_VIEW 					= 3;
	public static final int WSM_ZONE_COUNTER_VIEW_PERCENTAGE 		= 4;
	public static final int WSM_ZONE_COUNTER_SUMMARY 				= 5;

	/**
	 * Plain values carried by marshal, unmarshal and cloneTemplate; the fields ending in 2 form a
	 * second user selection used by the percentage and view-percentage configurations.
	 */
	private String viewName;
	private String viewName2;
	private int zoneId;
	private int userTypeId;
	private int userTypologyId;
	private int userTypeId2;
	private int userTypologyId2;
	private int counterType;
	private int summaryId;
	private boolean enableMaxSize;
	private boolean enableMinSize;
	private int maxSize;
	private int minSize;
	private boolean emergencyManager;
	private boolean personToAssist;
	private boolean firstAidOfficer;
	private boolean emergencyManager2;
	private boolean personToAssist2;
	private boolean firstAidOfficer2;
	private boolean dynamicPresentsPanel;

	/**
	 * Each holds the object most recently returned by the matching getter and is replaced on every
	 * call.
	 */
	private WsmZoneCounterTransactionFilterConfiguration transactionFilterConfiguration;
	private WsmZoneCounterPercentageConfiguration percentageConfiguration;
	private WsmZoneCounterViewFilterConfiguration viewFilterConfiguration;
	private WsmZoneCounterViewPercentageConfiguration viewPercentageConfiguration;
	private WsmZoneCounterSummaryConfiguration summaryConfiguration;
	
	public WsmZoneCounterBean() {
		this(new WsmZoneCounterStatus());
	}
	
	public WsmZoneCounterBean(Status status) {
		// A null status is replaced by a fresh WsmZoneCounterStatus, so the superclass always
		// receives one.
		super(status == null ? new WsmZoneCounterStatus() : status);
	}

	public int getZoneId() {
		return zoneId;
	}

	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	@Override
	public String getClassName() {
		// Returns a fixed class name string, not the name of this bean's own class.
		return "axs.wsm.controller.counter.WsmZoneCounter";
	}
	
	@Override
	public void marshal(ByteStore store) {
		// The superclass part goes first; unmarshal also reads it first, which keeps both sides
		// aligned.
		super.marshal(store);

		// The order below is the record layout: unmarshal reads the same fields in the same order,
		// and swapping two here without doing the same there shifts every later value.
		store.putInt(getZoneId());
		store.putInt(getUserTypeId());
		store.putInt(getUserTypologyId());
		store.putInt(getCounterType());
		store.putBoolean(isEnableMaxSize());
		store.putBoolean(isEnableMinSize());
		store.putInt(getMaxSize());
		store.putInt(getMinSize());
		store.putInt(getUserTypeId2());
		store.putInt(getUserTypologyId2());
		// Both view names use ByteStore's fixed-length string form with 32 as the length argument.
		store.putString(getViewName(), 32);
		store.putString(getViewName2(), 32);
		store.putInt(getSummaryId());
		store.putBoolean(isEmergencyManager());
		store.putBoolean(isPersonToAssist());
		store.putBoolean(isFirstAidOfficer());
		store.putBoolean(isEmergencyManager2());
		store.putBoolean(isPersonToAssist2());
		store.putBoolean(isFirstAidOfficer2());
		store.putBoolean(isDynamicPresentsPanel());
		
		// Skips the 89 padding bytes so the record ends at the length getBeanSize reports.
		store.move(getFreeSpace());
	}

	
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);

		// Mirrors marshal field for field; a field added there must be read here at the same
		// position.
		setZoneId(store.getInt());
		setUserTypeId(store.getInt());
		setUserTypologyId(store.getInt());
		setCounterType(store.getInt());
		setEnableMaxSize(store.getBoolean());
		setEnableMinSize(store.getBoolean());
		setMaxSize(store.getInt());
		setMinSize(store.getInt());
		setUserTypeId2(store.getInt());
		setUserTypologyId2(store.getInt());
		setViewName(store.getString(32));
		setViewName2(store.getString(32));
		setSummaryId(store.getInt());
		setEmergencyManager(store.getBoolean());
		setPersonToAssist(store.getBoolean());
		setFirstAidOfficer(store.getBoolean());
		setEmergencyManager2(store.getBoolean());
		setPersonToAssist2(store.getBoolean());
		setFirstAidOfficer2(store.getBoolean());
		setDynamicPresentsPanel(store.getBoolean());
		
		// Skips the same padding as marshal, leaving the store at the start of whatever follows
		// this record.
		store.move(getFreeSpace());
		
	}

	@Override
	public int getBeanSize() {
		// Worked total over the superclass: nine ints give 36, nine booleans 9, the two view names
		// 128 and the padding 89, so 262 bytes. Only the sum matters here, not the listing order.
		return super.getBeanSize() 
				+ 4				// zoneId
				+ 4				// userTypeId
				+ 4				// userTypologyId
				+ 4				// counterType
				+ 4				// maxSize
				+ 4				// minSize
				+ 1				// enableMaxSize
				+ 1				// enableMinSize
				+ 4				// userTypeId2
				+ 4				// userTypologyId2
				+ 64			// viewName
				+ 64			// viewName2
				+ 4				// summaryId
				+ 1 			// emergencyManager
				+ 1 			// personToAssist
				+ 1 			// firstAidOfficer
				+ 1 			// emergencyManager2
				+ 1 			// personToAssist2
				+ 1 			// firstAidOfficer2
				+ 1 			// dynamicPresentsPanel
				+ getFreeSpace();
	}

	/**
	 * Padding size shared by marshal, unmarshal and getBeanSize; taking a new field's bytes out of
	 * these 89 keeps the total at 262 over the superclass.
	 */
	private int getFreeSpace() {
		return 89;
	}
	
	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		// Prints this bean's own fields in one bracketed block, then appends the superclass text
		// after it.
		s.append("\n\t{" + WsmZoneCounterBean.class.getName() + ":[ ");
		s.append("zoneId:");
		s.append(getZoneId());
		s.append(" counterType ");
		s.append(getCounterType());
		s.append(" userTypeId:");
		s.append(getUserTypeId());
		s.append(" userTypologyId:");
		s.append(getUserTypologyId());
		s.append(" userTypeId2:");
		s.append(getUserTypeId2());
		s.append(" userTypologyId2:");
		s.append(getUserTypologyId2());
		s.append(" enableMaxSize:");
		s.append(isEnableMaxSize());
		s.append(" enableMinSize:");
		s.append(isEnableMinSize());
		s.append(" maxSize:");
		s.append(getMaxSize());
		s.append(" minSize:");
		s.append(getMinSize());
		s.append(" viewName:");
		s.append(getViewName());
		s.append(" viewName2:");
		s.append(getViewName2());
		s.append(" summaryId: ");
		s.append(getSummaryId());
		s.append("  emergencyManager: ");
		s.append(isEmergencyManager());
		s.append("  personToAssist: ");
		s.append(isPersonToAssist());
		s.append("  firstAidOfficer: ");
		s.append(isFirstAidOfficer());
		s.append("  emergencyManager2: ");
		s.append(isEmergencyManager2());
		s.append("  personToAssist2: ");
		s.append(isPersonToAssist2());
		s.append("  firstAidOfficer2: ");
		s.append(isFirstAidOfficer2());
		s.append("]}");
		return s.toString() + super.toString();
	}

	
	
	
	public int getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(int userTypeId) {
		this.userTypeId = userTypeId;
	}

	public int getUserTypologyId() {
		return userTypologyId;
	}

	public void setUserTypologyId(int userTypologyId) {
		this.userTypologyId = userTypologyId;
	}

	public int getCounterType() {
		return counterType;
	}

	public void setCounterType(int counterType) {
		this.counterType = counterType;
	}

	public WsmZoneCounterTransactionFilterConfiguration getTransactionFilterConfiguration() {
		// Each call builds a fresh snapshot from the current fields; edits to the returned object
		// reach the bean only through setTransactionFilterConfiguration.
		transactionFilterConfiguration = new WsmZoneCounterTransactionFilterConfiguration(this);;
		return transactionFilterConfiguration;
	}

	public void setTransactionFilterConfiguration(WsmZoneCounterTransactionFilterConfiguration transactionFilterConfiguration) {
		// Copies the type, typology and three role flags of the first selection; a null argument
		// throws NullPointerException at the first call.
		setUserTypeId(transactionFilterConfiguration.getUserTypeId());
		setUserTypologyId(transactionFilterConfiguration.getUserTypologyId());
		setEmergencyManager(transactionFilterConfiguration.isEmergencyManager());
		setPersonToAssist(transactionFilterConfiguration.isPersonToAssist());
		setFirstAidOfficer(transactionFilterConfiguration.isFirstAidOfficer());
	}

	public WsmZoneCounterPercentageConfiguration getPercentageConfiguration() {
		// Same snapshot pattern, but the new object carries both user selections.
		percentageConfiguration = new WsmZoneCounterPercentageConfiguration(this);
		return percentageConfiguration;
	}

	public void setPercentageConfiguration(WsmZoneCounterPercentageConfiguration percentageConfiguration) {
		// Copies all ten values of both selections back, so a get, edit and set round trip changes
		// nothing else in the bean.
		setUserTypeId(percentageConfiguration.getUserTypeId());
		setUserTypologyId(percentageConfiguration.getUserTypologyId());
		setUserTypeId2(percentageConfiguration.getUserTypeId2());
		setUserTypologyId2(percentageConfiguration.getUserTypologyId2());
		setEmergencyManager(percentageConfiguration.isEmergencyManager());
		setPersonToAssist(percentageConfiguration.isPersonToAssist());
		setFirstAidOfficer(percentageConfiguration.isFirstAidOfficer());
		setEmergencyManager2(percentageConfiguration.isEmergencyManager2());
		setPersonToAssist2(percentageConfiguration.isPersonToAssist2());
		setFirstAidOfficer2(percentageConfiguration.isFirstAidOfficer2());
	}

	public WsmZoneCounterViewFilterConfiguration getViewFilterConfiguration() {
		viewFilterConfiguration = new WsmZoneCounterViewFilterConfiguration(this);;
		return viewFilterConfiguration;
	}

	public void setViewFilterConfiguration(WsmZoneCounterViewFilterConfiguration viewFilterConfiguration) {
		// Only viewName is taken; viewName2 keeps its current value.
		setViewName(viewFilterConfiguration.getViewName());
	}

	public WsmZoneCounterViewPercentageConfiguration getViewPercentageConfiguration() {
		viewPercentageConfiguration = new WsmZoneCounterViewPercentageConfiguration(this);;
		return viewPercentageConfiguration;
	}

	public void setViewPercentageConfiguration(WsmZoneCounterViewPercentageConfiguration viewPercentageConfiguration) {
		setViewName(viewPercentageConfiguration.getViewName());
		setViewName2(viewPercentageConfiguration.getViewName2());
	}

	public WsmZoneCounterSummaryConfiguration getSummaryConfiguration() {
		summaryConfiguration = new WsmZoneCounterSummaryConfiguration(this);
		return summaryConfiguration;
	}

	public void setSummaryConfiguration(WsmZoneCounterSummaryConfiguration summaryConfiguration) {
		setSummaryId(summaryConfiguration.getSummaryId());
	}

	public boolean isEnableMaxSize() {
		return enableMaxSize;
	}

	public void setEnableMaxSize(boolean maxSize) {
		this.enableMaxSize = maxSize;
	}

	public boolean isEnableMinSize() {
		return enableMinSize;
	}

	public void setEnableMinSize(boolean minSize) {
		this.enableMinSize = minSize;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public int getMinSize() {
		return minSize;
	}

	public void setMinSize(int minSize) {
		this.minSize = minSize;
	}

	public int getUserTypeId2() {
		return userTypeId2;
	}

	public void setUserTypeId2(int userTypeId2) {
		this.userTypeId2 = userTypeId2;
	}

	public int getUserTypologyId2() {
		return userTypologyId2;
	}

	public void setUserTypologyId2(int userTypologyId2) {
		this.userTypologyId2 = userTypologyId2;
	}

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public String getViewName2() {
		return viewName2;
	}

	public void setViewName2(String viewName2) {
		this.viewName2 = viewName2;
	}

	public int getSummaryId() {
		return summaryId;
	}
	
	public void setSummaryId(int summaryId) {
		this.summaryId = summaryId;
	}

	@Override
	public void writeReferences(ReferenceWriter w) {
		// zoneId goes out as an axs bean reference, summaryId and both typology ids as typed
		// references with codes 126 and 22; the user type ids and view names are not exported as
		// references here.
		super.writeReferences(w);
		
		w.set2ndPassAxsBean("zoneId", getZoneId());
		w.set2ndPassBean("summaryId", getSummaryId(), (short) 126);
		w.set2ndPassBean("userTypologyId", getUserTypologyId(), (short) 22);
		w.set2ndPassBean("userTypologyId2", getUserTypologyId2(), (short) 22);
	}

	/**
	 * Clears the reference ids before the second pass; the role flags are kept as read.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader r) {
		super.readReferences1stPass(r);
		
		// With these zeroed, the four ids hold 0 until readReferences2ndPass assigns them.
		this.setZoneId(0);			
		this.setSummaryId(0);
		this.setUserTypologyId(0);
		this.setUserTypologyId2(0);
	}

	@Override
	public void readReferences2ndPass(ReferenceReader r) {
		super.readReferences2ndPass(r);
		// Each id is looked up by the same key string writeReferences used; renaming a key on only
		// one side breaks that link.
		setZoneId(r.getBeanId("zoneId"));
		setSummaryId(r.getBeanId("summaryId"));
		setUserTypologyId(r.getBeanId("userTypologyId"));
		setUserTypologyId2(r.getBeanId("userTypologyId2"));
	}

	public boolean isEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	public boolean isPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	public boolean isFirstAidOfficer() {
		return firstAidOfficer;
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		this.firstAidOfficer = firstAidOfficer;
	}

	public boolean isEmergencyManager2() {
		return emergencyManager2;
	}

	public void setEmergencyManager2(boolean emergencyManager2) {
		this.emergencyManager2 = emergencyManager2;
	}

	public boolean isPersonToAssist2() {
		return personToAssist2;
	}

	public void setPersonToAssist2(boolean personToAssist2) {
		this.personToAssist2 = personToAssist2;
	}

	public boolean isFirstAidOfficer2() {
		return firstAidOfficer2;
	}

	public void setFirstAidOfficer2(boolean firstAidOfficer2) {
		this.firstAidOfficer2 = firstAidOfficer2;
	}

	public boolean isDynamicPresentsPanel() {
		return dynamicPresentsPanel;
	}

	public void setDynamicPresentsPanel(boolean dynamicPresentsPanel) {
		this.dynamicPresentsPanel = dynamicPresentsPanel;
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// super.cloneTemplate supplies the copy; each of the twenty value fields is then set on it
		// explicitly, while the five configuration fields are left alone because their getters
		// rebuild them on every call.
		WsmZoneCounterBean result = (WsmZoneCounterBean)super.cloneTemplate();
		
		result.setMaxSize(this.getMaxSize());
		result.setEnableMaxSize(this.isEnableMaxSize());
		result.setMinSize(this.getMinSize());
		result.setEnableMinSize(this.isEnableMinSize());
		result.setEmergencyManager(this.isEmergencyManager());
		result.setEmergencyManager2(this.isEmergencyManager2());
		result.setPersonToAssist(this.isPersonToAssist());
		result.setPersonToAssist2(this.isPersonToAssist2());
		result.setFirstAidOfficer(this.isFirstAidOfficer());
		result.setFirstAidOfficer2(this.isFirstAidOfficer2());
		result.setDynamicPresentsPanel(this.isDynamicPresentsPanel());
		
		result.setZoneId(this.getZoneId());
		
		result.setUserTypeId(this.getUserTypeId());
		result.setUserTypeId2(this.getUserTypeId2());
		result.setUserTypologyId(this.getUserTypologyId());
		result.setUserTypologyId2(this.getUserTypologyId2());
		result.setCounterType(this.getCounterType());
		// The view name String objects are shared between original and clone, as the setters
		// assign the reference.
		result.setViewName(this.getViewName());
		result.setViewName2(this.getViewName2());
		result.setSummaryId(this.getSummaryId());
		
		return result;
	}
	
}
