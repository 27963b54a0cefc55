package axs.object.status;

/**
 * Status that defines the OUT expansion.
 */
public class TecnoalarmOutExpansionStatus extends TecnoalarmBusDeviceStatus {
	public TecnoalarmOutExpansionStatus() {
		super();
		// Set after super() so 234 replaces any type set by the bus device constructor. No bits
		// are added.
		setType((short) 234);
	}	
}
