/*
 * Packs one siren entry into a single int: length, minute and hour each take a byte, and the type
 * takes three bits above them. Setters ignore values out of range, and 99 marks a field as unused.
 * The byte form holds only hour, minute and length, converted through ConfTableUtils, so clone
 * restores the type separately. fromByteStore also computes a time of day in milliseconds.
 */
package axs.object.beans.chorus;

import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;

import java.io.Serializable;

public class SireneHourCfg implements Serializable, Cloneable {
    private static final long serialVersionUID = 7190176149272836742L;

    /**
     * setLength accepts this range or INVALID_CFG.
     */
    public static final byte MIN_SIRENE_LENGTH = 1;
    public static final byte MAX_SIRENE_LENGTH = 60;

    private static final int FIELD_LENGTH = 0;
    private static final int FIELD_MINUTE = 1;
    private static final int FIELD_HOUR = 2;
    private static final int FIELD_TYPE = 3;

    public static final byte TYPE_WORKING = 0;
    public static final byte TYPE_PREFESTIVE = 1;
    public static final byte TYPE_HOLYDAY = 2;
    
    public static final byte INVALID_CFG = 99;
    public static final byte MAX_LENGTH = 99;

    /**
     * Bytes 0, 1 and 2 are length, minute and hour; bits 24 to 26 hold the type.
     */
    private static final int[] FIELD_MASK = new int[] {0x000000ff, 0x0000ff00, 0x00ff0000, 0x07000000};
    private static final String[] TYPE_STRING = new String[] {"WORKING", "PREFESTIVE", "HOLYDAY", ""};

    private int cfg;
    /**
     * Stays Long.MIN_VALUE until fromByteStore runs; the setters do not update it.
     */
    private long millis = Long.MIN_VALUE;

    /**
     * Starts disabled, with type bits zero, which is TYPE_WORKING.
     */
    public SireneHourCfg() {
        super();
        disable();
    }

    /**
     * Length is not checked, only hour and minute.
     */
    public boolean isEnabled() {
        return getHour() != INVALID_CFG && getMinute() != INVALID_CFG;
    }
    
    /*
    99 e' valore speciale e indica sirena non usata
    */
    public void disable() {
        setHour(INVALID_CFG);
        setMinute(INVALID_CFG);
        setLength(INVALID_CFG);
    }

    public byte getHour() {
        return getField(FIELD_HOUR);
    }

    public void setHour(byte hour) {
        if ((hour >= 0 && hour <= 23) || hour == INVALID_CFG) {
            setField(FIELD_HOUR, hour);
        }
    }

    
    public byte getMinute() {
        return getField(FIELD_MINUTE);
    }

    public void setMinute(byte minute) {
        if ((minute >= 0 && minute <= 59) || minute == INVALID_CFG) {
            setField(FIELD_MINUTE, minute);
        }
    }

    public byte getLength() {
        return getField(FIELD_LENGTH);
    }

    public void setLength(byte length) {
        if ((length >= MIN_SIRENE_LENGTH && length <= MAX_SIRENE_LENGTH) || length == INVALID_CFG) {
            setField(FIELD_LENGTH, length);
        }
    }

    public byte getType() {
        return getField(FIELD_TYPE);
    }
    
    public void setType(byte type) {
        if (type >= TYPE_WORKING && type <= TYPE_HOLYDAY) {
            setField(FIELD_TYPE, type);
        }
    }
    
    /**
     * Masks and shifts down; for example, hour 23 is stored as 0x00170000 and read back as 23.
     */
    private byte getField(int index) {
        return (byte)((cfg & FIELD_MASK[index]) >> index * 8);
    }

    /**
     * Clears the field before ORing in data. Every setter passes a non-negative byte, so the
     * shifted value stays within its own field.
     */
    private void setField(int index, byte data) {
        cfg = (cfg & ~FIELD_MASK[index]) | (data << index * 8);
    }

    /**
     * Pads the field value to two characters with '0', as in 07.
     */
    public String getFieldString(int index) {
        return BaseTextUtils.addChars(Byte.toString(getField(index)), 2, true, '0');
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("[");
        buffer.append("type=").append(TYPE_STRING[getType()]).append(",");
        buffer.append("time=").append(getFieldString(FIELD_HOUR)).append(":").append(getFieldString(FIELD_MINUTE)).append(",");
        buffer.append("length=").append(getFieldString(FIELD_LENGTH));
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Equality and hashCode both use the packed word, so the type counts and millis does not.
     */
    public boolean equals(Object object) {
        if (!(object instanceof SireneHourCfg)) {
            return false;
        }
        return cfg == ((SireneHourCfg)object).cfg;
    }

    public int hashCode() {
        return cfg;
    }

    public byte[] toByteStore() {
        return toByteStore(this);
    }

    /**
     * Reads hour, minute and length in the order toByteStore writes them; a rejected value leaves
     * that field as it was. For example, 08:30 gives millis of 8·3,600,000 + 30·60,000, which is
     * 30,600,000.
     */
    public void fromByteStore(final ByteStore bs) {
        setHour(ConfTableUtils.hex2dec(bs.getByte()));
        setMinute(ConfTableUtils.hex2dec(bs.getByte()));
        byte length = ConfTableUtils.hex2dec(bs.getByte());
        setLength((byte)MathUtils.getUnsignedByte(length));
        millis = getHour() * 60 * 60 * 1000 + getMinute() * 60 * 1000;
    }

    /**
     * The type is not written; only these three bytes make up the record counted by getSize.
     */
    public static byte[] toByteStore(final SireneHourCfg cfg) {
        byte hour = ConfTableUtils.dec2hex(cfg.getHour());
        byte min = ConfTableUtils.dec2hex(cfg.getMinute());
        byte len = ConfTableUtils.dec2hex(cfg.getLength());
        return new byte[] {hour, min, len};
    }

    public static int getSize() {
        return 3;
    }

    public long getMillis() {
        return millis;
    }

    /**
     * The type is restored after the byte round trip because toByteStore leaves it out.
     */
    public Object clone() {
        SireneHourCfg cloned = new SireneHourCfg();
        ByteStore bs = new ByteStore(toByteStore());
        bs.rewind();
        cloned.fromByteStore(bs);
        cloned.setType(getType());
        return cloned;
    }
    
}
