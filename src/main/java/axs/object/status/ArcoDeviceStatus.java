/*
 * Status object for the Arco device type. It keeps all behaviour of TlaLikeDeviceStatus and only
 * sets its own type in every constructor.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ArcoDeviceStatus extends TlaLikeDeviceStatus {
	
	static final long serialVersionUID = -1638223186063806076L;

	public ArcoDeviceStatus() {
	super();
		setType(BeanConstants.TYPE_ARCO_DEVICE);
	}

	public ArcoDeviceStatus(StatusValue base) {
		super(base);
		setType(BeanConstants.TYPE_ARCO_DEVICE);
	}

	public ArcoDeviceStatus(ByteStore s) {
		super(s);
		setType(BeanConstants.TYPE_ARCO_DEVICE);
	}	
}
