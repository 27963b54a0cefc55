/*
 * Carries the first user selection of a WsmZoneCounterBean, a type id, a typology id and three
 * role flags, as a detached copy. The bean constructor reads them once, and the bean's
 * setTransactionFilterConfiguration writes all five back; the second selection and the view names
 * are not included.
 */
package axs.object.beans;

public class WsmZoneCounterTransactionFilterConfiguration {
	private int userTypeId;
	private int userTypologyId;
	private boolean emergencyManager;
	private boolean personToAssist;
	private boolean firstAidOfficer;

	public WsmZoneCounterTransactionFilterConfiguration() {
		super();
	}

	/**
	 * A null bean throws NullPointerException; the copy does not follow later bean changes.
	 */
	public WsmZoneCounterTransactionFilterConfiguration(WsmZoneCounterBean bean) {
		super();
		setUserTypeId(bean.getUserTypeId());
		setUserTypologyId(bean.getUserTypologyId());
		setEmergencyManager(bean.isEmergencyManager());
		setPersonToAssist(bean.isPersonToAssist());
		setFirstAidOfficer(bean.isFirstAidOfficer());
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
}
