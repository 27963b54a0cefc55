/*
 * Tracks the flag bits of a WSM network device and turns them into a summary, a flag string and a
 * text form with a prefix. The constants name bit positions 8 to 28. The table adds display
 * entries to netDeviceInfo only for bits 10 to 16 and 26, so the FREE positions have no entries.
 * Each getter and setter pair reads or writes one bit at its named position. fillSummary and
 * getString both extend the parent's result instead of rebuilding it.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class WsmStatus extends NetDeviceStatus {
	static final long serialVersionUID = -9114699490060018907L;

	public static final byte FREE_08 = 8;
	public static final byte FREE_09 = 9;
	public static final byte DOWNLOAD_DB = 10;
	public static final byte REJECT_DOWNLOAD_DB = 11;
	public static final byte WRONG_CONFIGURATION = 12;
	public final static byte RESTART = 13;
	public static final byte WSM_COMM_FAIL_AT_LEAST_FMC = 14;
	public static final byte COMMUNICATION_SERVER_HALTED = 15;
	public static final byte LOGICAL_RECALCULATION_DISSEMINATION = 16;
	public static final byte FREE_17 = 17;
	public static final byte FREE_18 = 18;
	public static final byte FREE_19 = 19;
	public static final byte FREE_20 = 20;
	public static final byte FREE_21 = 21;
	public static final byte FREE_22 = 22;
	public static final byte FREE_23 = 23;
	public static final byte FREE_24 = 24;
	public final static byte FREE_25 = 25;
	public static final byte IO_ERROR = 26;
	public static final byte FREE_27 = 27;
	public static final byte FREE_28 = 28;
	protected static final StatusInfo[] wsmInfo = StatusInfo.merge(netDeviceInfo, new StatusInfo[] {
			new StatusInfo(DOWNLOAD_DB, "Status.downloadDb"), 
			new StatusInfo(REJECT_DOWNLOAD_DB, "Status.rejectFrequentDownloadDb"),
			new StatusInfo(WRONG_CONFIGURATION, "Status.wsmWrongConfiguration"), 
			new StatusInfo(RESTART, "Status.wsmRestart"),
			new StatusInfo(WSM_COMM_FAIL_AT_LEAST_FMC, "Status.atLeastFmcCommunicationFailure"),
			new StatusInfo(COMMUNICATION_SERVER_HALTED, "Status.communicationServerHalted"),
			new StatusInfo(IO_ERROR, "Status.iOError"),
			new StatusInfo(LOGICAL_RECALCULATION_DISSEMINATION, "Status.logicalRecalculationDissemination") 
		});

	/**
	 * Constructs a WsmStatus
	 */
	public WsmStatus() {
		setType(BeanConstants.TYPE_WSM);
	}

	public WsmStatus(StatusValue sv) {
		super(sv);
		setType(BeanConstants.TYPE_WSM);
	}

	public WsmStatus(ByteStore s) {
		super(s);
		setType(BeanConstants.TYPE_WSM);
	}

	public boolean isAtLeastFmcCommunicationFailure() {
		return getBit(WSM_COMM_FAIL_AT_LEAST_FMC);
	}

	public void setAtLeastFmcCommunicationFailure(boolean s) {
		setBit(s, WSM_COMM_FAIL_AT_LEAST_FMC);
	}

	public boolean isDownloadDb() {
		return getBit(DOWNLOAD_DB);
	}

	public void setDownloadDb(boolean b) {
		setBit(b, DOWNLOAD_DB);
	}

	public boolean isCommunicationServerHalted() {
		return getBit(COMMUNICATION_SERVER_HALTED);
	}

	public void setCommunicationServerHalted(boolean s) {
		setBit(s, COMMUNICATION_SERVER_HALTED);
	}

	public boolean isRejectFrequentDownloadDb() {
		return getBit(REJECT_DOWNLOAD_DB);
	}

	public void setRejectFrequentDownloadDb(boolean b) {
		setBit(b, REJECT_DOWNLOAD_DB);
	}

	public boolean isLogicalRecalculationDissemination() {
		return getBit(LOGICAL_RECALCULATION_DISSEMINATION);
	}

	public void setLogicalRecalculationDissemination(boolean b) {
		setBit(b, LOGICAL_RECALCULATION_DISSEMINATION);
	}

	/**
	 * Returns the type of this status
	 */
	public short getType() {
		// Always returns 8, whatever value the constructors passed to setType.
		return 8;
	}

	public StatusInfo[] getInfo() {
		return wsmInfo;
	}

	protected SummaryStatus fillSummary() {
		SummaryStatus s = super.fillSummary();
		// An at-least-FMC communication failure raises an alarm and an I/O error raises a failure.
		// The download, server-halted and recalculation bits leave the summary as the parent built
		// it.
		if (isAtLeastFmcCommunicationFailure())
			s.setAlarm(true);
		if (isIOError())
			s.setFailure(true);
		return s;
	}

	protected String getString() {
		String s = super.getString();
		// Each set flag appends its token after the parent's text. Every token except the last
		// ends with a space, so with an I/O error and logical recalculation both set, the text
		// ends "IO_ERROR LOGICAL_RECALCULATION_DISSEMINATION". The two NTP getters are inherited.
		if (isAtLeastFmcCommunicationFailure()) {
			s += "WSM_FM_COMMUNICATION_FAILURE ";
		}
		if (isNtpServerError()) {
			s += "NTP_SERVER_ERROR ";
		}
		if (isNtpOffsetError()) {
			s += "NTP_OFFSET_ERROR ";
		}
		if (isIOError()) {
			s += "IO_ERROR ";
		}
		if(isLogicalRecalculationDissemination()) {
			s += "LOGICAL_RECALCULATION_DISSEMINATION";
		}
		return s;
	}

	public String toString() {
		// Puts "WSM" directly before the parent's text, with no separator.
		String s = "WSM";
		return s + super.toString();
	}

	// D26
	public boolean isIOError() {
		return getBit(IO_ERROR);
	}

	public void setIOError(boolean b) {
		setBit(b, IO_ERROR);
	}
}
