package axs.object.status;

/**
 * Status that defines the Tecnoalarm key readers.
 *
 */
public class TecnoalarmKeyReaderStatus extends TecnoalarmCodeReaderStatus {	
	
	public TecnoalarmKeyReaderStatus() {
		super();
		// Set after super() so 233 replaces any type set by the code reader constructor. No bits
		// are added.
		setType((short) 233);
	}
}
