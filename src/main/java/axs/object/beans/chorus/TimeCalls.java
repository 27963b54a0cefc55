package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * Lista di Schedule per le sveglie.
 */
public class TimeCalls {
    /**
     * Dimensione in byte della struttura dati marshallata.
     */
    public static final int SIZE = (Schedule.BIT_SIZE * 8) / 8;

    /**
     * Numero di Schedule.
     */
    public static final int SCHEDULES = 8;

    /**
     * Array di Schedule.
     */
    private final Schedule[] array;

    /**
     * All eight slots start at 00:00, which means free.
     */
    public TimeCalls() {
        super();
        array = new Schedule[SCHEDULES];
        for (int index = 0; index < array.length; index++) {
            array[index] = new Schedule();
        }
    }

    /**
     * Returns a copy, so changes to it do not reach the stored slot; position must be 0..7.
     */
    public Schedule getSchedule(int position) {
        return (Schedule) array[position].clone();
    }

    /**
     * Aggiunge uno Schedule.
     *
     *
     * @param timePrgTime lo Schedule.
     *
     * @return true se riesce ad aggiungere lo Schedule altrimenti false.
     */
    public boolean addSchedule(final Schedule timePrgTime) {
        // 00:00 is changed to 00:01 in the caller's object, because 00:00 marks a free slot. A
        // duplicate is found only if it sits before the first free slot.
        if (timePrgTime == null) {
            return false;
        }
        if (timePrgTime.isEmpty()) {
            timePrgTime.setMinutes(1);
        }
        for (int index = 0; index < array.length; index++) {
            if (array[index].equals(timePrgTime)) {
                return true;
            }
            if (array[index].isEmpty()) {
                array[index].set(timePrgTime);
                return true;
            }
        }
        return false;
    }

    /**
     * Rimuove uno Schedule.
     *
     *
     * @param timePrgTime lo Schedule.
     *
     * @return true se riesce a rimuovere lo Schedule altrimenti false.
     */
    public boolean removeSchedule(final Schedule timePrgTime) {
        if (timePrgTime == null) {
            return false;
        }
        // The same 00:00 to 00:01 mapping as addSchedule, so the stored entry is found.
        if (timePrgTime.isEmpty()) {
            timePrgTime.setMinutes(1);
        }
        for (int index = 0; index < array.length; index++) {
            if (array[index].equals(timePrgTime)) {
                // Only the first match is cleared.
                array[index].clear();
                return true;
            }
        }
        return false;
    }

    /**
     * Eight 11-bit records are packed from the current byte, 88 bits in all, and the position is
     * then set past the 11 bytes.
     */
    public void marshal(final ByteStore bs) {
        int off = bs.getPosition();
        int pos = off * 8;
        for (int index = 0; index < array.length; index++) {
            pos = array[index].toByteStore(bs, pos);
        }
        bs.seek(off + SIZE);
    }

    /**
     * Same layout and final position as marshal.
     */
    public void unmarshal(final ByteStore bs) {
        int off = bs.getPosition();
        int pos = off * 8;
        for (int index = 0; index < array.length; index++) {
            pos = array[index].fromByteStore(bs, pos);
        }
        bs.seek(off + SIZE);
    }
}
