/*
 * Sets up a device bean with an FtDeviceStatus and defaults of address 1, reader type 0 and no
 * extended realtime data; toString puts getSirene and the function keys before the parent's text.
 */
package axs.object.beans;

import axs.object.status.FtDeviceStatus;
import axs.util.ArrayUtils;

public class FtDeviceBean extends EthChorusDeviceBean {

	static final long serialVersionUID = 794028983409913820L;

	public FtDeviceBean() {
		super(new FtDeviceStatus());

		setAddress((byte) 0x01);
		setReaderType((byte) 0x00);
		setExtendedDataOnRealtimeTransaction(false);
	}

	@Override
	public String toString() {
		return "\n\t{" + FtDeviceBean.class.getName() + ":[sireneCfg=" + getSirene()
		        + ",functionKeys=" + ArrayUtils.printArray(getFunctions(), ",") + "]}" + super.toString();
	}
}
