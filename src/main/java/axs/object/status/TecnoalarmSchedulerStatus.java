/*
 * Describes a scheduler with three flags at positions 6 to 8, added to the device debug flags;
 * each is read with getBit and written with setBit. The constructor tags the scheduler type,
 * getInfo returns the merged table, and getString lists the set flags. fillSummary passes the
 * parent summary on unchanged, so none of these flags raises an alarm or a failure.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Defines the Tecnoalarm scheduler statuses.
 *
 */
public class TecnoalarmSchedulerStatus extends TecnoalarmDeviceStatus {
	static final long serialVersionUID = 2839028433863491664L;

	public static final byte SCHEDULE_EXPIRED = 6;	
	public static final byte SCHEDULE_PREINSERTION = 7;	
	public static final byte SCHEDULE_LOCKED = 8;	

	/**
	 * Merged onto the device table, which gives DEBUG, DEEP_DEBUG and the three schedule entries
	 * in one array.
	 */
	protected static final StatusInfo[] tecnoalarmSchedulerInfo = StatusInfo.merge(tecnoalarmDeviceInfo,
			new StatusInfo[] {
				new StatusInfo(SCHEDULE_EXPIRED,          "Status.scheduleExpired"),
				new StatusInfo(SCHEDULE_PREINSERTION,     "Status.schedulePreinsertion"),
				new StatusInfo(SCHEDULE_LOCKED,           "Status.scheduleLocked")
	});	
	
	public TecnoalarmSchedulerStatus() {
		super();
		setType(BeanConstants.TYPE_TA_SCHEDULER);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmSchedulerInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus normSt = super.fillSummary();

		return normSt;
	}
	
	@Override
	protected String getString() {
		String res = super.getString();
		// Private statuses
		if (isScheduleExpired()) {
			// For example, expired plus locked gives the parent text followed by "SCHEDULE_EXPIRED
			// SCHEDULE_LOCKED ".
			res += "SCHEDULE_EXPIRED ";
		}

		if (isSchedulePreinsertion()) {
			res += "SCHEDULE_PREINSERTION ";
		}

		if (isScheduleLocked()) {
			res += "SCHEDULE_LOCKED ";
		}

		return res;		
	}
	
	//
	// Statuses
	//
	public boolean isScheduleExpired() {
		return getBit(SCHEDULE_EXPIRED);
	}

	public boolean isSchedulePreinsertion() {
		return getBit(SCHEDULE_PREINSERTION);
	}

	public boolean isScheduleLocked() {
		return getBit(SCHEDULE_LOCKED);
	}
	
	
	//
	// Setters
	//
	public void setScheduleExpired(boolean value) {
		setBit(value, SCHEDULE_EXPIRED);
	}

	public void setSchedulePreinsertion(boolean value) {
		setBit(value, SCHEDULE_PREINSERTION);
	}

	public void setScheduleLocked(boolean value) {
		setBit(value, SCHEDULE_LOCKED);
	}
}
