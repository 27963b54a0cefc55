/*
 * Extends the SECStatus bit set with one flag, bit 29, marking the horn as disabled, which is read
 * and written through the inherited getBit and setBit. Each constructor runs the matching
 * superclass constructor first and then sets the HSYCO IO server type. The info table and the
 * string form each add that one extra entry.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class HsycoIOServerStatus extends SECStatus {
    static final long serialVersionUID = -8853624613750528138L;
    public static final byte HORN_DISABLED = 29;
    public static final byte FREE_30 = 30;
    public static final byte FREE_31 = 31;
    /**
     * Combines secInfo with a single entry pairing bit 29 with its text key, built once when the
     * class initializes.
     */
    protected static final StatusInfo[] hsycoIOServerInfo = StatusInfo.merge(SECStatus.secInfo, new StatusInfo[]{new StatusInfo(HORN_DISABLED, "Status.hornDisabled")});

    public HsycoIOServerStatus() {
        this.setType(BeanConstants.TYPE_HSYCOIOSERVER);
    }

    public HsycoIOServerStatus(StatusValue value) {
        super(value);
        this.setType(BeanConstants.TYPE_HSYCOIOSERVER);
    }

    public HsycoIOServerStatus(ByteStore store) {
        super(store);
        this.setType(BeanConstants.TYPE_HSYCOIOSERVER);
    }

    @Override
    public StatusInfo[] getInfo() {
        return hsycoIOServerInfo;
    }

    public boolean isHornDisabled() {
        return this.getBit(HORN_DISABLED);
    }

    public void setHornDisabled(boolean value) {
        this.setBit(value, HORN_DISABLED);
    }

    @Override
    protected String getString() {
        String result = super.getString();
        // The tag is appended after the inherited text only when bit 29 is set.
        if (this.isHornDisabled()) {
            result = result + "HORN_DISABLED ";
        }

       return result;
    }
}
