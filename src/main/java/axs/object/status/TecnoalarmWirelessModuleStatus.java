package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines the Wireless module.
 *
 */
public class TecnoalarmWirelessModuleStatus extends TecnoalarmBusDeviceStatus {
	public TecnoalarmWirelessModuleStatus() {
		super();
		// Extends the bus device status, not the wireless device one, so none of the wireless bits
		// apply.
		setType(BeanConstants.TYPE_TA_WIRELESS_MODULE);
	}	
}
