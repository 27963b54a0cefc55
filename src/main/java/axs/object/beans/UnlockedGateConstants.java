/*
 * Shared limits, defaults and input/output identifiers for unlocked gates; time values span 0 to
 * 1000000 with default 300, and relay activation spans 2 to 255 with default 5.
 */
package axs.object.beans;

public interface UnlockedGateConstants {
    int MIN_TIME_VALUE = 0;
    int DEF_TIME_OUT = 300;
    int MAX_TIME_VALUE = 1000000;
    int MIN_RELAY_ACTIVATION = 2;
    int DEF_RELAY_ACTIVATION = 5;
    int MAX_RELAY_ACTIVATION = 255;
    /**
     * The identifiers run without gaps from 0 to 25, so each can index an array of
     * IO_IDS_ARRAY_LENGTH entries.
     */
    Integer ID_MANUAL_UNLOCK_IN = Integer.valueOf(0);
    Integer ID_MANUAL_UNLOCK_OUT = Integer.valueOf(1);
    Integer ID_EMERGENCY = Integer.valueOf(2);
    Integer ID_GATE_LOCKED = Integer.valueOf(3);
    Integer ID_INTER_LOCKED = Integer.valueOf(4);
    Integer ID_GATE_SENSOR1 = Integer.valueOf(5);
    Integer ID_GATE_SENSOR2 = Integer.valueOf(6);
    Integer ID_EXTERNAL_NO_TRANSIT = Integer.valueOf(7);
    Integer ID_TURNSTILE_ALERT = Integer.valueOf(8);
    Integer ID_SECURITY_BOOTH_AUTH = Integer.valueOf(9);
    Integer ID_SECURITY_BOOTH_AUTH_DENY = Integer.valueOf(10);
    Integer ID_EMERGENCY_RELAY = Integer.valueOf(11);
    Integer ID_GATE_LOCKED_RELAY = Integer.valueOf(12);
    Integer ID_GATE_ALERT = Integer.valueOf(13);
    Integer ID_GATE_TRANSIT_OK = Integer.valueOf(14);
    Integer ID_GATE_BUSY = Integer.valueOf(15);
    Integer ID_ENTRY_RELAY = Integer.valueOf(16);
    Integer ID_EXIT_RELAY = Integer.valueOf(17);
    Integer ID_PENDING_ALARMS = Integer.valueOf(18);
    Integer ID_PEOPLE_COUNTER_IN = Integer.valueOf(19);
    Integer ID_PEOPLE_COUNTER_OUT = Integer.valueOf(20);
    Integer ID_ALERT_SENSOR = Integer.valueOf(21);
    Integer ID_DENIED_RELAY = Integer.valueOf(22);
    Integer ID_DENIED_RELAY_TIMEOUT = Integer.valueOf(23);
    Integer ID_GATE_NOT_READY = Integer.valueOf(24);
    Integer ID_FREE_INPUT = Integer.valueOf(25);
    /**
     * Equals the highest identifier plus one; adding an identifier means raising this length too.
     */
    int IO_IDS_ARRAY_LENGTH = 26;
    /**
     * Two byte codes for when a transit counts as completed: 0 on gate closed, 1 on gate open.
     */
    byte TRANSIT_COMPLETED_ON_GATE_CLOSED = 0;
    byte TRANSIT_COMPLETED_ON_GATE_OPEN = 1;
    boolean DEF_INPUT_STATE = true;
}
