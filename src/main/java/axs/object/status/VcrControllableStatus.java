/*
 * Holds the status flags of a controllable device and derives its summary. Its table adds entries
 * for bits 1, 3, 4, 5, 6, 8 and 9 to the shared status table; the disabled, debug and deep-debug
 * entries also name the pair of actions that switch them on and off. fillSummary starts from the
 * parent's result, raises an alarm on a command error and a failure on a communication failure,
 * and reads both through getters inherited from FDStatus.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class VcrControllableStatus extends FDStatus {
	public static final byte AUTHENTICATION_ERROR = 9;
	static final long serialVersionUID = -6707851935574776165L;
	protected static final StatusInfo[] vcrInfo = StatusInfo.merge(Status.statusInfo, new StatusInfo[] {
			new StatusInfo((byte) 3, "Status.unknown"), 
			new StatusInfo((byte) 1, "Status.disabled", "setDisable", "setEnable"), 
			new StatusInfo((byte) 4, "Status.communicationFailure"), 
			new StatusInfo((byte) 5, "Status.debug", "startDebug", "resetDebug"), 
			new StatusInfo((byte) 6, "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
			new StatusInfo((byte) 8, "Status.commandError"), 
			new StatusInfo(AUTHENTICATION_ERROR, "Status.authenticationError") });

	public VcrControllableStatus() {
		setType(BeanConstants.TYPE_VCR_CONTROLLABLE);
	}

	public VcrControllableStatus(StatusValue sv) {
		// super(sv) runs first, so the type set on the next line replaces any type the parent
		// constructor assigned.
		super(sv);
		setType(BeanConstants.TYPE_VCR_CONTROLLABLE);
	}

	public VcrControllableStatus(ByteStore b) {
		super(b);
		setType(BeanConstants.TYPE_VCR_CONTROLLABLE);
	}

	public StatusInfo[] getInfo() {
		return vcrInfo;
	}

	protected SummaryStatus fillSummary() {
		SummaryStatus s = super.fillSummary();
		if (isCommandError()) {
			s.setAlarm(true);
		}
		if (isCommunicationFailure()) {
			s.setFailure(true);
		}
		return s;
	}

	protected String getString() {
		return super.getString();
	}

	// AUTHENTICATION_ERROR
	public void setAuthenticationError(boolean b) {
		setBit(b, AUTHENTICATION_ERROR);
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}

}
