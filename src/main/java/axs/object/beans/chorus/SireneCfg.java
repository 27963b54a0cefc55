/*
 * Holds up to 24 siren entries for each of three day types as SireneHourCfg cells. getCfg hands
 * out a new disabled entry for an empty cell without storing it, so changes count only after
 * setCfg. marshal and unmarshal walk all 72 cells type by type, three bytes each, and unmarshal
 * stores every cell it reads.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

import java.io.Serializable;
import java.util.Arrays;

public class SireneCfg implements Serializable, Cloneable {
    private static final long serialVersionUID = -152100421697018013L;
    public static final int SIRENE_HOUR_NUMBER = 24;
    public static final int SIRENE_TYPE_NUMBER = 3;
    /**
     * Indexed [index][type], while the public methods take the type first.
     */
    private final SireneHourCfg[][] cfg = new SireneHourCfg[SIRENE_HOUR_NUMBER][SIRENE_TYPE_NUMBER];

    public SireneCfg() {
        super();
    }

    /**
     * Returns null for an out-of-range type or index. An empty cell gives a new disabled entry of
     * that type that is not stored here.
     */
    public SireneHourCfg getCfg(byte type, byte index) {
        if (isInvalidType(type)) {
            return null;
        }
        if (isInvalidIndex(index)) {
            return null;
        }
        SireneHourCfg sirenCfg = cfg[index][type];
        if (sirenCfg == null) {
            sirenCfg = new SireneHourCfg();
            sirenCfg.disable();
            sirenCfg.setType(type);
        }
        return sirenCfg;
    }

    /**
     * Compares row by row with Arrays.deepEquals, which relies on SireneHourCfg.equals. An empty
     * cell therefore differs from a stored disabled entry.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            final SireneCfg data = (SireneCfg) object;
            for (int index = 0; index < SIRENE_HOUR_NUMBER; index++) {
                if (!Arrays.deepEquals(cfg[index], data.cfg[index])) {
                    return false;
                }
            }
            return true;
        } catch (ClassCastException cce) {
        }
        return false;
    }

    /**
     * Out-of-range arguments make getCfg return null, which reads as not enabled.
     */
    public boolean isEnabled(byte type, byte hour) {
        SireneHourCfg sirenCfg = getCfg(type, hour);
        return sirenCfg != null && sirenCfg.isEnabled();
    }
    
    private boolean isInvalidType(byte type) {
        return type < 0 || type > SIRENE_TYPE_NUMBER - 1;
    }
    
    private boolean isInvalidIndex(byte index) {
        return index < 0 || index > SIRENE_HOUR_NUMBER - 1;
    }
    
    /**
     * The entry's own type picks the column. A null entry becomes a new disabled one whose type
     * bits are zero, so it lands in the TYPE_WORKING column.
     */
    public void setCfg(SireneHourCfg sirenCfg, byte index) {
        if (sirenCfg != null && isInvalidType(sirenCfg.getType())) {
            return;
        }
        if (isInvalidIndex(index)) {
            return;
        }
        if (sirenCfg == null) {
            sirenCfg = new SireneHourCfg();
            sirenCfg.disable();
        }
        cfg[index][sirenCfg.getType()] = sirenCfg;
    }

    /**
     * Values the SireneHourCfg setters reject leave the earlier field unchanged; the entry is then
     * stored so that a new cell takes effect.
     */
    public void setCfg(byte index, byte type, byte hour, byte minute, byte length) {
        SireneHourCfg sirenCfg = getCfg(type, index);
        sirenCfg.setHour(hour);
        sirenCfg.setMinute(minute);
        sirenCfg.setLength(length);
        setCfg(sirenCfg, index);
    }

    /**
     * 24 × 3 × 3 = 216 bytes.
     */
    public static int getSize() {
        return SIRENE_HOUR_NUMBER * SIRENE_TYPE_NUMBER * SireneHourCfg.getSize();
    }

    /**
     * All working entries come first, then pre-festive, then holiday, with empty cells written as
     * disabled records; unmarshal must read in this order.
     */
    public void marshal(final ByteStore bs) {
        byte[] elenco = {SireneHourCfg.TYPE_WORKING, SireneHourCfg.TYPE_PREFESTIVE, SireneHourCfg.TYPE_HOLYDAY};
        for (int index1 = 0; index1 < SIRENE_TYPE_NUMBER; index1++) {
            for (byte index2 = 0; index2 < SIRENE_HOUR_NUMBER; index2++) {
                bs.write(getCfg(elenco[index1], index2).toByteStore());
            }
        }
    }

    /**
     * Existing cells keep their type, and new cells get it from getCfg, so the type survives even
     * though it is not in the bytes.
     */
    public void unmarshal(final ByteStore bs) {
        byte[] elenco = {SireneHourCfg.TYPE_WORKING, SireneHourCfg.TYPE_PREFESTIVE, SireneHourCfg.TYPE_HOLYDAY};
        for (int index1 = 0; index1 < SIRENE_TYPE_NUMBER; index1++) {
            for (byte index2 = 0; index2 < SIRENE_HOUR_NUMBER; index2++) {
                SireneHourCfg hourCfg = getCfg(elenco[index1], index2);
                hourCfg.fromByteStore(bs);
                setCfg(hourCfg, index2);
            }
        }
    }

    /**
     * Only enabled entries are listed, working ones first.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("[");
        for (byte type = 0; type < SIRENE_TYPE_NUMBER; type++) {
            for (byte index = 0; index < SIRENE_HOUR_NUMBER; index++) {
                SireneHourCfg sirenCfg = getCfg(type, index);
                if (sirenCfg == null) {
                    buffer.append(sirenCfg);
                } else if (sirenCfg.isEnabled()) {
                    buffer.append(sirenCfg);
                }
            }
        }
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Copies cell by cell; empty cells stay null, so equals still matches the original.
     */
    public Object clone() {
        final SireneCfg cloned = new SireneCfg();
        for (byte type = 0; type < SIRENE_TYPE_NUMBER; type++) {
            for (byte index = 0; index < SIRENE_HOUR_NUMBER; index++) {
                if (cfg[index][type] != null) {
                    cloned.cfg[index][type] = (SireneHourCfg)cfg[index][type].clone();
                }
            }
        }
        return cloned;
    }
    
}
