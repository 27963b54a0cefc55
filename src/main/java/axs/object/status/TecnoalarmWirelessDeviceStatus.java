/*
 * Shared base for wireless devices, with five flags at positions 6 to 10 after the device debug
 * flags; each has a getBit getter and a setBit setter. Subclasses supply only a constructor and a
 * type, so the table, the summary rules and the text come from here. fillSummary turns offline,
 * low battery, alarm and cut alarm into an alarm, and an isolated module into a failure.
 */
package axs.object.status;

/**
 * Defines the Tecnoalarm Wireless devices statuses.
 *
 */
public abstract class TecnoalarmWirelessDeviceStatus extends TecnoalarmDeviceStatus {
	static final long serialVersionUID = 2839028433863491664L;

	public static final byte ISOLATED_MODULE = 6;
	public static final byte OFFLINE = 7;
	public static final byte BATTERY_LOW = 8;
	public static final byte ALARM = 9;
	public static final byte CUT_ALARM = 10;
	public static final byte FREE_9 = 11;
	public static final byte FREE_10 = 12;
	public static final byte FREE_11 = 13;

	
	/**
	 * Merged onto the device table, so a subclass's getInfo yields DEBUG, DEEP_DEBUG and these
	 * five wireless entries.
	 */
	protected static final StatusInfo[] tecnoalarmWirelessDeviceInfo = StatusInfo.merge(tecnoalarmDeviceInfo,
			new StatusInfo[] {
				new StatusInfo(ISOLATED_MODULE,         "Status.isolatedModule"),
				new StatusInfo(OFFLINE,                 "Status.offLine"),
				new StatusInfo(BATTERY_LOW,             "Status.batteryLow"),
				
				new StatusInfo(ALARM,                    "Status.alarm"),
				new StatusInfo(CUT_ALARM,                "Status.cutAlarm")
	});
	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmWirelessDeviceInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus normSt = super.fillSummary();

		// These checks only ever switch flags on in the parent summary; for example, an offline
		// module that is also isolated reports both an alarm and a failure.
		if (isOffline() || isBatteryLow() || isAlarm() || isCutAlarm()) {
			normSt.setAlarm(true);
		}
		
		if (isIsolatedModule()) {
			normSt.setFailure(true);
		}		
		
		return normSt;
	}
	
	@Override
	protected String getString() {
		String res = super.getString();
		// Private statuses
		if (isIsolatedModule()) {
			res += "ISOLATED_MODULE ";
		}

		if (isOffline()) {
			res += "OFFLINE ";
		}

		if (isBatteryLow()) {
			res += "BATTERY_LOW ";
		}

		if (isAlarm()) {
			res += "ALARM ";
		}

		if (isCutAlarm()) {
			res += "CUT_ALARM ";
		}

		return res;		
	}
	
	//
	// Statuses
	//
	public boolean isIsolatedModule() {
		return getBit(ISOLATED_MODULE);
	}

	public boolean isOffline() {
		return getBit(OFFLINE);
	}

	public boolean isBatteryLow() {
		return getBit(BATTERY_LOW);
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isCutAlarm() {
		return getBit(CUT_ALARM);
	}


	//
	// Setters
	//
	public void setIsolatedModule(boolean value) {
		setBit(value, ISOLATED_MODULE);
	}

	public void setOffline(boolean value) {
		setBit(value, OFFLINE);
	}

	public void setBatteryLow(boolean value) {
		setBit(value, BATTERY_LOW);
	}

	public void setAlarm(boolean value) {
		setBit(value, ALARM);
	}

	public void setCutAlarm(boolean value) {
		setBit(value, CUT_ALARM);
	}
}
