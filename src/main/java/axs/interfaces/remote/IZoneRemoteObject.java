/*
 * Zone remote contract that joins the gate setter and getter, zone input and base remote
 * contracts. It defines integer command codes 1 to 41 with a parallel table of names, and a method
 * that takes a command code and an input bit and can throw RemoteException.
 */
package axs.interfaces.remote;

import axs.interfaces.getter.GateGetter;
import axs.interfaces.setter.GateSetter;

import java.rmi.RemoteException;

/**
 * <p>Title: IZoneRemoteObject</p>
 *
 * <p>Description: Remote interface to zone objects</p>
 */
public interface IZoneRemoteObject extends GateSetter, GateGetter, ZoneInputRemote, BaseRemote {

    /**
     * Codes start at 1 because slot 0 of COMMANDS holds "INVALID", so each code is also the index
     * of its name.
     */
    public static final int CMD_NOT_SURVEYED = 1;
    public static final int CMD_TRANSIT_DENIED = 2;
    public static final int CMD_OPEN_ENTRY = 3;
    public static final int CMD_OPEN_EXIT = 4;
    public static final int CMD_LOCK = 5;
    public static final int CMD_LOCK_ENTRY = 6;
    public static final int CMD_LOCK_EXIT = 7;
    public static final int CMD_EMERGENCY = 8;
    public static final int CMD_NORMAL = 9;
    public static final int CMD_DISABLED = 10;
    public static final int CMD_UNCONFIGURED = 11;
    public static final int CMD_PARTIAL_DISABLE = 12;
    public static final int CMD_ALARM = 13;
    public static final int CMD_OPEN = 14;
    public static final int CMD_TAMPERING = 15;
    public static final int CMD_PRE_ALARM = 16;
    public static final int CMD_FAILURE = 17;
    public static final int CMD_UNKNOWN = 18;
    public static final int CMD_SENSOR_NORMAL = 19;
    public static final int CMD_SHORT_CUT_ALARM = 20;
    public static final int CMD_NOTIFY_DISABLED = 21;
    public static final int CMD_NOTIFY_PARTIAL = 22;
    public static final int CMD_MAINTENANCE = 23;
    public static final int CMD_TEST = 24;
    public static final int CMD_TRANSIT_GRANTED = 25;
    public static final int CMD_AUTO_EXCLUDED = 26;
    public static final int CMD_SENSOR_DISARMED = 27;
    public static final int CMD_SENSOR_VERIFY = 28;
    public static final int CMD_ENTRY_NOT_PERFORMED = 29;
    public static final int CMD_EXIT_NOT_PERFORMED = 30;
    public static final int CMD_UNCHECKED_TRANSIT = 31;
    public static final int CMD_OUT_OF_ORDER = 32;
    public static final int CMD_FORCED = 33;
    public static final int CMD_NOT_CLOSED = 34;
    public static final int CMD_BUSY = 35;
    public static final int CMD_STATUS = 36;
    public static final int CMD_USER_SELECTED = 37;
    public static final int CMD_FORCE_DISABLE = 38;
    public static final int CMD_SET_OUTPUT = 39;
    public static final int CMD_INPUT_DISABLED = 40;
    /**
     * This is the highest code. COMMANDS has 42 entries, so 41 is its last valid index, and any
     * larger or negative code used as an index throws ArrayIndexOutOfBoundsException.
     */
    public static final int CMD_OUTPUT_DISABLED = 41;

    /**
     * A name is looked up as COMMANDS[code]; for example COMMANDS[CMD_LOCK] is COMMANDS[5], which
     * is "LOCK". Each name is the constant without its CMD_ prefix, except that CMD_NOTIFY_PARTIAL
     * maps to "NOTIFY_PARTIAL_DISABLED". A new code must take the next number, 42, and its name
     * must be appended last, or every lookup from that point on shifts.
     */
    String[] COMMANDS = {"INVALID",
        "NOT_SURVEYED", "TRANSIT_DENIED", //  1
        "OPEN_ENTRY", "OPEN_EXIT", // 3
        "LOCK", "LOCK_ENTRY", "LOCK_EXIT",  // 5
        "EMERGENCY", "NORMAL", //  8
        "DISABLED", "UNCONFIGURED", "PARTIAL_DISABLE", //     10
        "ALARM", "OPEN", // 13
        "TAMPERING", "PRE_ALARM", "FAILURE", "UNKNOWN", //   15
        "SENSOR_NORMAL", "SHORT_CUT_ALARM", "NOTIFY_DISABLED", //       19
        "NOTIFY_PARTIAL_DISABLED", "MAINTENANCE", "TEST", // 22
        "TRANSIT_GRANTED", "AUTO_EXCLUDED", // 25
        "SENSOR_DISARMED", "SENSOR_VERIFY", // 27
        "ENTRY_NOT_PERFORMED", "EXIT_NOT_PERFORMED", //29
        "UNCHECKED_TRANSIT", "OUT_OF_ORDER", // 31
        "FORCED", "NOT_CLOSED", "BUSY", "STATUS", 
        "USER_SELECTED", "FORCE_DISABLE", 
        "SET_OUTPUT", "INPUT_DISABLED", "OUTPUT_DISABLED"};
        //IO.Aggiungere stringa commando qui, in funzione del commando dei valori costanti

    public void processLocalCommand(int cmd, boolean inputBit) throws RemoteException;
}
