/*
 * Extends the SEC panel status with two flags, HAS_EVENTS at 29 and SECURITY_ALARM at 30. All
 * three constructors set the Tecnoalarm type after the parent constructor, including when the
 * status is built from a StatusValue or a ByteStore. fillSummary raises the alarm when
 * SECURITY_ALARM is on, and getString appends the two tokens.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status that defines the Tecnoalarm panel.
 * 
 *
 */
public class TecnoalarmStatus extends SECStatus {

	static final long serialVersionUID = 8479826824980293920L;

	public static final byte HAS_EVENTS = 29;
	public static final byte SECURITY_ALARM = 30;	
	
	protected static final StatusInfo[] tecnoalarmInfo = StatusInfo.merge(secInfo,
			new StatusInfo[] {
				new StatusInfo(HAS_EVENTS,              "Status.hasEvents"),
				new StatusInfo(SECURITY_ALARM,          "Status.alarm"),

				
	});	
	
	// Constructors
	public TecnoalarmStatus() {
		super();
		setType(BeanConstants.TYPE_TECNOALARM);
	}
	
	public TecnoalarmStatus(StatusValue status) {
		super(status);
		setType(BeanConstants.TYPE_TECNOALARM);
	}
	
	public TecnoalarmStatus(ByteStore byteStore) {
		super(byteStore);
		setType(BeanConstants.TYPE_TECNOALARM);
	}	
	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmInfo;
	}
	
	//
	// Statuses
	//	
	public boolean isHasEvents() {
		return getBit(HAS_EVENTS);
	}
	
	//
	// Setters
	//
	public void setHasEvents(boolean value) {
		setBit(value, HAS_EVENTS);
	}

	@Override
	protected String getString() {
		String res = super.getString();
		// Public statuses
		if (isHasEvents()) {
			res += "HAS_EVENTS ";
		}
		
		// The token is "ALARM" even though the constant is SECURITY_ALARM; isAlarm and setAlarm
		// both address position 30.
		if (isAlarm()) {
			res += "ALARM ";
		}

		return res;		
	}	

	public boolean isAlarm() {
		return getBit(SECURITY_ALARM);
	}

	public void setAlarm(boolean value) {
		setBit(value, SECURITY_ALARM);
	}

	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus normSt = super.fillSummary();

		// Only a set flag changes the summary; a clear one keeps whatever alarm state the SEC
		// summary already has.
		if (isAlarm()) {
			normSt.setAlarm(true);
		}		
		
		return normSt;
	}
	
}
