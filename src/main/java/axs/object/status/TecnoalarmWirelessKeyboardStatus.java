package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines the Wireless keyboards.
 *
 */
public class TecnoalarmWirelessKeyboardStatus extends TecnoalarmWirelessDeviceStatus {
	public TecnoalarmWirelessKeyboardStatus() {
		super();
		// Set after super() so 232 replaces any type set by the parent constructors.
		setType(BeanConstants.TYPE_TA_WIRELESS_KEYBOARD);
	}	
}
