/*
 * Holds the flag set of an input as individually addressable bits and reads it three ways:
 * per-flag getters and setters over getBit/setBit, a packed seven-bit byte through
 * getValue/setValue, and one int code from verify, which ranks the flags by priority. The static
 * int predicates and verifyToString interpret those verify codes without an instance. fillSummary
 * and getString extend the base versions by appending input flags. isFailure is derived, so cut,
 * short-circuit and mask alarms also count as failure wherever it is read.
 */
package axs.object.status;

import axs.interfaces.getter.InputStatusGetter;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class InputStatus extends BaseStatus implements InputStatusGetter, InputStatusSetter {

	static final long serialVersionUID = -2876425110335929137L;

	/**
	 * Bit positions passed to getBit and setBit; each constant names one flag of this status.
	 */
	public final static byte PARTIAL_DISABLE = 4;
	public final static byte ALARM = 5;
	public final static byte TAMPER_ALARM = 6;
	public final static byte SHORTCUT_ALARM = 7;
	public final static byte CUT_ALARM = 8;
	public final static byte SENSOR_NORMAL = 9;
	public final static byte ZONE_PARTIAL_DISABLE = 10;
	public final static byte PRE_ALARM = 11;
	public final static byte SENSOR_AUTO_EXCLUDED = 12;
	public final static byte TEST = 13;
	public final static byte LED_ACTIVE = 14;
	public final static byte FAILURE = 16;
	public final static byte MASK_ALARM = 20;
	public final static byte FREE_21 = 21;
	public final static byte MEMORY_ALARM = 22;
	public final static byte FREE_23 = 23;
	public final static byte FREE_24 = 24;
	public final static byte FREE_25 = 25;

	/**
	 * The base table with the input flags appended. Entries that carry two more names point at the
	 * no-argument set and reset methods defined below for that bit, e.g. TEST with setTest and
	 * resetTest.
	 */
	protected final static StatusInfo[] inputInfo = StatusInfo.merge(baseInfo, new StatusInfo[] {
			new StatusInfo(PARTIAL_DISABLE, "Status.partialDisable", "setPartialDisable",
					"resetPartialDisable"),
			new StatusInfo(ALARM, "Status.alarm"),
			new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
			new StatusInfo(SHORTCUT_ALARM, "Status.shortCutAlarm"),
			new StatusInfo(CUT_ALARM, "Status.cutAlarm"),
			new StatusInfo(SENSOR_NORMAL, "Status.sensorNormal"),
			new StatusInfo(ZONE_PARTIAL_DISABLE, "Status.zonePartialDisable"),
			new StatusInfo(PRE_ALARM, "Status.preAlarm"),
			new StatusInfo(SENSOR_AUTO_EXCLUDED, "Status.sensorAutoExcluded",
					"setSensorAutoExcluded",
					"resetSensorAutoExcluded"),
			new StatusInfo(TEST, "Status.test", "setTest", "resetTest"),
			new StatusInfo(LED_ACTIVE, "Status.ledActive"),
			new StatusInfo(MASK_ALARM, "Status.maskAlarm"),
			new StatusInfo(MEMORY_ALARM, "Status.memoryAlarm",
					"setMemoryAlarm", "resetMemoryAlarm"),
			new StatusInfo(FAILURE, "Status.failure")
	});

	public InputStatus()
	{
		super();
		// Every constructor sets the type after super, so the input type holds whichever way the
		// object was built.
		setType(BeanConstants.TYPE_INPUT);
	}

	public InputStatus(StatusValue b)
	{
		super(b);
		setType(BeanConstants.TYPE_INPUT);
	}

	public InputStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_INPUT);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return inputInfo;
	}

	@Override
	public byte getValue()
	{
		// Packs seven flags into bits 0 to 6, so the result stays within 0 to 127. Bit 6 reads the
		// raw FAILURE bit (16) rather than isFailure, so a cut alarm alone yields 0x10, not 0x50.
		byte b = (byte) 0;
		b = TextUtils.setBit(b, 0, isSensorNormal()); // 01
		b = TextUtils.setBit(b, 1, isAlarm()); // 02
		b = TextUtils.setBit(b, 2, isTamperAlarm()); // 04
		b = TextUtils.setBit(b, 3, isShortCutAlarm());// 08
		b = TextUtils.setBit(b, 4, isCutAlarm()); // 10
		b = TextUtils.setBit(b, 5, isMaskAlarm()); // 20
		b = TextUtils.setBit(b, 6, getBit(16)); // 40
		return b;
	}

	public String getStringValue()
	{
		// Only a value with at most one bit set has a name; any combination falls through, so
		// alarm plus tamper (0x02 | 0x04 = 6) gives "INVALID VALUE: 6".
		byte b = getValue();
		switch (b) {
		case 0x00:
			return "NORMAL";
		case 0x01:
			return "SENSOR NORMAL";
		case 0x02:
			return "ALARM";
		case 0x04:
			return "TAMPER";
		case 0x08:
			return "SHORTCUT";
		case 0x10:
			return "CUT";
		case 0x20:
			return "MASK";
		case 0x40:
			return "FAILURE";
		}
		return "INVALID VALUE: " + b;
	}

	@Override
	public void setValue(byte b) {
		// Inverse of getValue: each of bits 0 to 6 is written back, so every one of these seven
		// flags is cleared when its bit is 0, and bit 6 sets the raw FAILURE bit.
		setSensorNormal(TextUtils.getBit(b, 0));
		setAlarm(TextUtils.getBit(b, 1));
		setTamperAlarm(TextUtils.getBit(b, 2));
		setShortCutAlarm(TextUtils.getBit(b, 3));
		setCutAlarm(TextUtils.getBit(b, 4));
		setMaskAlarm(TextUtils.getBit(b, 5));
		setFailure(TextUtils.getBit(b, 6));
	}

	@Override
	public boolean isSensorNormal()
	{
		return getBit(InputStatus.SENSOR_NORMAL);
	}

	@Override
	public boolean isPartialDisable()
	{
		return getBit(InputStatus.PARTIAL_DISABLE);
	}

	@Override
	public boolean isAlarm()
	{
		return getBit(InputStatus.ALARM);
	}

	@Override
	public boolean isPreAlarm()
	{
		return getBit(InputStatus.PRE_ALARM);
	}

	@Override
	public boolean isTamperAlarm()
	{
		return getBit(InputStatus.TAMPER_ALARM);
	}

	@Override
	public boolean isShortCutAlarm()
	{
		return getBit(InputStatus.SHORTCUT_ALARM);
	}

	@Override
	public boolean isCutAlarm()
	{
		return getBit(InputStatus.CUT_ALARM);
	}

	@Override
	public boolean isZonePartialDisable()
	{
		return getBit(InputStatus.ZONE_PARTIAL_DISABLE);
	}

	@Override
	public boolean isSensorAutoExcluded()
	{
		return getBit(InputStatus.SENSOR_AUTO_EXCLUDED);
	}

	@Override
	public boolean isTest()
	{
		return getBit(InputStatus.TEST);
	}

	@Override
	public boolean isLedActive()
	{
		return getBit(InputStatus.LED_ACTIVE);
	}
	
	public boolean isMemoryAlarm()
	{
		return getBit(InputStatus.MEMORY_ALARM);
	}

	@Override
	public boolean isMaskAlarm()
	{
		return getBit(InputStatus.MASK_ALARM);
	}

	// ALARM SETTER

	public void setFailure(boolean value)
	{
		// Writes only the raw FAILURE bit; isFailure also reports true for cut, short-circuit and
		// mask alarms, and this does not clear those.
		setBit(value, FAILURE);
	}

	@Override
	public void setSensorAutoExcluded(boolean value) {
		setBit(value, SENSOR_AUTO_EXCLUDED);
	}

	/**
	 * The no-argument set and reset pairs here and below are the method names listed in inputInfo
	 * for their flag.
	 */
	public void setSensorAutoExcluded() {
		setSensorAutoExcluded(true);
	}

	public void resetSensorAutoExcluded() {
		setSensorAutoExcluded(false);
	}

	@Override
	public void setZonePartialDisable(boolean value)
	{
		setBit(value,ZONE_PARTIAL_DISABLE);
	}

	@Override
	public void setSensorNormal(boolean value)
	{
		setBit(value, SENSOR_NORMAL);
	}

	@Override
	public void setPartialDisable(boolean value)
	{
		setBit(value,PARTIAL_DISABLE);
	}
	@Override
	public void setPartialDisable()
	{
		setPartialDisable(true);
	}
	@Override
	public void resetPartialDisable()
	{
		setPartialDisable(false);
	}


	@Override
	public void setAlarm(boolean value)
	{
		setBit(value,ALARM);
	}

	@Override
	public void setPreAlarm(boolean value)
	{
		setBit(value,PRE_ALARM);
	}

	@Override
	public void setTamperAlarm(boolean value)
	{
		setBit(value,TAMPER_ALARM);

	}

	@Override
	public void setShortCutAlarm(boolean value)
	{
		setBit(value,SHORTCUT_ALARM);
	}

	@Override
	public void setCutAlarm(boolean value)
	{
		setBit(value,CUT_ALARM);
	}

	@Override
	public void setTest(boolean value) {
		setBit(value, TEST);
	}

	public void setTest() {
		setTest(true);
	}

	public void resetTest() {
		setTest(false);
	}

	@Override
	public void setLedActive(boolean value)
	{
		setBit(value,LED_ACTIVE);
	}

	@Override
	public void setMemoryAlarm(boolean value)
	{
		setBit(value,MEMORY_ALARM);
	}

	public void setMemoryAlarm() {
		setMemoryAlarm(true);
	}

	public void resetMemoryAlarm() {
		setMemoryAlarm(false);
	}

	public void setMaskAlarm(boolean value)
	{
		setBit(value,MASK_ALARM);
	}

	
	@Override
	protected SummaryStatus fillSummary() {
		SummaryStatus summary = super.fillSummary();
		// A cut, short-circuit or mask alarm marks the summary both as alarm here and as failure
		// below, because isFailure includes those three.
		if (isAlarm() || isTamperAlarm() || isShortCutAlarm() || isCutAlarm() || isMaskAlarm()) {
			summary.setAlarm(true);
		}
		if (isPartialDisable() || isZonePartialDisable()) {
			// Either kind of partial disable marks the whole summary disabled.
			summary.setDisable();
		}
		if (isFailure())
			summary.setFailure(true);
		return summary;
	}

	@Override
	protected String getString()
	{
		// Appends one upper-case token with a trailing space per set flag, in this fixed order;
		// with ALARM and the FAILURE bit set, the base text gains "ALARM FAILURE ".
		String outXml = super.getString();

		if (isPartialDisable()) {
			outXml += "PARTIAL_DISABLE ";
		}
		if (isSensorNormal()) {
			outXml += "SENSOR_NORMAL ";
		}
		if (isAlarm()) {
			outXml += "ALARM ";
		}
		if (isTamperAlarm()) {
			outXml += "TAMPER_ALARM ";
		}
		if (isShortCutAlarm()) {
			outXml += "SHORTCUT_ALARM ";
		}
		if (isCutAlarm()) {
			outXml += "CUT_ALARM ";
		}

		if (isZonePartialDisable()) {
			outXml += "ZONE_PARTIAL_DISABLE ";
		}
		if (isPreAlarm()) {
			outXml += "PRE_ALARM ";
		}
		if (isSensorAutoExcluded()) {
			outXml += "SENSOR_AUTO_EXCLUDED ";
		}
		if (isTest()) {
			outXml += "TEST ";
		}
		if (isLedActive()) {
			outXml += "LED_ACTIVE ";
		}
		if (isMemoryAlarm()) {
			outXml += "MEMORY_ALARM ";
		}
		if (isMaskAlarm()) {
			outXml += "MASK_ALARM ";
		}
		// Uses the derived isFailure, so a cut alarm adds both "CUT_ALARM " and "FAILURE ".
		if (isFailure()) {
			outXml += "FAILURE ";
		}

		return outXml;
	}

	@Override
	public boolean isTampering() {
		// An unknown state or any failure condition counts as tampering, alongside a tamper alarm.
		return isUnknown() || isFailure() || isTamperAlarm();
	}

	@Override
	public boolean isFailure() {
		return isCutAlarm() || isShortCutAlarm() || isMaskAlarm() || getBit(FAILURE);
	}

	// The int codes below are the verify() results, named in verifyToString
	public static boolean isFailure(int code) {
		// Codes 4, 1 and 7 are FAILURE, SHORT_CUT and MASK, matching the instance isFailure, which
		// also covers short-circuit and mask alarms.
		return code == 4 || code == 1 || code == 7;
	}

	public static boolean isTampering(int code) {
		// Adds TAMPERING (3) and UNKNOWN (0) to the failure codes, mirroring the instance
		// isTampering.
		return code == 3 || code == 0 || isFailure(code);
	}

	public static boolean isAlarm(int code) {
		return code == 2;
	}

	public static boolean isPreAlarm(int code) {
		return code == 5;
	}

	public static boolean isSensorAutoExcluded(int code) {
		return code == -7;
	}

	public static boolean isPartialDisable(int code) {
		return code == -4;
	}

	public static boolean isLedActive(int code)
	{
		return code == 6;
	}

	public static String verifyToString(int code) {

		// Any code not listed yields "INVALID_CODE[n]"; the -6 that verify returns when no flag
		// matches comes out as "INVALID_CODE[-6]".
		switch (code) {
		case -3:
			return "DISABLED";
		case -13:	
			return "DISABLED_AND_LED_ACTIVE";
		case -1:
			return "NO_VERIFY";
		case -11:
			return "ZONE_PARTIAL_DISABLED_AND_LED_ACTIVE"; 
		case -10:
			return "ZONE_PARTIAL_DISABLED";
		case -2:
			return "NORMAL";
		case -9:
			return "PARTIAL_DISABLED_AND_LED_ACTIVE";
		case -5:
			return "SENSOR_NORMAL";
		case -7:
			return "AUTO_EXCLUDED";
		case -4:
			return "PARTIAL_DISABLE";
		case 3:
			return "TAMPERING";
		case 1:
			return "SHORT_CUT";
		case 0:
			return "UNKNOWN";
		case -8:
			return "MEMORY_ALARM";
		case -12:
			return "MEMORY_ALARM_AND_LED_ACTIVE";
		case 2:
			return "ALARM";
		case 5:
			return "PREALARM";
		case 6:
			return "LED_ACTIVE";
		case 7:
			return "MASK";
		case 4:
			return "FAILURE";
		}
		return "INVALID_CODE[" + code + "]";
	}

	// Returned codes are those named in verifyToString
	@Override
	public final int verify()
	{
		// Disabled wins over every other flag, so a disabled input with a tamper alarm still
		// returns -3, or -13 when its LED is active.
		if (isDisabled()) {
			if (isLedActive()) {
				return -13;
			}
			return -3;
		}

		// The chain is a priority order in which the first matching flag decides: for an input
		// that is neither disabled nor unknown, tamper plus alarm returns 3, and alarm plus
		// sensor-normal returns 2.
		if (isUnknown()) {
			return 0;
		} else if (isTamperAlarm()) {
			return 3;
		} else if (isShortCutAlarm()) {
			return 1;
		} else if (isMaskAlarm()) {
			return 7;
		} else if (isPartialDisable()) {
			if (isLedActive()) {
				return -9;
			}
			return -4;
		} else if (isZonePartialDisable()) {
			// Under zone partial disable, the memory alarm and LED flags still refine the code:
			// -12 with both, -8 with memory only, -11 with LED only, -10 otherwise.
			if (isMemoryAlarm()) {
				if (isLedActive()) {
					return -12;
				}
				return -8;
			}
			if (isLedActive()) {
				return -11;
			}
			return -10;
		} else if (isAlarm()) {
			return 2;
		} else if (isSensorAutoExcluded()) {
			return -7;
		} else if (isMemoryAlarm()) {
			if (isLedActive()) {
				return -12;
			}
			return -8;
		} else if (isNormal()) {
			return -2;
		} else if (isSensorNormal()) {
			// A cut alarm has no code of its own and reaches FAILURE (4) here when none of the
			// earlier checks matched.
			return -5;
		} else if (isFailure()) {
			return 4;
		} else if (isPreAlarm()) {
			return 5;
		} else if (isLedActive()) {
			return 6;
		}
		// Reached only when no check above matched; verifyToString has no name for -6.
		return -6;
	}
}
