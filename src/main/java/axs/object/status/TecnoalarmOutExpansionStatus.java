package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines the OUT expansion.
 */
public class TecnoalarmOutExpansionStatus extends TecnoalarmBusDeviceStatus {
	public TecnoalarmOutExpansionStatus() {
		super();
		// Set after super() so 234 replaces any type set by the bus device constructor. No bits
		// are added.
		setType(BeanConstants.TYPE_TA_OUT_EXPANSION);
	}	
}
