/*
 * Status for TYPE_ZTA5K_MULTIGATE devices that extends XioStatus. getInfo reports a table built
 * from X1DeviceStatus.x1DeviceInfo with no added entries. Each constructor sets the type after the
 * superclass constructor has run.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class Zta5KMultigateStatus extends XioStatus {
	protected static final StatusInfo[] zta5KInfo = StatusInfo.merge (
		X1DeviceStatus.x1DeviceInfo, new StatusInfo[]{ });

	public Zta5KMultigateStatus() {
		setType(BeanConstants.TYPE_ZTA5K_MULTIGATE);
	}//Zta5KMultigateStatus
	
	public Zta5KMultigateStatus(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZTA5K_MULTIGATE);
	}//Zta5KMultigateStatus
	
	public Zta5KMultigateStatus(ByteStore bs) {
		super(bs);
		setType(BeanConstants.TYPE_ZTA5K_MULTIGATE);
	}//Zta5KMultigateStatus

	public StatusInfo[] getInfo() {
		return zta5KInfo;
	}
}
