/*
 * Holds the outcome of an APB control: a short result code read as an alarm code, plus a short of
 * flags recording whether the control was requested and whether it was performed. Both are
 * serialized as two shorts. The static factories build the three outcome combinations: no control,
 * requested but failed on the server, and performed.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class ApbResult extends ExternalizableDbType {
    private static final long serialVersionUID = 3871687213316327374L;
    // Index in flags
    private static final int APB_CONTROL_REQUESTED = 0;
    /**
     * These are flag indexes passed to TextUtils.setBit/getBit, not values: index 0 is requested
     * and index 1 is performed.
     */
    private static final int APB_CONTROL_PERFORMED = 1;
    
    /**
     * The default result of 2 is the same code that the no-control and server-error factories set.
     */
    private short result = 2; 
    private short flags;

    
    public int getSize() {
        // Must stay equal to the bytes written by copyTo and read by set: two shorts of 2 bytes
        // each.
        return 4; // 2 Short
    }

    @Override
    public byte getUID() {
        return 24;
    }

    @Override
    public void copyTo(ByteStore buffer) {
        // Writes the result before the flags; set reads them back in that same order.
        buffer.putShort(getResult());
        buffer.putShort(getFlags());
    }

    @Override
    public void set(ByteStore buffer) {
        setResult(buffer.getShort());
        setFlags(buffer.getShort());
    }

    /**
     * @return the flags
     */
    public short getFlags() {
        return flags;
    }

    /**
     * @param flags the flags to set
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }

    /**
     * @return the result
     */
    public short getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(short result) {
        this.result = result;
    }
    
    public void setApbControlPerformed(boolean v) {
        // Changes only the performed flag. The requested flag is left to its own setter.
        setFlags((short) TextUtils.setBit(getFlags(), APB_CONTROL_PERFORMED, v));
    }

    public void setApbControlRequested(boolean v) {
        setFlags((short) TextUtils.setBit(getFlags(), APB_CONTROL_REQUESTED, v));
    }
    
    public boolean isApbControlPerformed() {
        return TextUtils.getBit(getFlags(), APB_CONTROL_PERFORMED);
    }
    
    public boolean isApbControlRequested() {
        return TextUtils.getBit(getFlags(), APB_CONTROL_REQUESTED);
    }

    @Override
    public String toString() {
        // Because getAlarmString is used, a result outside the alarm table prints as
        // UNKNOWN_CODE(n).
        return "[result=" + AlarmUtils.getAlarmString(getResult()) + ",apb.performed=" + isApbControlPerformed() + ",apb.requested=" + isApbControlRequested() + "]";
    }
    
    public static ApbResult getNoControlResult() {
        final ApbResult apbResult = new ApbResult();
        // Neither flag is set, which marks that no control was asked for.
        apbResult.setApbControlRequested(false);
        apbResult.setApbControlPerformed(false);
        apbResult.setResult((short) 2);
        return apbResult;
    }
    
    public static ApbResult getServerErrorResult() {
        final ApbResult apbResult = new ApbResult();
        // Requested but not performed distinguishes a server error from a control that was never
        // asked for.
        apbResult.setApbControlRequested(true);
        apbResult.setApbControlPerformed(false);
        apbResult.setResult((short) 2);
        return apbResult;
    }

    public static ApbResult getPerformedResult(short result) {
        final ApbResult apbResult = new ApbResult();
        apbResult.setApbControlRequested(true);
        // Both flags are set, and the caller's result code carries the control outcome.
        apbResult.setApbControlPerformed(true);
        apbResult.setResult(result);
        return apbResult;
    }

}
