/*
 * Describes the status of an XIO reader as a set of numbered bits on top of the FDStatus bits,
 * with its own bit numbers and label keys for this device type. Each constructor tags the status
 * with the XIO reader type. Callers read and change the flags through the is/set pairs, which go
 * through the inherited getBit and setBit. getInfo hands out the combined label table, fillSummary
 * turns reader flags into summary flags, and getString appends a token for each raised flag.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of an XIO reader.
 */
public class XioReaderStatus extends FDStatus {
	private static final long serialVersionUID = -5835396940889052417L;

	/**
	 * Bit positions passed to getBit and setBit; they have meaning only in this class's table, so
	 * the same number can mean something else in a sibling status class.
	 */
	public static final byte DOWNLOADING = 10;
	public static final byte INVALID = 13;
	public static final byte AUTO_EXCLUDED = 16;
	public static final byte FAILURE = 17;
	public static final byte SENDING_TEMPLATES = 24;
	public static final byte TAMPER_ALARM = 29;

	/**
	 * Passes the inherited fdInfo entries and this reader's six entries to StatusInfo.merge,
	 * giving one shared, static table for every instance.
	 */
	protected static final StatusInfo[] xioReaderInfo = StatusInfo.merge(fdInfo, new StatusInfo[] {
			new StatusInfo(DOWNLOADING, "Status.downloading"), //
			new StatusInfo(INVALID, "Status.invalid"), //
			new StatusInfo(AUTO_EXCLUDED, "Status.autoExcluded"), //
			new StatusInfo(FAILURE, "Status.failure"), //
			new StatusInfo(SENDING_TEMPLATES, "Status.sendingTemplates"), //
			new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),//
	});

	/**
	 * Creates the status.
	 */
	public XioReaderStatus() {
		// The type is set after the parent has been built, so each constructor ends with the
		// reader type whatever the parent set.
		setType(BeanConstants.TYPE_XIO_READER);
	}

	/**
	 * Creates a status initialized to presentityStatus
	 * 
	 * @param rawPresentityStatus - a presentity status value
	 */
	public XioReaderStatus(StatusValue rawPresentityStatus) {
		super(rawPresentityStatus);
		setType(BeanConstants.TYPE_XIO_READER);
	}

	/**
	 * Creates a status initialized to presentityStatus
	 * 
	 * @param rawPresentityStatus - a presentity status as stored bytes
	 */
	public XioReaderStatus(ByteStore rawPresentityStatus) {
		super(rawPresentityStatus);
		setType(BeanConstants.TYPE_XIO_READER);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return xioReaderInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		// Builds on the parent summary and only raises more flags, never clears them. For example,
		// with tamper and auto-excluded both set, the result gets alarm true and setDisable, on
		// top of the parent's flags.
		SummaryStatus ss = super.fillSummary();
		if (isTamperAlarm())
			ss.setAlarm(true);
		if (isFailure())
			ss.setFailure(true);
		if (isAutoExcluded())
			ss.setDisable();
		return ss;
	}

	@Override
	protected String getString() {
		// Tokens are appended in fixed bit order, each followed by a space. With downloading and
		// failure set, the result is the parent text plus "DOWNLOADING_FW FAILURE ".
		String temp = super.getString();
		if (isDownloading())
			temp = temp + "DOWNLOADING_FW ";
		if (isInvalid())
			temp = temp + "INVALID ";
		if (isAutoExcluded())
			temp = temp + "AUTO_EXCLUDED ";
		if (isFailure())
			temp = temp + "FAILURE ";
		if (isSendingTemplates())
			temp = temp + "SENDING_TEMPLATES ";
		if (isTamperAlarm())
			temp = temp + "TAMPER_ALARM ";
		return temp;
	}

	public boolean isAutoExcluded() {
		return getBit(AUTO_EXCLUDED);
	}

	public void setAutoExcluded(boolean isAutoExcluded) {
		setBit(isAutoExcluded, AUTO_EXCLUDED);
	}

	/**
	 * Final, so subclasses cannot change how this bit is stored or read.
	 */
	public final void setSendingTemplates(boolean sending) {
		setBit(sending, SENDING_TEMPLATES);
	}

	public final boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public void setTamperAlarm(boolean isAlarm) {
		setBit(isAlarm, TAMPER_ALARM);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}

	public void setFailure(boolean isFailure) {
		setBit(isFailure, FAILURE);
	}

	public boolean isDownloading() {
		return getBit(DOWNLOADING);
	}

	public void setDownloading(boolean downloadingFileware) {
		setBit(downloadingFileware, DOWNLOADING);
	}

	public boolean isInvalid() {
		return getBit(INVALID);
	}

	public void setInvalid(boolean invalid) {
		setBit(invalid, INVALID);
	}

}
