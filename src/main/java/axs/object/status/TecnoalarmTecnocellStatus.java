package axs.object.status;

/**
 * Status that defines the Tecnocell.
 *
 */
public class TecnoalarmTecnocellStatus extends TecnoalarmBusDeviceStatus {
	public TecnoalarmTecnocellStatus() {
		super();
		// Set after super() so 237 replaces any type set by the bus device constructor.
		setType((short) 237);
	}
}
