package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines the Tecnoalarm key readers.
 *
 */
public class TecnoalarmKeyReaderStatus extends TecnoalarmCodeReaderStatus {	
	
	public TecnoalarmKeyReaderStatus() {
		super();
		// Set after super() so 233 replaces any type set by the code reader constructor. No bits
		// are added.
		setType(BeanConstants.TYPE_TA_KEY_READER);
	}
}
