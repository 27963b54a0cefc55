/*
 * Holds an alarm time as a plain hour and minute pair and treats 00:00 as an empty slot. Instances
 * sort by hour and then by minutes, and equals is built on that same comparison. toByteStore and
 * fromByteStore pack the time into BIT_SIZE bits at any bit offset of a ByteStore and return the
 * next free offset. Because of this, TimeCalls can chain its slots back to back.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

/*
 * Non Serializable
 */
public class Schedule implements Cloneable, Comparable {
    /**
     * No range check is made here; toByteStore writes only five bits of this value.
     */
    private int hour;

    /**
     * Unchecked like hour; toByteStore writes six bits, which is enough for 0 to 59.
     */
    private int minutes;

    public Schedule() {
        super();
    }

    /**
     * Both parts are parsed by TextUtils, so the accepted text format is whatever
     * TextUtils.getHour and getMinutes accept.
     */
    public Schedule(String timePrgTime) {
        this();
        setHour(getHour(timePrgTime));
        setMinutes(getMinutes(timePrgTime));
    }

    public Schedule(int hour, int minutes) {
        this();
        setHour(hour);
        setMinutes(minutes);
    }

    /**
     * 00:00 doubles as the empty marker, so TimeCalls treats a slot holding midnight as free.
     */
    public boolean isEmpty() {
        return getHour() == 0 && getMinutes() == 0;
    }

    public int getHour(String timePrgTime) {
        return TextUtils.getHour(timePrgTime);
    }

    public int getMinutes(String timePrgTime) {
        return TextUtils.getMinutes(timePrgTime);
    }

    public String toHourAndMinutes() {
        return TextUtils.getString(getHour(), getMinutes());
    }
    
    /**
     * Writes the hour in five bits and then the minutes in six bits, each starting with its
     * highest bit. It returns bitPos + 11, for example 12:34 gives 01100 then 100010.
     */
    public int toByteStore(ByteStore bs, int bitPos) {
        int len = 5;
        int field = getHour();
        int pos = len - 1;
        for (int i = 0; i < len; i++) {
            bs.setBit(bitPos, TextUtils.getBit(field, pos--));
            bitPos++;
        }
        len = 6;
        field = getMinutes();
        pos = len - 1;
        for (int i = 0; i < len; i++) {
            bs.setBit(bitPos, TextUtils.getBit(field, pos--));
            bitPos++;
        }
        return bitPos;
    }

    /**
     * Reads the same eleven bits in the same order as toByteStore, so the two methods must keep
     * matching widths and order.
     */
    public int fromByteStore(ByteStore bs, int bitPos) {
        int len = 5;
        int field = getHour();
        int pos = len - 1;
        for (int i = 0; i < len; i++) {
            field = (int) TextUtils.setBit(field, pos--, bs.getBit(bitPos));
            bitPos++;
        }
        setHour(field);
        len = 6;
        field = getMinutes();
        pos = len - 1;
        for (int i = 0; i < len; i++) {
            field = (int) TextUtils.setBit(field, pos--, bs.getBit(bitPos));
            bitPos++;
        }
        setMinutes(field);
        return bitPos;
    }

    /**
     * Must equal the 5 + 6 bits used by toByteStore and fromByteStore; TimeCalls.SIZE is derived
     * from it.
     */
    public static final int BIT_SIZE = 11;

    public String toString() {
        return toHourAndMinutes();
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void set(Schedule schedule) {
        if (schedule != null) {
            setHour(schedule.getHour());
            setMinutes(schedule.getMinutes());
        }
    }

    public void clear() {
        setHour(0);
        setMinutes(0);
    }

    /**
     * Builds a new instance from the two fields instead of using Object.clone.
     */
    public Object clone() {
        return new Schedule(getHour(), getMinutes());
    }

    /**
     * Orders by hour first, so 9:59 sorts before 10:00, and by minutes only on a tie. Null sorts
     * before any instance, and another class raises ClassCastException.
     */
    public int compareTo(Object object) {
        if (this == object) {
            return 0;
        }
        if (object == null) {
            return 1;
        }
        if (getClass() != object.getClass()) {
            throw new ClassCastException(object.getClass().getName());
        }
        int localSubRes;
        Schedule dataItem = (Schedule) object;
        localSubRes = MathUtils.compareTo(hour, dataItem.hour);
        if (localSubRes != 0) {
            return localSubRes;
        }
        localSubRes = MathUtils.compareTo(minutes, dataItem.minutes);
        if (localSubRes != 0) {
            return localSubRes;
        }
        return 0;
    }

    /**
     * A null argument yields 1 from compareTo and so false; the exception for a foreign class is
     * turned into false.
     */
    public boolean equals(Object object) {
        try {
            return compareTo(object) == 0;
        } catch (ClassCastException cce) {
            return false;
        }
    }

    /**
     * Requires an exact match of both fields.
     */
    public boolean isActive(int hour, int minutes) {
        return getHour() == hour && getMinutes() == minutes;
    }

    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }
}
