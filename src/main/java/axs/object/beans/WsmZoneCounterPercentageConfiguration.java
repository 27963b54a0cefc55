/*
 * Carries the two user selections of a percentage counter, each a type id, a typology id and three
 * role flags, apart from WsmZoneCounterBean. The bean-taking constructor copies those ten values
 * out, and WsmZoneCounterBean.setPercentageConfiguration copies the same ten back, so edits here
 * change nothing until that setter is called. The no-argument constructor leaves ids at 0 and
 * flags false.
 */
package axs.object.beans;

public class WsmZoneCounterPercentageConfiguration {
	/**
	 * Fields without a suffix mirror the bean's first selection; those ending in 2 mirror its
	 * second one.
	 */
	private int userTypeId;
	private int userTypologyId;
	private int userTypeId2;
	private int userTypologyId2;
	private boolean emergencyManager;
	private boolean personToAssist;
	private boolean firstAidOfficer;
	private boolean emergencyManager2;
	private boolean personToAssist2;
	private boolean firstAidOfficer2;

	public WsmZoneCounterPercentageConfiguration() {
		super();
	}

	/**
	 * Reads the bean's getters once at construction; later changes to the bean are not reflected,
	 * and a null bean throws NullPointerException.
	 */
	public WsmZoneCounterPercentageConfiguration(WsmZoneCounterBean bean) {
		super();
		setUserTypeId(bean.getUserTypeId());
		setUserTypologyId(bean.getUserTypologyId());
		setUserTypeId2(bean.getUserTypeId2());
		setUserTypologyId2(bean.getUserTypologyId2());
		setEmergencyManager(bean.isEmergencyManager());
		setPersonToAssist(bean.isPersonToAssist());
		setFirstAidOfficer(bean.isFirstAidOfficer());
		setEmergencyManager2(bean.isEmergencyManager2());
		setPersonToAssist2(bean.isPersonToAssist2());
		setFirstAidOfficer2(bean.isFirstAidOfficer2());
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
}
