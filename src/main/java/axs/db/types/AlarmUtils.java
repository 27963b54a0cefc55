package axs.db.types;

import axs.interfaces.remote.BaseRemote;
import axs.util.ArrayUtils;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.TreeMap;

public class AlarmUtils {
    private static final String ALARM_ERROR = "Alarms[!]";
    private static final String NO_ALARMS = "[No alarms]";
    private static final String FILTER_DISABLED = "Alarms DISABLED";

    /**
     * Alarm codes that are APB control results.
     */
    private static final short[] APB_VALUES = {89, 126, 90, 455, 88, 243};

    /**
     * Alarm codes that are transaction results.
     */
    private static final short[] TRANSACTION_VALUES = {1, 2, 3, 89, 126, 90, 455, 88, 96, 69, 10, 11, 12, 94, 93, 363,
            22, 23, 225, 26, 128, 27, 28, 30, 31, 36, 471, 470, 465, 464, 469, 466, 196, 19, 49, 217, 50, 51, 61, 71,
            95, 80, 467, 202, 52, 73, 141, 53, 92, 54, 55, 449, 450, 451, 452, 453, 454, 25, 266, 243, 538, 541, 543,
            544, 545, 546, 547, 548, 549, 550, 551, 581, 625, 626, 627, 621, 622, 630, 631, 632, 633, 634, 635, 636,
            614, 617, 640, 616, 646};

    /**
     * Log alarm codes for pulse alarms on emission.
     */
    private static final Map<Short, Short> logEmission = new TreeMap<Short, Short>() {
        // Anonymous TreeMap subclass filled by an instance initializer. This id belongs to that
        // subclass.
        private static final long serialVersionUID = -1799073603947809186L;
        {
            // logReturn uses the same twelve pulse codes. The emission targets run 364–375 in this
            // order and the return targets 376–387, e.g. 17 maps to 364 here and to 376 there.
            put((short) 17, (short) 364);
            put((short) 18, (short) 365);
            put((short) 16, (short) 366);
            put((short) 20, (short) 367);
            put((short) 21, (short) 368);
            put((short) 101, (short) 369);
            put((short) 14, (short) 370);
            put((short) 97, (short) 371);
            put((short) 78, (short) 372);
            put((short) 15, (short) 373);
            put((short) 79, (short) 374);
            put((short) 41, (short) 375);
        }
    };

    /**
     * Log alarm codes for pulse alarms on return.
     */
    private static final Map<Short, Short> logReturn = new TreeMap<Short, Short>() {
        private static final long serialVersionUID = -6360073526137781620L;
        {
            put((short) 17, (short) 376);
            put((short) 18, (short) 377);
            put((short) 16, (short) 378);
            put((short) 20, (short) 379);
            put((short) 21, (short) 380);
            put((short) 101, (short) 381);
            put((short) 14, (short) 382);
            put((short) 97, (short) 383);
            put((short) 78, (short) 384);
            put((short) 15, (short) 385);
            put((short) 79, (short) 386);
            put((short) 41, (short) 387);
        }
    };

    /**
     * Cache of alarm codes mapped to dot notation.
     *
     */
    private final static Map<Short, String> dotted = new TreeMap<Short, String>();

    /**
     * Checks if the specified alarm code is a pulse type.
     * @param i
     * @return true if specified alarm is a pulse type alarm.
     */
    public static boolean isPulse(short i) {
        // Code 0 passes the range check, so it is judged by its table entry.
        return isValidAlarmId(i) ? Alarms.alarms[i].isPulse() : false;
    }

    /**
     * Retrieves the string associated with this alarm/event code.
     * @param i
     * @return the string associated with this alarm code.
     */
    public static String getAlarmString(short i) {
        // Never throws for a bad code: -5 yields "UNKNOWN_CODE(-5)".
        return (i < 0 || i >= Alarms.alarms.length) ? "UNKNOWN_CODE(" + i + ")" : Alarms.alarms[i].getMessage();
    }

    public static String getEventString(short code, boolean action) {
        String s = getAlarmString(code);
        // Unknown codes get no suffix, only the UNKNOWN_CODE text.
        if (code >= 0 && code < Alarms.alarms.length) {
            if (Alarms.alarms[code].isPulse()) {
                s += " (PULSE)";
            } else {
                s += action ? " (EMISSION)" : " (RETURN)";
            }
        }
        return s;
    }

    /**
     * @return true when this is an alarm id. Assuming 0 as reserved not available alarm.
     * @param i alarm code
     */
    public static boolean isAlarmId(short i) {
        // Excludes 0, unlike isValidAlarmId.
        return (0 < i && i < Alarms.alarms.length);
    }

    /**
     * @return true when this is a valid alarm id. Include attention code 0 as all green.
     * @param i alarm code
     */
    public static boolean isValidAlarmId(short i) {
        return (i >= 0 && i < Alarms.alarms.length);
    }

    public static byte getPriority(short i) {
        // Unknown codes give -1, which isAlarmPriority rejects because only 0, 1 and 2 pass.
        return (i < 0 || i >= Alarms.alarms.length) ? ((byte) -1) : Alarms.alarms[i].getPriority();
    }

    public static boolean isAlarmPriority(byte p) {
        switch (p) {
            case 0:
            case 1:
            case 2: {
                return true;
            }
        }
        return false;
    }

    public static String getAlarms(BaseRemote remote) {
        try {
            // A null remote reports FILTER_DISABLED. Any Throwable, including RemoteException,
            // becomes ALARM_ERROR.
            if (isFilterEnabled(remote)) {
                AlarmCode[] alarms = remote.getAlarmCodes();
                if ((alarms == null) || (alarms.length == 0)) {
                    return NO_ALARMS;
                } else {
                    return "Alarms" + ArrayUtils.toString(getAlarms(alarms), false);
                }
            } else {
                return FILTER_DISABLED;
            }
        } catch (Throwable th) {
            return ALARM_ERROR;
        }
    }

    private static String[] getAlarms(AlarmCode[] alarms) {
        String[] sa = new String[alarms.length];
        for (int i = 0; i < sa.length; i++) {
            // String concatenation turns a null entry into "null" instead of throwing.
            sa[i] = "" + alarms[i];
        }
        return sa;
    }

    public static boolean isFilterEnabled(BaseRemote remote) throws RemoteException {
        return ((remote == null) ? false : remote.isFilterEnabled());
    }

    /**
     * Linear scan, so order within the tables does not matter. Every APB code is also in
     * TRANSACTION_VALUES.
     */
    private static boolean isResult(short[] sa, short i) {
        for (int n = 0; n < sa.length; n++) {
            if (i == sa[n]) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTransactionResult(short i) {
        return isResult(TRANSACTION_VALUES, i);
    }

    public static boolean isApbResult(short i) {
        return isResult(APB_VALUES, i);
    }

    /**
     * Retrieves the log alarm code mapped to the specified pulse alarm code.
     *
     * @param i the pulse alarm code.
     * @param action true for emission, false for return.
     * @return the mapped log alarm code, or null when not mapped.
     */
    public static final Short getLogPulseAlarm(short i, boolean action) {
        // Autoboxes for the lookup. Returns null when the code is not mapped.
        Short s = i;
        return action ? logEmission.get(s) : logReturn.get(s);
    }

    /**
     * Alarm string mapped into dot notation.
     * @param code required code.
     * @return the string.
     */
    public static String dotted(short code) {
        // Code 0 is excluded here, unlike isValidAlarmId, and yields "unknown.code".
        if (code > 0 && code < Alarms.alarms.length) {
            final Short s = code;
            String name = null;
            // The cache is static and TreeMap is not thread-safe, so lookup and insert happen
            // under one lock.
            synchronized (dotted) {
                if ((name = dotted.get(s)) == null) {
                    // A message like "Door open" becomes "door.open". toLowerCase() uses the
                    // default locale.
                    name = getAlarmString(code).replace(' ', '.').toLowerCase();
                    dotted.put(s, name);
                }
            }
            return name;
        }

        return "unknown.code";
    }

    /**
     * Returns the code associated with the specified message.
     * @param name the message to search.
     */
    public static short fromName(String name) {
        if (name != null) {
            for (AlarmParameters key : Alarms.alarms) {
                final String msg = key.getMessage();
                // Substring match, not equality. The first entry in table order that contains name
                // wins.
                if (msg.contains(name)) {
                    return key.getCode();
                }
            }
        }
        // Returned for a null name or when no message matches.
        return -1;
    }

}
