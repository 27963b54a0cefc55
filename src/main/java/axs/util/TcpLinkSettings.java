package axs.util;

/**
 * The TCP Link Settings
 */
public class TcpLinkSettings extends ExternalizableDbType implements DeviceLinkSettings {

    static final long serialVersionUID = -6651804703491787482L;

    /** The overall size */
    public static final int SIZE = 20;
    public static final int DEFAULT_TCP_PORT = 4001;

    /** The Ip Address */
    private String ip = "";
    /** The Ip port */
    private int pt = DEFAULT_TCP_PORT;
    /** Flags (bit 0: SSL) */
    private BitField8 flags = new BitField8();


    /** Return true if the port is zero or the ip is empty */
    @Override
    public boolean isNotSet() {
	// Either a zero port or an empty IP marks the link as unconfigured.
	return pt == 0 || StringUtils.isEmptyString(ip);
    }


    /** Returns Connection.TCP */
    @Override
    public DeviceLinkSettings.Connection getConnection() {
        return DeviceLinkSettings.Connection.TCP;
    }


    /** Throws UnsupportedOperationException */
    @Override
    public void setConnection(DeviceLinkSettings.Connection connection) {
        // The connection type is fixed as TCP for this class.
        throw new UnsupportedOperationException("setConnection");
    }


    /** The size in Bytes */
    @Override
    public int getSize() {
        return SIZE;
    }


    @Override
    public void copyTo(final ByteStore store) {
        // The wire layout is 4 bytes of IP, 1 skipped byte, 1 flags byte and 2 bytes of port.
        // set() must read the fields in this same order.
        store.putIp(getIp());	//4
        store.move(1);		//1
        store.putByte(flags.get());	// 1
        // The port travels as 16 bits and is read back unsigned, so values from 0 to 65535
        // round-trip, e.g. 4001.
        store.putShort(MathUtils.getRightShort(getPt()));	// 2
    }


    @Override
    public void set(final ByteStore store) {
        setIp(store.getIp());
        // Skips the same unused byte that copyTo() leaves.
        store.move(1);
        flags.set(store.getByte());
        setPt(MathUtils.getUnsignedShort(store.getShort()));
    }


    @Override
    public String toString() {
        return TextUtils.getName(this)+"["
                                                         +"ip="+getIp()
                                                         +",pt="+getPt()
                                                         +(isSsl() ? ",SSL" : "")
                                                         +"]";
    }


    /** The current IP */
    public String getIp() { return ip; }
    /** Set the current IP */
    public void setIp(String ip) {
	// An empty input is stored as "", so getIp() and toString() work with "" rather than null.
	this.ip = StringUtils.isEmptyString(ip) ? "" : ip;
    }


    /** The current Port */
    public int getPt() { return pt; }
    /** Set the current Port */
    public void setPt(int pt) { this.pt = pt; }


    /** Return 49 */
    @Override
    public byte getUID() {return 49;}


    /**
     * Bit 0 of the flags byte is the SSL switch; the other bits are carried through copyTo() and
     * set() unchanged.
     */
    public boolean isSsl() { return flags.get(0); }
    public void setSsl(boolean z) { flags.set(0, z); }

}
