/*
 * Keeps a zone's status as twenty flag codes, 0x0C to 0x1F, on top of ControlStatus, and reads and
 * writes each flag through the inherited getBit and setBit. INPUT_CODES, GATE_CODES and APB_CODES
 * sort the codes into groups. zoneInfo gives each code a resource key, and getInfo hands zoneInfo
 * back. fillSummary folds the flags into the parent's SummaryStatus as alarm, disable or failure.
 * getString adds the name of each set flag to the parent's text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ZoneStatus extends ControlStatus {
	/**
	 * Fixed so that stored serialized ZoneStatus objects stay readable; changing it makes them
	 * fail to deserialize.
	 */
	static final long serialVersionUID = -7257407394898951829L;

	/**
	 * Each value is passed as the bit index to getBit and setBit, so two flags given the same
	 * value would read and write the same bit.
	 */
	public static final byte                DISARMED = 0x0C;
	public static final byte          COUNTER_ERROR  = 0x0D;
	public static final byte      IMPOSSIBLE_CONTROL = 0x0E;
	public static final byte           MAX_NUM_PEOPLE = 0x0F;
	public static final byte           MIN_NUM_PEOPLE = 0x10;
	public static final byte        PARTIAL_DISABLE   = 0x11;
	public static final byte                  ALARM   = 0x12;
	public static final byte               TAMPERING  = 0x13;
	public static final byte               PRE_ALARM  = 0x14;
	public static final byte                 FAILURE  = 0x15;
	public static final byte           SENSOR_NORMAL  = 0x16;
	public static final byte           SHORTCUT_ALARM = 0x17;
	public static final byte                    TEST  = 0x18;
	public static final byte            AUTO_EXCLUDED = 0x19;
	public static final byte            MAX_STAY_TIME = 0x1A;
	public static final byte                    EMPTY = 0x1B;
	public static final byte              OUT_OF_ORDER= 0x1C;
	public static final byte                   FORCED = 0x1D;
	public static final byte               NOT_CLOSED = 0x1E;
	public static final byte            COMMAND_ERROR = 0x1F;

	/**
	 * INPUT_CODES lists eleven of the zone codes, not in numeric order; no method in this class
	 * reads these arrays.
	 */
	public static byte[] INPUT_CODES = { ALARM, AUTO_EXCLUDED, DISARMED, FAILURE,
		PARTIAL_DISABLE, PRE_ALARM, SENSOR_NORMAL, SHORTCUT_ALARM, TAMPERING, TEST, COMMAND_ERROR };
	/**
	 * Mixes three named zone codes with the plain numbers 4 to 11, which have no constant in this
	 * class.
	 */
	public static byte[] GATE_CODES = { 8, FORCED, NOT_CLOSED, OUT_OF_ORDER,
		4, 5, 6, 7,
		9, 10, 11 };
	/**
	 * Together the three arrays list each of the twenty zone codes exactly once; a new code left
	 * out of all three would be the only one outside this split.
	 */
	public static byte[] APB_CODES = { EMPTY, COUNTER_ERROR, IMPOSSIBLE_CONTROL,
		MAX_NUM_PEOPLE, MAX_STAY_TIME, MIN_NUM_PEOPLE };

	/**
	 * Built once, at class load, from ControlStatus.controlInfo and one entry per zone code
	 * pairing the code with a Status.* key; PARTIAL_DISABLE alone passes two further strings.
	 * getInfo returns this one static array to every caller, so changing an element affects every
	 * ZoneStatus.
	 */
	protected static final StatusInfo[] zoneInfo = StatusInfo.merge (ControlStatus.controlInfo, new StatusInfo[]{
		new StatusInfo( DISARMED, "Status.disarmed"),
		new StatusInfo( COUNTER_ERROR, "Status.counterError"),
		new StatusInfo( IMPOSSIBLE_CONTROL, "Status.impossibleControl"),
		new StatusInfo( MAX_NUM_PEOPLE, "Status.maxNumPeople"),
		new StatusInfo( MIN_NUM_PEOPLE, "Status.minNumPeople"),
		new StatusInfo( PARTIAL_DISABLE, "Status.partialDisable", "setPartialDisable", "resetPartialDisable"),
		new StatusInfo( ALARM, "Status.alarm"),
		new StatusInfo( TAMPERING, "Status.tampering"),
		new StatusInfo( PRE_ALARM, "Status.preAlarm"),
		new StatusInfo( FAILURE, "Status.failure"),
		new StatusInfo( SENSOR_NORMAL, "Status.sensorNormal"),
		new StatusInfo( SHORTCUT_ALARM, "Status.shortCutAlarm"),
		new StatusInfo( TEST, "Status.test"),
		new StatusInfo(AUTO_EXCLUDED, "Status.autoExcluded"),
		new StatusInfo( MAX_STAY_TIME, "Status.maxStayTime"),
		new StatusInfo( EMPTY, "Status.empty"),
		new StatusInfo( OUT_OF_ORDER, "Status.outOfOrder"),
		new StatusInfo( FORCED, "Status.forced"),
		new StatusInfo( NOT_CLOSED, "Status.notClosed"),
		new StatusInfo( COMMAND_ERROR, "Status.commandError")
	 });

	/**
	 * Marks the object as a zone; the flag state is whatever the implicit ControlStatus
	 * constructor leaves.
	 */
	public ZoneStatus() {
		setType(BeanConstants.TYPE_ZONE);
	}//ZoneStatus

	/**
	 * Builds from s through ControlStatus, then sets the type to TYPE_ZONE, replacing any type the
	 * superclass set from s.
	 */
	public ZoneStatus(StatusValue s) {
		super(s);
		setType(BeanConstants.TYPE_ZONE);
	}//ZoneStatus

	/**
	 * Unlike the other two constructors, this one does not call setType, so the type is whatever
	 * the ControlStatus ByteStore constructor sets.
	 */
	public ZoneStatus(ByteStore bs) {
		super(bs);
	}//ZoneStatus

	/**
	 * Returns zoneInfo, which holds the control entries plus the zone entries, rather than
	 * ControlStatus.controlInfo alone.
	 */
	public StatusInfo[] getInfo() {
		return zoneInfo;
	}

	//Input status definition
	public boolean isTest() {return getBit(TEST);}

	/**
	 * Each getter reads one flag by passing its code to getBit, so the result depends only on that
	 * one bit.
	 */
	public boolean isTampering() {return getBit(TAMPERING);}

	public boolean isFailure() {return getBit(FAILURE);}

	public boolean isDisarmed() {return getBit(DISARMED);}

	public boolean isCounterError() {return getBit(COUNTER_ERROR);}
	public boolean isImpossibleControl() {return getBit(IMPOSSIBLE_CONTROL);}

	public boolean isMaxNumPeople() {return getBit(MAX_NUM_PEOPLE);}

	public boolean isMinNumPeople() {return getBit(MIN_NUM_PEOPLE);}

	public boolean isPartialDisable() {return getBit(PARTIAL_DISABLE);}

	public boolean isAlarm() {return getBit(ALARM);}

	public boolean isPreAlarm() {return getBit(PRE_ALARM);}

	public boolean isSensorNormal() {return getBit(SENSOR_NORMAL);}

	public boolean isShortCutAlarm() {return getBit(SHORTCUT_ALARM);}

	public boolean isAutoExcluded() {return getBit(AUTO_EXCLUDED);}

	public boolean isMaxStayTime() {return getBit(MAX_STAY_TIME);}

	public boolean isEmpty() {return getBit(EMPTY);}

	public boolean isOutOfOrder() {return getBit(OUT_OF_ORDER);}

	public boolean isForced() {return getBit(FORCED);}

	public boolean isNotClosed() {return getBit(NOT_CLOSED);}

	public boolean isCommandError() {return getBit(COMMAND_ERROR);}

	/**
	 * Each setter writes one flag with setBit(val, code) and touches no other flag, so for example
	 * ALARM and PRE_ALARM can both be set at once.
	 */
	public void setCommandError(boolean val){setBit(val, COMMAND_ERROR);}

	public void setNotClosed(boolean val){setBit(val, NOT_CLOSED);}

	public void setOutOfOrder(boolean val){setBit(val, OUT_OF_ORDER);}

	public void setForced(boolean val){setBit(val, FORCED);}

	public void setAutoExcluded(boolean val){setBit(val, AUTO_EXCLUDED);}

	public void setTest(boolean val){setBit(val, TEST);}

	public void setTampering(boolean val){setBit(val, TAMPERING);}

	public void setFailure(boolean val){setBit(val, FAILURE);}

	public void setDisarmed(boolean val){setBit(val, DISARMED);}

	public void setCounterError(boolean val){setBit(val, COUNTER_ERROR);}
	public void setImpossibleControl(boolean val){setBit(val, IMPOSSIBLE_CONTROL);}

	public void setMaxNumPeople(boolean val){setBit(val, MAX_NUM_PEOPLE);}

	public void setMinNumPeople(boolean val){setBit(val, MIN_NUM_PEOPLE);}

	public void setPartialDisable(boolean val){setBit(val, PARTIAL_DISABLE);}

	public void setAlarm(boolean val){setBit(val, ALARM);}

	public void setPreAlarm(boolean val){setBit(val, PRE_ALARM);}

	public void setSensorNormal(boolean val){setBit(val, SENSOR_NORMAL);}

	public void setShortCutAlarm(boolean val){setBit(val, SHORTCUT_ALARM);}

	public void setMaxStayTime(boolean val){setBit(val, MAX_STAY_TIME);}

	public void setEmpty(boolean val){setBit(val, EMPTY);}

	/**
	 * Starts from the summary ControlStatus builds and only ever turns summary flags on, so
	 * anything the parent set stays set.
	 */
	protected SummaryStatus fillSummary() {
		SummaryStatus bObj = super.fillSummary();

		// Nine codes raise the summary alarm. PRE_ALARM, FORCED, NOT_CLOSED and DISARMED are not
		// among them, so a zone with only PRE_ALARM and FORCED set adds nothing here.
		if( isAlarm() ||
		  isMaxNumPeople() ||
		  isMinNumPeople() ||
		  isCounterError() ||
		  isImpossibleControl() ||
		  isMaxStayTime() ||
		  isCommandError() ||
		  isTampering() ||
		  isShortCutAlarm() ) bObj.setAlarm(true);

		// These checks are independent, so one zone can raise alarm, disable and failure together;
		// setDisable takes no argument, unlike the other two setters.
		if( isPartialDisable() ) bObj.setDisable();
		if( isOutOfOrder() || isFailure() ) bObj.setFailure(true);

		return bObj;
	}

    /**
     * Adds names in ascending code order, each followed by a space. With DISARMED (0x0C) and ALARM
     * (0x12) set, the parent's text gains "DISARMED ALARM "; with no zone flag set, the parent's
     * text comes back unchanged.
     */
    protected String getString() {
        String sbuf = super.getString();
        if (isDisarmed())
            sbuf = sbuf + "DISARMED ";
        if (isCounterError())
            sbuf = sbuf + "COUNTER_ERROR ";
        if (isImpossibleControl())
            sbuf = sbuf + "IMPOSSIBLE_CONTROL ";
        if (isMaxNumPeople())
            sbuf = sbuf + "MAX_NUM_PEOPLE ";
        if (isMinNumPeople())
            sbuf = sbuf + "MIN_NUM_PEOPLE ";
        if (isPartialDisable())
            sbuf = sbuf + "PARTIAL_DISABLE ";
        if (isAlarm())
            sbuf = sbuf + "ALARM ";
        if (isTampering())
            sbuf = sbuf + "TAMPERING ";
        if (isPreAlarm())
            sbuf = sbuf + "PRE_ALARM ";
        if (isFailure())
            sbuf = sbuf + "FAILURE ";
        if (isSensorNormal())
            sbuf = sbuf + "SENSOR_NORMAL ";
        if (isShortCutAlarm())
            sbuf = sbuf + "SHORTCUT_ALARM ";
        if (isTest())
            sbuf = sbuf + "TEST ";
        if (isAutoExcluded())
            sbuf = sbuf + "AUTO_EXCLUDED ";
        if (isMaxStayTime())
            sbuf = sbuf + "MAX_STAY_TIME ";
        if (isEmpty())
            sbuf = sbuf + "EMPTY ";
        if (isOutOfOrder())
            sbuf = sbuf + "OUT_OF_ORDER ";
        if (isForced())
            sbuf = sbuf + "FORCED ";
        if (isNotClosed())
            sbuf = sbuf + "NOT_CLOSED ";
        if( isCommandError() )
			sbuf += "COMMAND_ERROR ";
        return sbuf;
    }
}
