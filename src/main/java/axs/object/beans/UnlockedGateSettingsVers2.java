/*
 * Holds the settings of an unlocked gate and converts them to and from a fixed 49-byte record in a
 * ByteStore. copyTo writes the fields in a set order and set reads them back in that same order,
 * so the two methods must stay in step: each put, skip and byte width in one needs a matching get
 * in the other. The flags share one bit-packed byte, the timeouts take two bytes each, and the
 * input and relay assignments take one byte each. getIoIdsArray and setIoIdsArray move most of the
 * IO assignments in and out as a single int array, the setter indexing it by the ID_ constants
 * from UnlockedGateConstants.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * Contains GateSettings bits codification
 */
public class UnlockedGateSettingsVers2
		extends ExternalizableDbType
		implements IGateSettings, UnlockedGateConstants {

	public static final int NUMBER_OF_INPUTS = 14;
	public static final int MIN_NUM_NEOMAX = 0;
	public static final int MAX_NUM_NEOMAX = 2;
	/**
	 * Default relay number for both entryRelay and exitRelay on a new instance; it stays until set
	 * or setIoIdsArray overwrites them.
	 */
	public static final int DEF_ENTRY_EXIT_RELAY = 1;
	private static final long serialVersionUID = 333653915196031742L;

	/**
	 * Written as a two-byte value at offset 0 of the record; it is not part of the IO id array.
	 */
	private int relayActivation;

	//Aditional settings
	private int entryRelay = DEF_ENTRY_EXIT_RELAY;
	private int exitRelay = DEF_ENTRY_EXIT_RELAY;
	private boolean recordInvalidAccess;
	private boolean gateEnabled;
	private int gateType;
	/**
	 * The four door timeouts and deniedRelayTimeout all start at 300, and each has a two-byte slot
	 * in the record, so values that would not fit in one byte still survive a round trip.
	 */
	private int timeOutOpen = 300;
	private int timeOutOpenExtended = 300;
	private int timeOutClose = 300;
	private int timeOutCloseExtended = 300;

	private int manualUnlockIN;
	private int manualUnlockOUT;
	private int emergency;
	private int emergencyRelay;

	private int gateLocked;
	private int gateLockedRelay;
	private int gateAlert;
	private int gateTransitOk;
	private int interLocked;
	private int gateBusy;
	private int gateSensor1;
	private int gateSensor2;
	/**
	 * Both gate states default to true, unlike the other flags, so copyTo on a fresh instance sets
	 * bits 2 and 3 of the flags byte.
	 */
	private boolean gateState1 = true;
	private boolean gateState2 = true;

	private int externalNoTransit;
	private int turnstileAlert;
	private int securityBoothAuth;
	private int securityBoothAuthDeny;
	private int numNeomax;
	private int pendingAlarms;
	/**
	 * Kept as a raw byte; its setter only accepts 0 or 1.
	 */
	private byte transitCompleted;

	private boolean disableEmergencyUnlock;

	private int peopleCounterIn;
	private int peopleCounterOut;
	private int alertSensor;
	private int deniedRelay;
	private int deniedRelayTimeout = 300;
	private int gateNotReady;
	private int freeInput;

	/**
	 * SIZE counts the 46 bytes copyTo writes at offsets 0 to 45, and FREE_SPACE adds 3 skipped
	 * bytes at the end, making a 49-byte record.
	 */
	private static final int SIZE = 46;
	private static final int FREE_SPACE = 3;
	public static final int TOTAL_SIZE = SIZE + FREE_SPACE;

	@Override
	public byte getUID() {
		return 53;
	}

	@Override
	public void copyTo(ByteStore byteStore) {
		// Offsets: 0–1 relayActivation, 2 entry relay, 3 exit relay, 4 flags, 5 gate type, 6–7
		// denied relay timeout, 8–9 open timeout, 10 skipped, 11 gate-not-ready, 12–13 extended
		// open timeout, 14–15 skipped, 16–17 close timeout, 18–19 skipped, 20–21 extended close
		// timeout, then one byte per field from 22 to 45.
		byteStore.putShort(MathUtils.getShort(getRelayActivation()));//0
		byteStore.putByte(MathUtils.getByte(getEntryRelay()));
		byteStore.putByte(MathUtils.getByte(getExitRelay()));
		// flags byte: bit 0 record invalid access, 1 gate enabled, 2 gate state 1, 3 gate state 2, 4 disable emergency unlock
		byte b = 0;
		// Because b starts at 0, only the five listed bits can be set; the remaining bits of the
		// byte carry nothing.
		b = TextUtils.setBit(b, 0, isRecordInvalidAccess());
		b = TextUtils.setBit(b, 1, isGateEnabled());
		b = TextUtils.setBit(b, 2, isGateState1());
		b = TextUtils.setBit(b, 3, isGateState2());
		b = TextUtils.setBit(b, 4, isDisableEmergencyUnlock());
		byteStore.putByte(b);
		byteStore.putByte(MathUtils.getByte(getGateType()));
		// The denied relay timeout sits right after the gate type and ahead of the door timeouts,
		// even though the field is declared later; the record layout, not the order of the fields,
		// fixes its place.
		byteStore.putShort(MathUtils.getRightShort(getDeniedRelayTimeout()));
		byteStore.putShort(MathUtils.getRightShort(getTimeOutOpen()));
		// Advances past offset 10 without writing a field; set performs the matching move(1), so
		// the later fields stay aligned.
		byteStore.move(1);
		byteStore.putByte(MathUtils.getByte(getGateNotReady()));
		byteStore.putShort(MathUtils.getRightShort(getTimeOutOpenExtended()));
		// The two-byte gaps at 14–15 and 18–19 separate the door timeouts; dropping either move
		// here or in set shifts every later field by two bytes.
		byteStore.move(2);
		byteStore.putShort(MathUtils.getRightShort(getTimeOutClose()));
		byteStore.move(2);
		byteStore.putShort(MathUtils.getRightShort(getTimeOutCloseExtended()));
		// From here each assignment takes a single byte, so a value that needs more than one byte
		// cannot come back unchanged after a round trip.
		byteStore.putByte(MathUtils.getByte(getManualUnlockIN()));
		byteStore.putByte(MathUtils.getByte(getManualUnlockOUT()));
		byteStore.putByte(MathUtils.getByte(getEmergency()));
		byteStore.putByte(MathUtils.getByte(getEmergencyRelay()));
		byteStore.putByte(MathUtils.getByte(getGateLocked()));
		byteStore.putByte(MathUtils.getByte(getGateLockedRelay()));
		byteStore.putByte(MathUtils.getByte(getGateAlert()));
		byteStore.putByte(MathUtils.getByte(getGateTransitOk()));
		byteStore.putByte(MathUtils.getByte(getInterLocked()));
		byteStore.putByte(MathUtils.getByte(getGateBusy()));
		byteStore.putByte(MathUtils.getByte(getGateSensor1()));
		byteStore.putByte(MathUtils.getByte(getGateSensor2()));
		byteStore.putByte(MathUtils.getByte(getExternalNoTransit()));
		byteStore.putByte(MathUtils.getByte(getTurnstileAlert()));
		byteStore.putByte(MathUtils.getByte(getSecurityBoothAuth()));
		byteStore.putByte(MathUtils.getByte(getSecurityBoothAuthDeny()));
		// numNeomax is part of this run of single bytes, but getIoIdsArray leaves it out.
		byteStore.putByte(MathUtils.getByte(getNumNeomax()));
		byteStore.putByte(MathUtils.getByte(getPendingAlarms()));
		// Written as stored, with no conversion, because the field is already a byte.
		byteStore.putByte(getTransitCompleted());
		byteStore.putByte(MathUtils.getByte(getPeopleCounterIn()));
		byteStore.putByte(MathUtils.getByte(getPeopleCounterOut()));
		byteStore.putByte(MathUtils.getByte(getAlertSensor()));
		byteStore.putByte(MathUtils.getByte(getDeniedRelay()));
        // freeInput ends the data at offset 45; the move after it brings the record to the full
        // size that getSize reports.
        byteStore.putByte(MathUtils.getByte(getFreeInput()));
		byteStore.move(FREE_SPACE);
	}

	@Override
	public void set(ByteStore byteStore) {
		// Reads in exactly the order copyTo writes. A field added or moved must change both
		// methods, or every value after it is read from the wrong offset.
		setRelayActivation(MathUtils.getUnsignedShort(byteStore.getShort()));
		setEntryRelay(MathUtils.getUnsignedByte(byteStore.getByte()));
		setExitRelay(MathUtils.getUnsignedByte(byteStore.getByte()));
		// The single flags byte decodes into five booleans, and bits 5 to 7 are ignored.
		byte b = byteStore.getByte();
		setRecordInvalidAccess(TextUtils.getBit(b, 0));
		setGateEnabled(TextUtils.getBit(b, 1));
		setGateState1(TextUtils.getBit(b, 2));
		setGateState2(TextUtils.getBit(b, 3));
		setDisableEmergencyUnlock(TextUtils.getBit(b, 4));
		setGateType(MathUtils.getUnsignedByte(byteStore.getByte()));
		setDeniedRelayTimeout(MathUtils.getUnsignedShort(byteStore.getShort()));
		setTimeOutOpen(MathUtils.getUnsignedShort((byteStore.getShort())));
		// The skips of 1, 2 and 2 bytes here and below match copyTo's gaps at offsets 10, 14–15
		// and 18–19, keeping the read position aligned.
		byteStore.move(1);
		setGateNotReady(MathUtils.getUnsignedByte(byteStore.getByte()));
		setTimeOutOpenExtended(MathUtils.getUnsignedShort(byteStore.getShort()));
		byteStore.move(2);
		setTimeOutClose(MathUtils.getUnsignedShort(byteStore.getShort()));
		byteStore.move(2);
		setTimeOutCloseExtended(MathUtils.getUnsignedShort(byteStore.getShort()));
		setManualUnlockIN(MathUtils.getUnsignedByte(byteStore.getByte()));
		setManualUnlockOUT(MathUtils.getUnsignedByte(byteStore.getByte()));
		setEmergency(MathUtils.getUnsignedByte(byteStore.getByte()));
		setEmergencyRelay(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateLocked(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateLockedRelay(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateAlert(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateTransitOk(MathUtils.getUnsignedByte(byteStore.getByte()));
		setInterLocked(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateBusy(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateSensor1(MathUtils.getUnsignedByte(byteStore.getByte()));
		setGateSensor2(MathUtils.getUnsignedByte(byteStore.getByte()));
		setExternalNoTransit(MathUtils.getUnsignedByte(byteStore.getByte()));
		setTurnstileAlert(MathUtils.getUnsignedByte(byteStore.getByte()));
		setSecurityBoothAuth(MathUtils.getUnsignedByte(byteStore.getByte()));
		setSecurityBoothAuthDeny(MathUtils.getUnsignedByte(byteStore.getByte()));
		setNumNeomax(MathUtils.getUnsignedByte(byteStore.getByte()));
		setPendingAlarms(MathUtils.getUnsignedByte(byteStore.getByte()));
		// If the stored byte is neither 0 nor 1, the setter ignores it and transitCompleted keeps
		// its previous value, which is 0 on a fresh instance.
		setTransitCompleted(byteStore.getByte());
		setPeopleCounterIn(MathUtils.getUnsignedByte(byteStore.getByte()));
		setPeopleCounterOut(MathUtils.getUnsignedByte(byteStore.getByte()));
        setAlertSensor(MathUtils.getUnsignedByte(byteStore.getByte()));
		setDeniedRelay(MathUtils.getUnsignedByte(byteStore.getByte()));
        setFreeInput(MathUtils.getUnsignedByte(byteStore.getByte()));
		// Consumes the three trailing bytes, so the store ends positioned just past the 49-byte
		// record.
		byteStore.move(FREE_SPACE);
	}

	@Override
	public int getSize() {
		// Returns 49, the same value as TOTAL_SIZE, which is how far both copyTo and set advance
		// the store.
		return SIZE + FREE_SPACE;
	}

	public int getRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(int relayActivation) {
		this.relayActivation = relayActivation;
	}

	public int getEntryRelay() {
		return entryRelay;
	}

	public void setEntryRelay(int entryRelay) {
		this.entryRelay = entryRelay;
	}

	public int getExitRelay() {
		return exitRelay;
	}

	public void setExitRelay(int exitRelay) {
		this.exitRelay = exitRelay;
	}

	public boolean isRecordInvalidAccess() {
		return recordInvalidAccess;
	}

	public void setRecordInvalidAccess(boolean recordInvalidAccess) {
		this.recordInvalidAccess = recordInvalidAccess;
	}

	public boolean isGateEnabled() {
		return gateEnabled;
	}

	public void setGateEnabled(boolean gateEnabled) {
		this.gateEnabled = gateEnabled;
	}

	public int getGateType() {
		return gateType;
	}

	@Override
	public void setGateType(int gateType) {
		this.gateType = gateType;
	}

	public int getTimeOutOpen() {
		return this.timeOutOpen;
	}

	public void setTimeOutOpen(int timeOutOpen) {
		this.timeOutOpen = timeOutOpen;
	}

	public int getTimeOutOpenExtended() {
		return this.timeOutOpenExtended;
	}

	public void setTimeOutOpenExtended(int timeOutOpenExtended) {
		this.timeOutOpenExtended = timeOutOpenExtended;
	}

	public int getTimeOutClose() {
		return this.timeOutClose;
	}

	public void setTimeOutClose(int timeOutClose) {
		this.timeOutClose = timeOutClose;
	}

	public int getTimeOutCloseExtended() {
		return this.timeOutCloseExtended;
	}

	public void setTimeOutCloseExtended(int timeOutCloseExtended) {
		this.timeOutCloseExtended = timeOutCloseExtended;
	}

	public int getManualUnlockIN() {
		return this.manualUnlockIN;
	}

	public void setManualUnlockIN(int manualUnlockIN) {
		this.manualUnlockIN = manualUnlockIN;
	}

	public int getManualUnlockOUT() {
		return this.manualUnlockOUT;
	}

	public void setManualUnlockOUT(int manualUnlockOUT) {
		this.manualUnlockOUT = manualUnlockOUT;
	}

	public int getEmergency() {
		return this.emergency;
	}

	public void setEmergency(int emergency) {
		this.emergency = emergency;
	}

	public int getEmergencyRelay() {
		return this.emergencyRelay;
	}

	public void setEmergencyRelay(int emergencyRelay) {
		this.emergencyRelay = emergencyRelay;
	}

	public int getGateLocked() {
		return this.gateLocked;
	}

	public void setGateLocked(int gateLocked) {
		this.gateLocked = gateLocked;
	}

	public int getGateLockedRelay() {
		return this.gateLockedRelay;
	}

	public void setGateLockedRelay(int gateLockedRelay) {
		this.gateLockedRelay = gateLockedRelay;
	}

	public int getGateAlert() {
		return this.gateAlert;
	}

	public void setGateAlert(int gateAlert) {
		this.gateAlert = gateAlert;
	}

	public int getGateTransitOk() {
		return this.gateTransitOk;
	}

	public void setGateTransitOk(int gateTransitOk) {
		this.gateTransitOk = gateTransitOk;
	}

	public int getInterLocked() {
		return this.interLocked;
	}

	public void setInterLocked(int interLocked) {
		this.interLocked = interLocked;
	}

	public int getGateBusy() {
		return this.gateBusy;
	}

	public void setGateBusy(int gateBusy) {
		this.gateBusy = gateBusy;
	}

	public int getGateSensor1() {
		return this.gateSensor1;
	}

	public void setGateSensor1(int gateSensor1) {
		this.gateSensor1 = gateSensor1;
	}

	public int getGateSensor2() {
		return this.gateSensor2;
	}

	public void setGateSensor2(int gateSensor2) {
		this.gateSensor2 = gateSensor2;
	}

	public boolean isGateState1() {
		return this.gateState1;
	}

	public void setGateState1(boolean gateState1) {
		this.gateState1 = gateState1;
	}

	public boolean isGateState2() {
		return this.gateState2;
	}

	public void setGateState2(boolean gateState2) {
		this.gateState2 = gateState2;
	}

	public int getExternalNoTransit() {
		return this.externalNoTransit;
	}

	public void setExternalNoTransit(int externalNoTransit) {
		this.externalNoTransit = externalNoTransit;
	}

	public int getTurnstileAlert() {
		return this.turnstileAlert;
	}

	public void setTurnstileAlert(int turnstileAlert) {
		this.turnstileAlert = turnstileAlert;
	}

	public int getSecurityBoothAuth() {
		return this.securityBoothAuth;
	}

	public void setSecurityBoothAuth(int securityBoothAuth) {
		this.securityBoothAuth = securityBoothAuth;
	}

	public int getSecurityBoothAuthDeny() {
		return this.securityBoothAuthDeny;
	}

	public void setSecurityBoothAuthDeny(int securityBoothAuthDeny) {
		this.securityBoothAuthDeny = securityBoothAuthDeny;
	}

	public void setNumNeomax(int numNeomax) {
		this.numNeomax = numNeomax;
	}

	public int getNumNeomax() {
		return this.numNeomax;
	}

	public void setPendingAlarms(int pendingAlarms) {
		this.pendingAlarms = pendingAlarms;
	}

	public int getPendingAlarms() {
		return this.pendingAlarms;
	}

	public byte getTransitCompleted() {
		return this.transitCompleted;
	}

	/**
	 * Values other than 0 and 1 are silently dropped, so through this setter the field only ever
	 * holds 0 or 1.
	 */
	public void setTransitCompleted(byte transitCompleted) {
		if (transitCompleted == 1 || transitCompleted == 0) {
			this.transitCompleted = transitCompleted;
		}
	}

	public boolean isDisableEmergencyUnlock() {
		return disableEmergencyUnlock;
	}

	public void setDisableEmergencyUnlock(boolean disableEmergencyUnlock) {
		this.disableEmergencyUnlock = disableEmergencyUnlock;
	}

	public int getPeopleCounterIn() {
		return peopleCounterIn;
	}

	public void setPeopleCounterIn(int peopleCounterIn) {
		this.peopleCounterIn = peopleCounterIn;
	}

	public int getPeopleCounterOut() {
		return peopleCounterOut;
	}

	public void setPeopleCounterOut(int peopleCounterOut) {
		this.peopleCounterOut = peopleCounterOut;
	}

	public int getAlertSensor() {
		return alertSensor;
	}

	public void setAlertSensor(int alertSensor) {
		this.alertSensor = alertSensor;
	}

	public int getDeniedRelay() {
		return deniedRelay;
	}

	public void setDeniedRelay(int deniedRelay) {
		this.deniedRelay = deniedRelay;
	}

	public int getDeniedRelayTimeout() {
		return deniedRelayTimeout;
	}

	public void setDeniedRelayTimeout(int deniedRelayTimeout) {
		this.deniedRelayTimeout = deniedRelayTimeout;
	}

	public int getGateNotReady() {
		return gateNotReady;
	}

	public void setGateNotReady(int gateNotReady) {
		this.gateNotReady = gateNotReady;
	}

    public int getFreeInput() {
        return freeInput;
    }

    public void setFreeInput(int freeInput) {
        this.freeInput = freeInput;
    }

    /**
     * Builds a new 26-element array on each call in the fixed order below. setIoIdsArray reads by
     * ID_ constants, so a round trip restores each field only when its constant equals its
     * position here. deniedRelayTimeout is included. relayActivation, gateType, numNeomax, the
     * four door timeouts, the flags and transitCompleted are not.
     */
    public int[] getIoIdsArray() {
		return new int[]{manualUnlockIN, manualUnlockOUT, emergency, gateLocked, interLocked, gateSensor1, gateSensor2,
				externalNoTransit, turnstileAlert, securityBoothAuth, securityBoothAuthDeny, emergencyRelay,
				gateLockedRelay, gateAlert, gateTransitOk, gateBusy, entryRelay, exitRelay, pendingAlarms,
				peopleCounterIn, peopleCounterOut, alertSensor, deniedRelay, deniedRelayTimeout, gateNotReady,
                freeInput};
	}

	/**
	 * Assigns the fields directly, bypassing the setters. The array must be long enough for the
	 * largest ID_ index used; otherwise an ArrayIndexOutOfBoundsException is thrown partway
	 * through, leaving the earlier fields already changed.
	 */
	public void setIoIdsArray(int[] ioId) {
		manualUnlockIN = ioId[ID_MANUAL_UNLOCK_IN];
		manualUnlockOUT = ioId[ID_MANUAL_UNLOCK_OUT];
		emergency = ioId[ID_EMERGENCY];
		gateLocked = ioId[ID_GATE_LOCKED];
		interLocked = ioId[ID_INTER_LOCKED];
		gateSensor1 = ioId[ID_GATE_SENSOR1];
		gateSensor2 = ioId[ID_GATE_SENSOR2];
		externalNoTransit = ioId[ID_EXTERNAL_NO_TRANSIT];
		turnstileAlert = ioId[ID_TURNSTILE_ALERT];
		securityBoothAuth = ioId[ID_SECURITY_BOOTH_AUTH];
		securityBoothAuthDeny = ioId[ID_SECURITY_BOOTH_AUTH_DENY];
		emergencyRelay = ioId[ID_EMERGENCY_RELAY];
		gateLockedRelay = ioId[ID_GATE_LOCKED_RELAY];
		gateAlert = ioId[ID_GATE_ALERT];
		gateTransitOk = ioId[ID_GATE_TRANSIT_OK];
		gateBusy = ioId[ID_GATE_BUSY];
		entryRelay = ioId[ID_ENTRY_RELAY];
		exitRelay = ioId[ID_EXIT_RELAY];
		pendingAlarms = ioId[ID_PENDING_ALARMS];
		peopleCounterIn = ioId[ID_PEOPLE_COUNTER_IN];
		peopleCounterOut = ioId[ID_PEOPLE_COUNTER_OUT];
		alertSensor = ioId[ID_ALERT_SENSOR];
		deniedRelay = ioId[ID_DENIED_RELAY];
		deniedRelayTimeout = ioId[ID_DENIED_RELAY_TIMEOUT];
		gateNotReady = ioId[ID_GATE_NOT_READY];
		freeInput = ioId[ID_FREE_INPUT];
	}

}
