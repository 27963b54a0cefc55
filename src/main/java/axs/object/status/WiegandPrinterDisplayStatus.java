/*
 * Status of a reader with a printer and a display. It lists line failure at bit 20, paper out at
 * bit 25 and tamper alarm at bit 29. The table is built from fieldDeviceInfo, not from a table of
 * the direct parent class.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class WiegandPrinterDisplayStatus extends DisplayReaderStatus {
	static final long serialVersionUID = 3868329369258774190L;
	protected static final StatusInfo[] WiegandPrinterDisplayInfo = StatusInfo.merge(fieldDeviceInfo, new StatusInfo[] {
			new StatusInfo((byte) 20, "Status.lineFailure"), 
			new StatusInfo((byte) 25, "Status.printerPaperOut"),
			new StatusInfo((byte) 29, "Status.tamperAlarm")
	});

	public WiegandPrinterDisplayStatus() {
		setType(BeanConstants.TYPE_WIEGAND_PRINTER);
	}

	public WiegandPrinterDisplayStatus(StatusValue sv) {
		// The parent constructor runs first, so the type set here replaces any type the parent
		// assigned.
		super(sv);
		setType(BeanConstants.TYPE_WIEGAND_PRINTER);
	}

	public WiegandPrinterDisplayStatus(ByteStore b) {
		super(b);
	}

	public StatusInfo[] getInfo() {
		return WiegandPrinterDisplayInfo;
	}
}
