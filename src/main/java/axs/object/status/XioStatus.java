/*
 * Describes the status of an XIO device through a bit-to-label table of its own. The table is
 * built from the FDStatus entries plus entries for XIO-specific bits, and each constructor tags
 * the status with the XIO type. The summary and string forms are left exactly as the parent builds
 * them.
 */
package axs.object.status;

import axs.interfaces.getter.XioGetter;
import axs.interfaces.setter.XioSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of an XIO device.
 */
public class XioStatus extends X1DeviceStatus implements XioGetter, XioSetter {
	private static final long serialVersionUID = 6116594237282231182L;

	/**
	 * Bits 13, 18 and 24 carry different labels here than in XioReaderStatus, because each class
	 * returns its own table. Bits 11 and 12 carry two extra strings besides the label key.
	 */
	protected static final StatusInfo[] xioInfo = StatusInfo.merge(FDStatus.fdInfo, new StatusInfo[] {
			new StatusInfo((byte) 10, "Status.hasTransactions"), //
			new StatusInfo((byte) 11, "Status.needSyncTime", "syncDateTime", ""),
			new StatusInfo((byte) 12, "Status.pauseDataCollection", "pauseDataCollection",
					"restartDataCollection"),
			new StatusInfo((byte) 13, "Status.bufferFull"), //
			new StatusInfo((byte) 14, "Status.bufferQuiteFull"), //
			new StatusInfo((byte) 15, "Status.dataCollectionAnomaly"),
			new StatusInfo((byte) 18, "Status.tamperAlarm"), //
			new StatusInfo((byte) 19, "Status.outOfOrder"), //
			new StatusInfo((byte) 20, "Status.sendingTemplates"),
			new StatusInfo((byte) 21, "Status.sendingTables"),
			new StatusInfo((byte) 24, "Status.batteryPower"), //

	});

	/**
	 * Creates the status.
	 */
	public XioStatus() {
		// The type is set after the parent has been built, so the XIO type is the one that stays.
		setType(BeanConstants.TYPE_XIO);
	}

	/**
	 * Creates a status initialized to presentityStatus
	 * 
	 * @param rawPresentityStatus - a presentity status value
	 */
	public XioStatus(StatusValue rawPresentityStatus) {
		super(rawPresentityStatus);
		setType(BeanConstants.TYPE_XIO);
	}

	/**
	 * Creates a status initialized to presentityStatus
	 * 
	 * @param rawPresentityStatus - a presentity status as stored bytes
	 */
	public XioStatus(ByteStore rawPresentityStatus) {
		super(rawPresentityStatus);
		setType(BeanConstants.TYPE_XIO);
	}

	@Override
	public StatusInfo[] getInfo() {
		return xioInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		// Only delegates; kept as an override so subclasses see a hook at this level.
		return super.fillSummary();
	}

	@Override
	protected String getString() {
		return super.getString();
	}
}
