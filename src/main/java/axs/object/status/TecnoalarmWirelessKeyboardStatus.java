package axs.object.status;

/**
 * Status that defines the Wireless keyboards.
 *
 */
public class TecnoalarmWirelessKeyboardStatus extends TecnoalarmWirelessDeviceStatus {
	public TecnoalarmWirelessKeyboardStatus() {
		super();
		// Set after super() so 232 replaces any type set by the parent constructors.
		setType((short) 232);
	}	
}
