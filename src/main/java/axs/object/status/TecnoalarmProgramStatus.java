/*
 * Tracks a Tecnoalarm program with nine flags at positions 6 to 14, which come after the device
 * debug flags; each is read with getBit. The six insertion and partialization flags are written
 * through setLockedBit together with the lockIndexes group, while pre-alarm, alarm and memory
 * alarm use plain setBit. fillSummary adds an alarm when ALARM is on, and getString appends a
 * token for each set flag after the parent's text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

/**
 * Defines the Tecnoalarm program statuses.
 *
 */
public class TecnoalarmProgramStatus extends TecnoalarmDeviceStatus {
	static final long serialVersionUID = 2839028433863491664L;

	public static final byte PROGRAM_INSERTION = 6;
	public static final byte PROGRAM_EXIT = 7;
	public static final byte PROGRAM_ARMED = 8;
	public static final byte PARTIALIZATION_EXIT = 9;
	public static final byte PARTIALIZED = 10;
	public static final byte PARTIALIZATION_END = 11;
	public static final byte PRE_ALARM = 12;
	public static final byte ALARM = 13;
	public static final byte MEMORY_ALARM = 14;	

	
	/**
	 * Merged after the device table, so the DEBUG and DEEP_DEBUG descriptors come along with these
	 * nine program entries.
	 */
	protected static final StatusInfo[] tecnoalarmProgramInfo = StatusInfo.merge(tecnoalarmDeviceInfo,
			new StatusInfo[] {
				new StatusInfo(PROGRAM_INSERTION,         "Status.programInsertion"),
				new StatusInfo(PROGRAM_EXIT,              "Status.programExit"),
				
				new StatusInfo(PROGRAM_ARMED,             "Status.programArmed"),
				new StatusInfo(PARTIALIZATION_EXIT,       "Status.partializationExit"),
				new StatusInfo(PARTIALIZED,               "Status.partialized"),
				new StatusInfo(PARTIALIZATION_END,        "Status.partializationEnd"),

				new StatusInfo(PRE_ALARM,                 "Status.preAlarm"),
				new StatusInfo(ALARM,                     "Status.alarm"),
				new StatusInfo(MEMORY_ALARM,              "Status.memoryAlarm")
	});	

	
	// Lock indexes
	private static final int lockIndexes[] = new int[] { PROGRAM_INSERTION, PROGRAM_EXIT, PROGRAM_ARMED, PARTIALIZATION_EXIT, PARTIALIZED, PARTIALIZATION_END };
	

	public TecnoalarmProgramStatus() {
		super();
		setType(BeanConstants.TYPE_TA_PROGRAM);
	}
	
	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmProgramInfo;
	}

	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus normSt = super.fillSummary();

		// Only ALARM changes the summary; PRE_ALARM and MEMORY_ALARM appear in getString but leave
		// the summary as the parent built it.
		if (isAlarm()) {
			normSt.setAlarm(true);
		}

		return normSt;
	}
	
	@Override
	protected String getString() {
		String res = super.getString();
		
		// With PROGRAM_ARMED and ALARM set, this appends "PROGRAM_ARMED ALARM " to the parent's
		// text, in position order.
		if (isProgramInsertion()) {
			res += "PROGRAM_INSERTION ";
		}

		if (isProgramExit()) {
			res += "PROGRAM_EXIT ";
		}

		if (isProgramArmed()) {
			res += "PROGRAM_ARMED ";
		}

		if (isPartializationExit()) {
			res += "PARTIALIZATION_EXIT ";
		}

		if (isPartialized()) {
			res += "PARTIALIZED ";
		}

		if (isPartializationEnd()) {
			res += "PARTIALIZATION_END ";
		}

		if (isPreAlarm()) {
			res += "PRE_ALARM ";
		}

		if (isAlarm()) {
			res += "ALARM ";
		}

		if (isMemoryAlarm()) {
			res += "MEMORY_ALARM ";
		}

		return res;		
	}
	
	//
	// Statuses
	//
	public boolean isProgramInsertion() {
		return getBit(PROGRAM_INSERTION);
	}

	public boolean isProgramExit() {
		return getBit(PROGRAM_EXIT);
	}

	public boolean isProgramArmed() {
		return getBit(PROGRAM_ARMED);
	}

	public boolean isPartializationExit() {
		return getBit(PARTIALIZATION_EXIT);
	}

	public boolean isPartialized() {
		return getBit(PARTIALIZED);
	}

	public boolean isPartializationEnd() {
		return getBit(PARTIALIZATION_END);
	}

	public boolean isPreAlarm() {
		return getBit(PRE_ALARM);
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isMemoryAlarm() {
		return getBit(MEMORY_ALARM);
	}


	//
	// Setters
	//
	public void setProgramInsertion(boolean value) {
		// Every setter for a position in lockIndexes goes through setLockedBit with that same
		// group, so whatever rule setLockedBit applies to the group covers all six. A seventh
		// program state would need adding to lockIndexes and a setter using setLockedBit.
		setLockedBit(value, PROGRAM_INSERTION, lockIndexes);
	}

	public void setProgramExit(boolean value) {
		setLockedBit(value, PROGRAM_EXIT, lockIndexes);
	}

	public void setProgramArmed(boolean value) {
		setLockedBit(value, PROGRAM_ARMED, lockIndexes);
	}

	public void setPartializationExit(boolean value) {
		setLockedBit(value, PARTIALIZATION_EXIT, lockIndexes);
	}

	public void setPartialized(boolean value) {
		setLockedBit(value, PARTIALIZED, lockIndexes);
	}

	public void setPartializationEnd(boolean value) {
		setLockedBit(value, PARTIALIZATION_END, lockIndexes);
	}

	public void setPreAlarm(boolean value) {
		// Pre-alarm is outside the lock group and is written with plain setBit, as are ALARM and
		// MEMORY_ALARM.
		setBit(value, PRE_ALARM);
	}

	public void setAlarm(boolean value) {
		setBit(value, ALARM);
	}

	public void setMemoryAlarm(boolean value) {
		setBit(value, MEMORY_ALARM);
	}
}
