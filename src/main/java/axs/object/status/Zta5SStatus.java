/*
 * Status for TYPE_ZTA5S devices that adds no flags to ReaderStatus; getInfo returns readerInfo
 * merged with an empty list.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class Zta5SStatus extends ReaderStatus {
	static final long serialVersionUID = 3839125266239304961L;
	protected static final StatusInfo[] zta5SInfo = StatusInfo.merge (
		ReaderStatus.readerInfo, new StatusInfo[]{ });

	public Zta5SStatus() {
		setType(BeanConstants.TYPE_ZTA5S);
	}//Zta5SStatus

	public Zta5SStatus(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZTA5S);
	}//Zta5SStatus

	/**
	 * Calls no setType; the type comes from the ReaderStatus ByteStore constructor.
	 */
	public Zta5SStatus(ByteStore bs) {
		super(bs);
	}//Zta5SStatus

	public StatusInfo[] getInfo() {
		return zta5SInfo;
	}
}
