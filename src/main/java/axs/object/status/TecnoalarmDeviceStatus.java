/*
 * Adds two debug flags, DEBUG and DEEP_DEBUG, to the base status. Each flag is read with getBit
 * and written with setBit at its position, and the start and reset actions only set or clear it.
 * getInfo returns the merged descriptor table, and getString appends a token for each flag that is
 * on to the text the parent builds.
 */
package axs.object.status;

import axs.util.ByteStore;

/**
 * Status that defines the common statuses of Tecnoalarm's devices.
 *
 */
public class TecnoalarmDeviceStatus extends BaseStatus {
	private static final long serialVersionUID = 6713342616417095414L;

	public static final byte DEBUG = 4;
	public static final byte DEEP_DEBUG = 5;

	/**
	 * The last two strings in each entry are the names of this class's start and reset action
	 * methods, so they must change when those methods are renamed.
	 */
	protected static final StatusInfo[] tecnoalarmDeviceInfo = StatusInfo.merge(baseInfo,
			new StatusInfo[] {
	  	        new StatusInfo(DEBUG,               "Status.debug", "startDebug", "resetDebug"),
				new StatusInfo(DEEP_DEBUG,          "Status.deepDebug", "startDeepDebug", "resetDeepDebug")
	});	
	
	
	// Constructors
	public TecnoalarmDeviceStatus() {
		super();
	}
	
	public TecnoalarmDeviceStatus(StatusValue status) {
		super(status);
	}
	
	public TecnoalarmDeviceStatus(ByteStore byteStore) {
		super(byteStore);
	}

	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmDeviceInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		return super.fillSummary();
	}
	
	@Override
	protected String getString() {
		String res = super.getString();
		// Private statuses
		if (isDebug()) {
			// Each token ends with a space, so with both flags on the parent text gains "DEBUG
			// DEEP_DEBUG ".
			res += "DEBUG ";
		}

		if (isDeepDebug()) {
			res += "DEEP_DEBUG ";
		}

		return res;		
	}
	
	//
	// Actions
	//
	public void startDebug() {
		setDebug(true);
	}

	public void resetDebug() {
		setDebug(false);
	}

	public void startDeepDebug() {
		setDeepDebug(true);
	}

	public void resetDeepDebug() {
		setDeepDebug(false);
	}
	
	//
	// Statuses
	//
	public boolean isDebug() {
		return getBit(DEBUG);
	}

	public boolean isDeepDebug() {
		return getBit(DEEP_DEBUG);
	}

	
	//
	// Setters
	//
	public void setDebug(boolean value) {
		setBit(value, DEBUG);
	}
	
	public void setDeepDebug(boolean value) {
		setBit(value, DEEP_DEBUG);
	}
}
