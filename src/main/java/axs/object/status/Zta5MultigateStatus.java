/*
 * Status for TYPE_ZTA5_MULTIGATE devices that extends XioStatus. getInfo returns a table built
 * from X1DeviceStatus.x1DeviceInfo with no added entries. All three constructors set the type once
 * the superclass is built.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class Zta5MultigateStatus extends XioStatus {
	protected static final StatusInfo[] zta5Info = StatusInfo.merge (
		X1DeviceStatus.x1DeviceInfo, new StatusInfo[]{ });

	public Zta5MultigateStatus() {
		setType(BeanConstants.TYPE_ZTA5_MULTIGATE);
	}//Zta5MultigateStatus
	
	public Zta5MultigateStatus(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZTA5_MULTIGATE);
	}//Zta5MultigateStatus
	
	public Zta5MultigateStatus(ByteStore bs) {
		super(bs);
		setType(BeanConstants.TYPE_ZTA5_MULTIGATE);
	}//Zta5MultigateStatus

	public StatusInfo[] getInfo() {
		return zta5Info;
	}
}
