/*
 * Holds a remote control status with one flag, at position 4, after the base entries. When that
 * flag is on, fillSummary marks the summary disabled and getString appends "ACTIVE ".
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Defines the Tecnoalarm remote control statuses.
 *
 */
public class TecnoalarmRemoteControlStatus extends BaseStatus {
	static final long serialVersionUID = 2839028433863491664L;

	public static final byte ACTIVE = 4;
	
	protected static final StatusInfo[] tecnoalarmRemoteControlInfo = StatusInfo.merge(baseInfo,
			new StatusInfo[] {
				new StatusInfo(ACTIVE,        "Status.active")
	});	

	public TecnoalarmRemoteControlStatus() {
		super();
		setType(BeanConstants.TYPE_TA_REMOTE_CONTROL);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmRemoteControlInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus normSt = super.fillSummary();

		// setDisable takes no argument, so a clear flag leaves the parent summary as it is rather
		// than re-enabling it.
		if (isInactive()) {
			normSt.setDisable();
		}

		return normSt;
	}
	
	@Override
	protected String getString() {
		String res = super.getString();
		// Private statuses
		if (isInactive()) {
			res += "ACTIVE ";
		}

		return res;		
	}
	
	//
	// Statuses
	//
	public boolean isInactive() {
		// isInactive and setInactive both address ACTIVE, the only position this class adds.
		return getBit(ACTIVE);
	}
	
	//
	// Setters
	//
	public void setInactive(boolean value) {
		setBit(value, ACTIVE);
	}
}
