/*
 * Configures a TraxDeviceBean with a SuperMaxStatus and a layout size of 200, and turns on sending
 * of access-control tables. The no-argument constructor also sets the granted and failure layout
 * strings.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperMaxStatus;

public class SuperMaxDeviceBean extends TraxDeviceBean {
	private static final long serialVersionUID = -740113935729354424L;
	
	protected static final String EMPTY_FAILURE = "%E{SO}K.NOK{255}";
	protected static final String EMPTY_GRANTED = "%E{SO}KOK{255}";
	
	public SuperMaxDeviceBean() {
		this(new SuperMaxStatus(), 200);
		setGrantedLayout(EMPTY_GRANTED);
		setFailureLayout(EMPTY_FAILURE);
	}

	/**
	 * The access-control-table flag is set here, so every subclass that chains through this
	 * constructor gets it, including ones passing their own status and size.
	 */
	public SuperMaxDeviceBean(final Status status, final int layoutSize) {
		super(status, layoutSize);
		setSendAccessControlTables(true);
	}
}
