/*
 * Defines status codes 20 to 29 for a status object typed TYPE_KEYWATCHER_DEVICE, on top of the
 * inherited legacy device status. Each getter and setter passes its code to the inherited
 * getBit/setBit, so the bits themselves are stored by the superclass. getInfo returns the merged
 * code table, getString extends the superclass text, and fillSummary raises alarm and failure
 * flags after the superclass has built its summary.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class KeyWatcherStatus extends LegacyDeviceStatus {
	private static final long serialVersionUID = 6236732783389436393L;

	/**
	 * These values are the codes given to getBit, setBit and StatusInfo, and they share one bit
	 * store with the inherited codes, so they must not collide with them.
	 */
	public static final byte DOOR_LEFT_OPEN = 20;
	public static final byte AC_POWER_LOSS = 21;
	public static final byte SLAVE_COMM_LOST = 22;
	public static final byte ILLEGAL_ENTRY = 23;
	public static final byte ILLEGAL_ACCESS = 24;
	public static final byte RETURN_VIOLATION = 25;


	public static final byte INVALID_KEY = 26;
	public static final byte KEY_SHORTED = 27;
	public static final byte RAM_BATTERY = 28;
	public static final byte SLAVE_BATTERY_LOW = 29;
	public static final byte FREE_30 = 30;

	/**
	 * Built once at class load: the inherited legacyDeviceInfo entries merged with one entry per
	 * code from DOOR_LEFT_OPEN (20) to SLAVE_BATTERY_LOW (29). getInfo returns this table.
	 */
	protected static final StatusInfo [] kwInfo = StatusInfo.merge(legacyDeviceInfo,
			new StatusInfo [] {
							   new StatusInfo(DOOR_LEFT_OPEN, "Status.doorLeftOpen"),
							   new StatusInfo(AC_POWER_LOSS, "Status.acPowerLoss"),
							   new StatusInfo(SLAVE_COMM_LOST, "Status.slaveCommLost"),
							   new StatusInfo(ILLEGAL_ENTRY, "Status.illegalEntry"),
							   new StatusInfo(ILLEGAL_ACCESS, "Status.illegalAccess"),
							   new StatusInfo(RETURN_VIOLATION, "Status.returnViolation"),
							   new StatusInfo(INVALID_KEY, "Status.invalidKey"),
							   new StatusInfo(KEY_SHORTED, "Status.keyShorted"),
							   new StatusInfo(RAM_BATTERY, "Status.ramBattery"),
							   new StatusInfo(SLAVE_BATTERY_LOW, "Status.slaveBatteryLow")});

	/**
	 * A separate table for codes 9 through 19, where some entries carry one or two extra strings.
	 * It is not merged into kwInfo and is reached only through getInfoDontShow.
	 */
	protected static final StatusInfo [] kwInfoDontShow = new StatusInfo [] {
					   new StatusInfo((byte) 9, "Status.noGateControl", "setGateControlOff"),
					   new StatusInfo((byte) 10, "Status.hasTransactions"),
					   new StatusInfo((byte) 11, "Status.needSyncTime", "syncDateTime"),
					   new StatusInfo((byte) 12, "Status.pauseDataCollection", "pauseDataCollection", "restartDataCollection"),
					   new StatusInfo((byte) 13, "Status.bufferFull"),
					   new StatusInfo((byte) 14, "Status.bufferQuiteFull"),
					   new StatusInfo((byte) 15, "Status.dataCollectionAnomaly"),
					   new StatusInfo((byte) 16, "Status.onLine"),
					   new StatusInfo((byte) 17, "Status.dialing"),
					   new StatusInfo((byte) 18, "Status.tamperAlarm"),
					   new StatusInfo((byte) 19, "Status.outOfOrder")};

	/**
	 * Each constructor runs the superclass constructor before setType, so all three end with the
	 * same type however the bits were supplied.
	 */
	public KeyWatcherStatus() {super(); setType(BeanConstants.TYPE_KEYWATCHER_DEVICE);}

	public KeyWatcherStatus(StatusValue sv) {super(sv); setType(BeanConstants.TYPE_KEYWATCHER_DEVICE);}

	public KeyWatcherStatus(ByteStore b) {super(b); setType(BeanConstants.TYPE_KEYWATCHER_DEVICE);}

	public StatusInfo[] getInfo() { return kwInfo; }
	public StatusInfo[] getInfoDontShow() { return kwInfoDontShow; }

	/**
	 * Appends one token per set bit after the superclass text, in declaration order, each followed
	 * by a space. For example, with DOOR_LEFT_OPEN and KEY_SHORTED set the result ends in
	 * "DOOR_LEFT_OPEN KEY_SHORTED ".
	 */
	protected String getString() {
		String ret = super.getString();
		if (isDoorLeftOpen()) ret += "DOOR_LEFT_OPEN ";
		if (isAcPowerLoss()) ret += "AC_POWER_LOSS ";
		if (isSlaveCommLost()) ret += "SLAVE_COMM_LOST ";
		if (isIllegalEntry()) ret += "ILLEGAL_ENTRY ";
		if (isIllegalAccess()) ret += "ILLEGAL_ACCESS ";
		if (isReturnViolation()) ret += "RETURN_VIOLATION ";
		if (isInvalidKey()) ret += "INVALID_KEY ";
		if (isKeyShorted()) ret += "KEY_SHORTED ";
		if (isRamBattery()) ret += "RAM_BATTERY ";
		if (isSlaveBatteryLow()) ret += "SLAVE_BATTERY_LOW ";
		return ret;
	}

	public boolean isDoorLeftOpen() { return getBit(DOOR_LEFT_OPEN); }
	public boolean isAcPowerLoss() { return getBit(AC_POWER_LOSS); }
	public boolean isSlaveCommLost() { return getBit(SLAVE_COMM_LOST); }
	public boolean isIllegalEntry() { return getBit(ILLEGAL_ENTRY); }
	public boolean isIllegalAccess() { return getBit(ILLEGAL_ACCESS); }
	public boolean isReturnViolation() { return getBit(RETURN_VIOLATION); }
	public boolean isInvalidKey() { return getBit(INVALID_KEY); }
	public boolean isKeyShorted() { return getBit(KEY_SHORTED); }
	public boolean isRamBattery() { return getBit(RAM_BATTERY); }
	public boolean isSlaveBatteryLow() { return getBit(SLAVE_BATTERY_LOW); }

	/**
	 * setBit takes the value first and the code second.
	 */
	public void setDoorLeftOpen(boolean b) { setBit(b, DOOR_LEFT_OPEN); }
	public void setAcPowerLoss(boolean b) { setBit(b, AC_POWER_LOSS); }
	public void setSlaveCommLost(boolean b) { setBit(b, SLAVE_COMM_LOST); }
	public void setIllegalEntry(boolean b) { setBit(b, ILLEGAL_ENTRY); }
	public void setIllegalAccess(boolean b) { setBit(b, ILLEGAL_ACCESS); }
	public void setReturnViolation(boolean b) { setBit(b, RETURN_VIOLATION); }
	public void setInvalidKey(boolean b) { setBit(b, INVALID_KEY); }
	public void setKeyShorted(boolean b) { setBit(b, KEY_SHORTED); }
	public void setRamBattery(boolean b) { setBit(b, RAM_BATTERY); }
	public void setSlaveBatteryLow(boolean b) { setBit(b, SLAVE_BATTERY_LOW); }

	/**
	 * Only ever sets flags to true, so nothing the superclass summary raised is cleared. Five bits
	 * raise the alarm, RAM_BATTERY raises failure, and AC power loss, invalid key, shorted key and
	 * low slave battery leave the summary unchanged. For example, with only SLAVE_COMM_LOST set,
	 * alarm becomes true and failure keeps its superclass value.
	 */
	protected SummaryStatus fillSummary() {
		SummaryStatus st = super.fillSummary();
		if(isDoorLeftOpen() || isSlaveCommLost() || isIllegalEntry() || isIllegalAccess() || isReturnViolation())
			st.setAlarm(true);
		if(isRamBattery()) st.setFailure(true);
		return st;
	}
}
