/*
 * Wireless siren status: it inherits every wireless flag and rule and only sets the wireless siren
 * type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines Wireless sirens.
 *
 */
public class TecnoalarmWirelessSirenStatus extends TecnoalarmWirelessDeviceStatus {
	public TecnoalarmWirelessSirenStatus() {
		super();
		setType(BeanConstants.TYPE_TA_WIRELESS_SIREN);
	}	
}
