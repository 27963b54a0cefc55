/*
 * RS-485 link settings backed by one CounterFlag8, whose raw byte get/set expose and whose value
 * and flag serve as the device address and OSDP marker. The connection type is fixed to RS485.
 */
package axs.util;

import axs.db.util.CounterFlag8;

public class RS485LinkSettings implements DeviceLinkSettings {

    private final CounterFlag8 address;

    public RS485LinkSettings() {
        this((byte) 0);
    }

    public RS485LinkSettings(byte address) {
        this.address = new CounterFlag8(address);
    }

    public byte get() {
        return address.get();
    }

    public void set(byte value) {
        address.set(value);
    }

    public byte getAddress() {
        return address.getValue();
    }

    public void setAddress(byte value) {
        address.setValue(value);
    }

    /**
     * Tests the raw byte from get(), not getAddress(); the default constructor's 0 counts as not
     * set.
     */
    public boolean isNotSet() {
        return address.get() == (byte) 0;
    }

    public boolean isOsdp() {
        return address.getFlag();
    }

    public void setOsdp(boolean value) {
        address.setFlag(value);
    }

    public Connection getConnection() {
        return Connection.RS485;
    }

    /**
     * The connection type cannot change, so this always throws.
     */
    public void setConnection(Connection connection) {
        throw new UnsupportedOperationException("setConnection");
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[address=" + getAddress() + (isOsdp() ? ",OSDP" : "") + "]";
    }
}
