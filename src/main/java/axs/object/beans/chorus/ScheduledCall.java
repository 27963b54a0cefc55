/*
 * Keeps a set of alarm times in two stores. Times on the hour are bits of a 24-bit word, and any
 * other time goes into a TimeCalls list of eight slots. addSchedule and isActive pick the store by
 * whether minutes are zero, and getSchedules merges both into one sorted array. marshal writes the
 * TimeCalls bytes and then three bytes of the hour word. clone round-trips through that byte form.
 * Java serialization writes the word by default and the transient list as packed bytes.
 */
package axs.object.beans.chorus;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/*
 * Fascia temporale per sveglie.
 */
public class ScheduledCall implements Serializable, Cloneable {
    static final long serialVersionUID = 3813102332052696787L;
    /**
     * Three bytes carry the 24 hour bits.
     */
    private static final int FIXED_SIZE = 3;
    /**
     * Total marshalled size, used to size the clone buffer: TimeCalls bytes plus the three hour
     * bytes.
     */
    private static final int SIZE = FIXED_SIZE + TimeCalls.SIZE;
    /**
     * Transient, so writeObject and readObject carry it as TimeCalls.SIZE packed bytes.
     */
    private transient TimeCalls calls;
    /* 
     * Ogni bit contiene se il timePrg esiste per la corrispondente ora tra 0 e 23.
     * Ogni bit della parola binaria a 24 bit puo' avere valore:
     * '0' se non e' attiva la sveglia.
     * '1' se e' attiva la sveglia.
     * LSB ha indice 0 e corrisponde a mezzanotte.
     * MSB ha indice 23 e corrisponde a 23 (ore 23:00).
     */
    private int schedule;

    public ScheduledCall() {
        super();
        this.calls = new TimeCalls();
    }

    /**
     * Each set hour bit yields HH:00 and each non-empty slot adds its time; Arrays.sort then
     * orders them with Schedule.compareTo. For example, bit 7 plus a slot at 7:30 gives 7:00 then
     * 7:30.
     */
    public Schedule[] getSchedules() {
        final List localResults = new LinkedList();
        for (int index3 = 0; index3 < 24; index3++) {
            if (isActive(index3)) {
                final Schedule localTimeProgTime = new Schedule(index3, 0);
                localResults.add(localTimeProgTime);
            }
        }
        for (int index2 = 0; index2 < TimeCalls.SCHEDULES; index2++) {
            Schedule localTimeProgTime = calls.getSchedule(index2);
            if (!localTimeProgTime.isEmpty()) {
                localResults.add(localTimeProgTime);
            }
        }
        final Schedule[] localListTimeProgTime = (Schedule[]) localResults.toArray(new Schedule[localResults.size()]);
        Arrays.sort(localListTimeProgTime);
        return localListTimeProgTime;
    }

    /**
     * A null argument is ignored, and an hour outside 0 to 23 with zero minutes is dropped by
     * setActive. The boolean returned by TimeCalls.addSchedule is not checked.
     */
    public void addSchedule(final Schedule timePrgTime) {
        if (timePrgTime != null) {
            if (timePrgTime.getMinutes() == 0) {
                setActive(timePrgTime.getHour(), true);
            } else {
                calls.addSchedule(timePrgTime);
            }
        }
    }

    /**
     * Zero minutes are looked up in the hour word, and any other time by scanning the eight slot
     * copies.
     */
    public boolean isActive(int hour, int minutes) {
        if (minutes == 0) {
            return isActive(hour);
        }
        for (int index = 0; index < TimeCalls.SCHEDULES; index++) {
            Schedule localTimeProgTime = calls.getSchedule(index);
            if (localTimeProgTime.isActive(hour, minutes)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Out-of-range hours read as inactive instead of touching the word.
     */
    private boolean isActive(int bit) {
        if (bit < 0 || bit > 23) {
            return false;
        }
        return TextUtils.getBit(schedule, bit);
    }

    private void setActive(int bit, boolean data) {
        if (bit < 0 || bit > 23) {
            return;
        }
        schedule = (int) TextUtils.setBit(schedule, bit, data);
    }

    /**
     * The order of the calls bytes and then the schedule bytes, low byte first, must match
     * unmarshal.
     */
    public void marshal(ByteStore bs) {
        calls.marshal(bs);
        int len = FIXED_SIZE;
        for (int index = 0; index < len; index++) {
            bs.putByte((byte) MathUtils.getIndexedByte(schedule, index));
        }
    }

    /**
     * Each byte is ORed in at shift index * 8, so bits already set in schedule stay set. For
     * example, bytes 0x80, 0, 0 set bit 7, which is 07:00.
     */
    public void unmarshal(ByteStore bs) {
        calls.unmarshal(bs);
        int len = FIXED_SIZE;
        for (int index = 0; index < len; index++) {
            int data = MathUtils.getUnsignedByte(bs.getByte());
            schedule = schedule | (data << index * 8);
        }
    }

    public String toString() {
        return ArrayUtils.toString(getSchedules(), false, false);
    }

    /**
     * A fresh object is filled through marshal and unmarshal. rewind is needed so the copy reads
     * from the start of the buffer.
     */
    public Object clone() {
        final ScheduledCall call = new ScheduledCall();
        final ByteStore bs = new ByteStore(SIZE);
        marshal(bs);
        bs.rewind();
        call.unmarshal(bs);
        return call;
    }

    /**
     * The transient calls follow the default fields as their TimeCalls.SIZE packed bytes.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        // Writes only the schedule word, because calls is transient.
        out.defaultWriteObject();
        final ByteStore bs = new ByteStore(TimeCalls.SIZE);
        calls.marshal(bs);
        out.write(bs.array());
    }

    /**
     * defaultReadObject leaves calls null, so it is recreated and filled from exactly
     * TimeCalls.SIZE bytes.
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        final ByteStore bs = new ByteStore(TimeCalls.SIZE);
        in.readFully(bs.array());
        calls = new TimeCalls();
        calls.unmarshal(bs);
    }

    /**
     * Demo that prints one parsed time and then a set holding it.
     */
    public static void main(final String[] args) {
        Schedule localTimeProgTime = new Schedule("12:34");
        System.out.println(localTimeProgTime);
        ScheduledCall localTimeProgTimes = new ScheduledCall();
        localTimeProgTimes.addSchedule(localTimeProgTime);
        System.out.println(localTimeProgTimes);
    }
}
