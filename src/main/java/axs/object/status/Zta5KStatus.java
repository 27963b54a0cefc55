/*
 * Status for TYPE_ZTA5K devices that adds no flags to X1DeviceStatus. Its table is x1DeviceInfo
 * merged with an empty list, and each of the three constructors sets the type after the superclass
 * runs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class Zta5KStatus extends X1DeviceStatus {
	static final long serialVersionUID = 90907250442258600L;
	protected static final StatusInfo[] zta5KInfo = StatusInfo.merge (
		X1DeviceStatus.x1DeviceInfo, new StatusInfo[]{ });

	public Zta5KStatus() {
		setType(BeanConstants.TYPE_ZTA5K);
	}//Zta5KStatus

	public Zta5KStatus(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZTA5K);
	}//Zta5KStatus

	public Zta5KStatus(ByteStore bs) {
		super(bs);
		setType(BeanConstants.TYPE_ZTA5K);
	}//Zta5KStatus

	public StatusInfo[] getInfo() {
		return zta5KInfo;
	}
}
