/*
 * Status for TYPE_ZTA5 devices that adds no flags to X1DeviceStatus. Its table is x1DeviceInfo
 * merged with an empty list, and each of the three constructors sets the type after the superclass
 * runs.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class Zta5Status extends X1DeviceStatus {
	static final long serialVersionUID = 8117772994027644794L;
	protected static final StatusInfo[] zta5Info = StatusInfo.merge (
		X1DeviceStatus.x1DeviceInfo, new StatusInfo[]{ });

	public Zta5Status() {
		setType(BeanConstants.TYPE_ZTA5);
	}//Zta5Status

	public Zta5Status(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZTA5);
	}//Zta5Status

	public Zta5Status(ByteStore bs) {
		super(bs);
		setType(BeanConstants.TYPE_ZTA5);
	}//Zta5Status

	public StatusInfo[] getInfo() {
		return zta5Info;
	}
}
