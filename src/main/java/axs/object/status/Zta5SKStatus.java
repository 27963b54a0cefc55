/*
 * Status for TYPE_ZTA5SK devices that adds no flags to ReaderStatus; getInfo returns readerInfo
 * merged with an empty list.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class Zta5SKStatus extends ReaderStatus {
	static final long serialVersionUID = 5743024116249820693L;
	protected static final StatusInfo[] zta5SKInfo = StatusInfo.merge (
		ReaderStatus.readerInfo, new StatusInfo[]{ });

	public Zta5SKStatus() {
		setType(BeanConstants.TYPE_ZTA5SK);
	}//Zta5SKStatus

	public Zta5SKStatus(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZTA5SK);
	}//Zta5SKStatus

	/**
	 * Calls no setType, so the type is whatever the ReaderStatus ByteStore constructor sets.
	 */
	public Zta5SKStatus(ByteStore bs) {
		super(bs);
	}//Zta5SKStatus

	public StatusInfo[] getInfo() {
		return zta5SKInfo;
	}
}
