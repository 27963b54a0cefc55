package axs.object.status;

import axs.interfaces.remote.InputStatusVerifyResult;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

/**
 * Fixed-size record. getSize must equal the bytes copyTo writes, and set must read the same bytes
 * in the same order.
 */
public class StatusVerifyResult extends ExternalizableDbType implements InputStatusVerifyResult {
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public InputStatus getInputStatus() {
        // This record holds no InputStatus, so toString prints inputStatus=null.
        return null;
    }

    @Override
    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    @Override
    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }
    
    @Override
    public boolean isAutoDisableAvailable() {
        return autoDisableAvailable;
    }
    
    public void setAutoDisableAvailable(boolean autoDisable) {
        this.autoDisableAvailable = autoDisable;
    }
    
    @Override
    public int getAutoDisableTokens() {
        return autoDisableTokens;
    }
    
    @Override
    public void setAutoDisableTokens(int autoDisableTokens) {
        this.autoDisableTokens = autoDisableTokens;
    }

    @Override
    public int getSize() {
        // Data is id 4 + type 2 + reason 1 + flags 1 + tokens 4 = 12 bytes. Adding 4 reserved
        // bytes gives 16.
        return 12 + getFreeSpace();
    }
    
    public int getFreeSpace() {
        return 4;
    }

    @Override
    public byte getUID() {
        return 30;
    }

    @Override
    public void copyTo(ByteStore store) {
        store.putInt(getId());
        store.putShort(getType());
        // Only the low 8 bits of reason are stored.
        store.putByte((byte)getReason());
        // The flags byte carries autoDisableAvailable in bit 0, and set reads the same bit back.
        store.putByte((byte)TextUtils.setBit(0, 0, isAutoDisableAvailable()));
        store.putInt(getAutoDisableTokens());
        // Skips the reserved bytes so the record keeps its getSize length. set skips the same
        // count.
        store.move(getFreeSpace());
    }

    @Override
    public void set(ByteStore store) {
        // Reads must mirror the write order in copyTo exactly.
        setId(store.getInt());
        setType(store.getShort());
        setReason(store.getByte());
        setAutoDisableAvailable(TextUtils.getBit(store.getByte(), 0));
        setAutoDisableTokens(store.getInt());
        store.move(getFreeSpace());
    }

    @Override
    public String toString() {
        return "[type=" + StatusUtils.getType(getType()) +
                "#" + getId() +
                ",reason=" + TextUtils.getString(REASONS, getReason()) +
                ",autoDisableAvailable=" + isAutoDisableAvailable() +
                ",autoDisableTokens=" + getAutoDisableTokens() +
                ",inputStatus=" + getInputStatus() +
                "]";
    }
    
    private static final long serialVersionUID = -1818122569343083520L;

    private int id;
    private short type;
    private int reason;
    private boolean autoDisableAvailable;
    private int autoDisableTokens;
}
