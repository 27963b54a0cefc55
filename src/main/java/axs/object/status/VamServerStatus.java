/*
 * Keeps a server's status as flag bits and turns them into a summary and a debug string. Its table
 * starts from baseInfo with the entries for bits 2 and 0 removed, then adds a
 * communication-failure entry at bit 4. fillSummary builds on the parent's summary and marks it as
 * failed when that bit is set.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class VamServerStatus extends BaseStatus {
	public static final byte COMMUNICATION_FAILURE = 4;
	protected static final StatusInfo[] selectorInfo = StatusInfo.merge(//
			StatusInfo.remove(StatusInfo.remove(baseInfo, (byte) 2), (byte) 0), //
			new StatusInfo[] { //
			new StatusInfo(COMMUNICATION_FAILURE, "VamServer.comunicationFailure"), //
			});

	public VamServerStatus() {
		setType(BeanConstants.TYPE_VAM_SERVER);
	}

	public VamServerStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_VAM_SERVER);
	}

	protected String getString() {
		// Prints every flag as NAME:value pairs joined by commas, each value coming from its
		// getter, e.g. "UNKNOWN:false,NORMAL:true,DISABLED:false,...".
		return "UNKNOWN:" + isUnknown() + ",NORMAL:" + isNormal() + ",DISABLED:" + isDisabled() + ",UNCONFIGURED:" + isUnconfigured()
				+ ",MAINTENANCE:" + isMaintenance() + ",COMMUNICATION FAILURE:" + isCommunicationFailure();
	}

	public StatusInfo[] getInfo() {
		return selectorInfo;
	}

	public boolean isCommunicationFailure() {
		return getBit(COMMUNICATION_FAILURE);
	}

	public void setCommunicationFailure(boolean b) {
		setBit(b, COMMUNICATION_FAILURE);
	}

	protected SummaryStatus fillSummary() {
		SummaryStatus s = super.fillSummary();
		if (isCommunicationFailure()) {
			// Failure is only ever set to true here, so a failure the parent summary already set
			// is kept.
			s.setFailure(true);
		}
		return s;
	}
}
