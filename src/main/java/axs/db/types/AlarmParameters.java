package axs.db.types;

/**
 * Parameters for alarm codes. See {@link Alarms} for complete alarm list.
 *
 */
public class AlarmParameters implements Alarms {
    private short code;
    private String message;
    private byte type;
    private byte priority;
    
    public AlarmParameters(short code, String message) {
        // The two-argument form makes a pulse alarm with priority 0.
        this(code, message, true);
    }

    public AlarmParameters(short code, String message, boolean type) {
        this(code, message, type, (byte) 0);
    }

    public AlarmParameters(short code, String message, boolean type, byte priority) {
        this.code = code;
        this.message = message;
        // 0 = pulse, 1 = bistable
        this.type = (type) ? (byte) 0 : (byte) 1;
        this.priority = priority;
    }
    
    public short getCode() {
        return code;
    }
    
    public String getMessage() {
        return message;
    }
    
    public boolean isPulse() {
        return (type == 0) ? true : false;
    }

    public boolean isBistable() {
        return (type == 0) ? false : true;
    }

    public byte getType() {
        return type;
    }

    /**
     * Verify alarm table to be consistent with Alarms.java enumerations.
     * @param verbose enumerate all the alarms with stdout.
     * @param exit set System.exit(I) at first error.
     * @return true when the alarm table is valid (No errors).
     */
    public static boolean checkAlarmTable(boolean verbose, boolean exit) {
        if (verbose) System.out.println("Checking alarm table: " + alarms.length + " entries.");
        for (int i = 0; i < alarms.length; i++) {
            if (verbose) System.out.println("#" + i + ":\t" + alarms[i]);
            // Each entry's code must equal its array index, because AlarmUtils looks alarms up as
            // alarms[code].
            if (alarms[i].getCode() != i) {
                System.out.println("Error on position " + i + " != " + alarms[i].getCode());
                // The exit status is the failing index, so a mismatch at index 0 exits with status
                // 0.
                if (exit) System.exit(i);
                return false;
            }
        }
        if (verbose) System.out.println("Alarm table check ok.");
        return true;
    }

    /**
     * @return the priority
     */
    public byte getPriority() {
        return priority;
    }
    
    public String toString() {
        return "[" + code + "," + message + "," + ((isPulse()) ? "PULSE" : "BISTABLE") + "," + getPriority() + "]";
    }
}
