/*
 * Holds a short alarm code plus a boolean flag through CounterFlag16. toString shows the alarm
 * message tagged PULSE, or tagged EMISSION when the flag is true and RETURN when it is false.
 */
package axs.db.types;

import axs.db.util.CounterFlag16;

/**
 * Alarm code + flag.
 *
 */
public class AlarmCode extends CounterFlag16 {
    static final long serialVersionUID = -2798355364247679283L;

    public AlarmCode(short value, boolean flag) {
        super(value, flag);
    }
    
    public AlarmCode() {
    }

    public String toString() {
        return AlarmUtils.getEventString(getValue(), getFlag());
    }
}
