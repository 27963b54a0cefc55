/*
 * Models the status of an IN expansion on the bus with seventeen flags at positions 15 through 31,
 * added on top of the bus-device status. Each flag has a getter over getBit and a setter over
 * setBit. The constructor tags the object with the IN expansion type, and getInfo exposes the
 * merged descriptor table. fillSummary folds selected flags into the parent's summary, and
 * getString lists every flag that is on. Flags that fillSummary does not check, such as the
 * *_STATE ones, POWER_PRESENT and the outputs, show up only in the text and the descriptor table.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Status that defines the IN expansion.
 *
 */
public class TecnoalarmInExpansionStatus extends TecnoalarmBusDeviceStatus {
	static final long serialVersionUID = 2839028433863491664L;

	/**
	 * Positions run in order from 15 to 31. A new flag needs a position not already used here,
	 * plus an entry in the table, a token in getString and its own accessors.
	 */
	public static final byte BATTERY_LOW = 15;
	public static final byte BATTERY_STATE = 16;
	public static final byte OVERLOAD = 17;
	public static final byte OVERLOAD_STATE = 18;
	public static final byte NETWORK_UNAVAILABLE = 19;
	public static final byte NETWORK_UNAV_STATE = 20;
	public static final byte AUTO_SHUTDOWN = 21;
	public static final byte AUTO_SHUTDOWN_STATE = 22;
	public static final byte MISSING_FUSE = 23;
	public static final byte MISSING_FUSE_STATE = 24;
	public static final byte PROGRAM_KO = 25;
	public static final byte NOT_PROGRAMMED = 26;
	public static final byte POWER_PRESENT = 27;
	public static final byte OUT_SIR_INT = 28;
	public static final byte OUT_SIR_EXT = 29;
	public static final byte OUT_1 = 30;
	public static final byte OUT_2 = 31;
	
	
	/**
	 * Merged onto the bus-device table, so getInfo returns the parent descriptors plus these
	 * seventeen, each pairing a position with a message key.
	 */
	protected static final StatusInfo[] tecnoalarmInExpansionInfo = StatusInfo.merge(tecnoalarmBusDeviceInfo,
			new StatusInfo[] {
				new StatusInfo(BATTERY_LOW,            "Status.batteryLow"),
				new StatusInfo(BATTERY_STATE,          "Status.batteryState"),
				new StatusInfo(OVERLOAD,               "Status.overload"),
				new StatusInfo(OVERLOAD_STATE,         "Status.overloadState"),
				
				new StatusInfo(NETWORK_UNAVAILABLE,    "Status.networkUnavailable"),
				new StatusInfo(NETWORK_UNAV_STATE,     "Status.networkUnavailableState"),
				new StatusInfo(AUTO_SHUTDOWN,          "Status.autoShutdown"),
				new StatusInfo(AUTO_SHUTDOWN_STATE,    "Status.autoShutdownState"),
				new StatusInfo(MISSING_FUSE,           "Status.missingFuse"),
				new StatusInfo(MISSING_FUSE_STATE,     "Status.missingFuseState"),
				
				new StatusInfo(PROGRAM_KO,             "Status.programKO"),
				new StatusInfo(NOT_PROGRAMMED,         "Status.notProgrammed"),
				new StatusInfo(POWER_PRESENT,          "Status.powerPresent"),
				new StatusInfo(OUT_SIR_INT,            "Status.taInOutSirInt"),
				new StatusInfo(OUT_SIR_EXT,            "Status.taInOutSirExt"),
				new StatusInfo(OUT_1,                  "Status.taInOut1"),
				new StatusInfo(OUT_2,                  "Status.taInOut2")
	});	

	
	public TecnoalarmInExpansionStatus() {
		super();
		// setType runs after super(), so this IN expansion type is the one the finished object
		// carries.
		setType(BeanConstants.TYPE_TA_IN_EXPANSION);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmInExpansionInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		// The parent summary is built first and then only raised here: these flags can switch
		// alarm or failure on but never clear what the parent set.
		SummaryStatus normSt = super.fillSummary();

		// Battery low, network unavailable, program KO and not programmed count as alarms; for
		// example, a set NOT_PROGRAMMED bit alone gives an alarm summary.
		if (isBatteryLow() || isNetworkUnavailable() || isProgramKo() || isNotProgrammed()) {
			normSt.setAlarm(true);
		}

		// Overload and missing fuse count as failures rather than alarms, and both kinds can be on
		// at once, as with battery low plus overload.
		if (isOverload() || isMissingFuse()) {
			normSt.setFailure(true);
		}

		return normSt;
	}
	
	@Override
	protected String getString() {
		// Tokens follow position order and each ends with a space, so with BATTERY_LOW and OUT_1
		// set the parent's text gains "BATTERY_LOW OUT_1 ".
		String res = super.getString();
		// Private statuses
		if (isBatteryLow()) {
			res += "BATTERY_LOW ";
		}

		if (isBatteryState()) {
			res += "BATTERY_STATE ";
		}

		if (isOverload()) {
			res += "OVERLOAD ";
		}

		if (isOverloadState()) {
			res += "OVERLOAD_STATE ";
		}

		if (isNetworkUnavailable()) {
			res += "NETWORK_UNAVAILABLE ";
		}

		if (isNetworkUnavState()) {
			res += "NETWORK_UNAV_STATE ";
		}

		if (isAutoShutdown()) {
			res += "AUTO_SHUTDOWN ";
		}

		if (isAutoShutdownState()) {
			res += "AUTO_SHUTDOWN_STATE ";
		}

		if (isMissingFuse()) {
			res += "MISSING_FUSE ";
		}

		if (isMissingFuseState()) {
			res += "MISSING_FUSE_STATE ";
		}

		if (isProgramKo()) {
			res += "PROGRAM_KO ";
		}

		if (isNotProgrammed()) {
			res += "NOT_PROGRAMMED ";
		}

		if (isPowerPresent()) {
			res += "POWER_PRESENT ";
		}

		if (isOutSirInt()) {
			res += "OUT_SIR_INT ";
		}

		if (isOutSirExt()) {
			res += "OUT_SIR_EXT ";
		}

		if (isOut1()) {
			res += "OUT_1 ";
		}

		if (isOut2()) {
			res += "OUT_2 ";
		}

		return res;		
	}
	
	//
	// Statuses
	//
	public boolean isBatteryLow() {
		// Getters read the flag at the named position on every call, so fillSummary and getString
		// always see the current bits.
		return getBit(BATTERY_LOW);
	}

	public boolean isBatteryState() {
		return getBit(BATTERY_STATE);
	}

	public boolean isOverload() {
		return getBit(OVERLOAD);
	}

	public boolean isOverloadState() {
		return getBit(OVERLOAD_STATE);
	}

	public boolean isNetworkUnavailable() {
		return getBit(NETWORK_UNAVAILABLE);
	}

	public boolean isNetworkUnavState() {
		return getBit(NETWORK_UNAV_STATE);
	}

	public boolean isAutoShutdown() {
		return getBit(AUTO_SHUTDOWN);
	}

	public boolean isAutoShutdownState() {
		return getBit(AUTO_SHUTDOWN_STATE);
	}

	public boolean isMissingFuse() {
		return getBit(MISSING_FUSE);
	}

	public boolean isMissingFuseState() {
		return getBit(MISSING_FUSE_STATE);
	}

	public boolean isProgramKo() {
		return getBit(PROGRAM_KO);
	}

	public boolean isNotProgrammed() {
		return getBit(NOT_PROGRAMMED);
	}

	public boolean isPowerPresent() {
		return getBit(POWER_PRESENT);
	}

	public boolean isOutSirInt() {
		return getBit(OUT_SIR_INT);
	}

	public boolean isOutSirExt() {
		return getBit(OUT_SIR_EXT);
	}

	public boolean isOut1() {
		return getBit(OUT_1);
	}

	public boolean isOut2() {
		return getBit(OUT_2);
	}


	//
	// Setters
	//
	public void setBatteryLow(boolean value) {
		setBit(value, BATTERY_LOW);
	}

	public void setBatteryState(boolean value) {
		setBit(value, BATTERY_STATE);
	}

	public void setOverload(boolean value) {
		setBit(value, OVERLOAD);
	}

	public void setOverloadState(boolean value) {
		setBit(value, OVERLOAD_STATE);
	}

	public void setNetworkUnavailable(boolean value) {
		setBit(value, NETWORK_UNAVAILABLE);
	}

	public void setNetworkUnavState(boolean value) {
		setBit(value, NETWORK_UNAV_STATE);
	}

	public void setAutoShutdown(boolean value) {
		setBit(value, AUTO_SHUTDOWN);
	}

	public void setAutoShutdownState(boolean value) {
		setBit(value, AUTO_SHUTDOWN_STATE);
	}

	public void setMissingFuse(boolean value) {
		setBit(value, MISSING_FUSE);
	}

	public void setMissingFuseState(boolean value) {
		setBit(value, MISSING_FUSE_STATE);
	}

	public void setProgramKo(boolean value) {
		setBit(value, PROGRAM_KO);
	}

	public void setNotProgrammed(boolean value) {
		setBit(value, NOT_PROGRAMMED);
	}

	public void setPowerPresent(boolean value) {
		setBit(value, POWER_PRESENT);
	}

	public void setOutSirInt(boolean value) {
		setBit(value, OUT_SIR_INT);
	}

	public void setOutSirExt(boolean value) {
		setBit(value, OUT_SIR_EXT);
	}

	public void setOut1(boolean value) {
		setBit(value, OUT_1);
	}

	public void setOut2(boolean value) {
		setBit(value, OUT_2);
	}
}
