/*
 * Tecnocell status: it keeps the bus-device flags unchanged and is tagged with the Tecnocell type
 * at construction.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines the Tecnocell.
 *
 */
public class TecnoalarmTecnocellStatus extends TecnoalarmBusDeviceStatus {
	public TecnoalarmTecnocellStatus() {
		super();
		setType(BeanConstants.TYPE_TA_TECNOCELL);
	}
}
