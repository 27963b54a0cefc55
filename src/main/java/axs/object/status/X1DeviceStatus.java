/*
 * Adds the sending-templates (20), sending-tables (21) and authentication-error (25) bits to the
 * gate table inherited from LegacyAcGateStatus. getString appends one token for each set flag
 * after the parent's text. fillSummary raises an alarm only for the authentication error.
 * X0DeviceStatus and X3Status build their tables from x1DeviceInfo, and X2BioStatus inherits
 * getInfo unchanged.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class X1DeviceStatus extends LegacyAcGateStatus {
	static final long serialVersionUID = -1980718576026224507L;
	public static final byte SENDING_TEMPLATES = 20;
	public static final byte SENDING_TABLES = 21;
	public static final byte AUTHENTICATION_ERROR = 25;
	protected static final StatusInfo[] x1DeviceInfo = StatusInfo.merge(acGateInfo, new StatusInfo[] {
			new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"), 
			new StatusInfo(SENDING_TABLES, "Status.sendingTables"),
			new StatusInfo(AUTHENTICATION_ERROR, "Status.authenticationError")});

	public X1DeviceStatus() {
		setType(BeanConstants.TYPE_X1_DEVICE);
	}

	public X1DeviceStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_X1_DEVICE);
	}

	public X1DeviceStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_X1_DEVICE);
	}

	public StatusInfo[] getInfo() {
		return x1DeviceInfo;
	}

	protected String getString() {
		String s = super.getString();
		if (isSendingTemplates()) {
			s += "SENDING_TEMPLATES ";
		}
		if (isSendingTables()) {
			s += "SENDING_TABLES ";
		}
		if (isAuthenticationError()) {
			s += "AUTHENTICATION_ERROR ";
		}
		return s;
	}
	
	/**
	 * Final, so no subclass can change how bit 25 is written.
	 */
	public final void setAuthenticationError(boolean b) {
		setBit(b, AUTHENTICATION_ERROR);
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}
	
	public final void setSendingTemplates(boolean b) {
		setBit(b, SENDING_TEMPLATES);
	}

	/**
	 * Overrides the parent's getter so that the value is read from bit 20 of this status.
	 */
	@Override
	public final boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}
	
	public boolean isSendingTables() {
		return getBit(SENDING_TABLES);
	}

	public void setSendingTables(boolean b) {
		setBit(b, SENDING_TABLES);
	}
	
	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus s = super.fillSummary();
		// Sending templates or tables never changes the summary; only the authentication error
		// adds an alarm.
		if (isAuthenticationError()) {
			s.setAlarm(true);
		}
		return s;
	}
}
