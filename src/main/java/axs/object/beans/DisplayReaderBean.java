/*
 * Reader bean that also chooses how a person's name is shown. The choice is stored as one byte at
 * the start of the extended store through the marshallExtended and unmarshallExtended overrides.
 * The bytes left after it are recorded in free and appear only in toString. A missing status is
 * replaced by a new DisplayReaderStatus.
 */
package axs.object.beans;

import axs.object.status.DisplayReaderStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class DisplayReaderBean extends ReaderBean {//PRQA S 2109

    static final long serialVersionUID = -1071904827098492492L;

    public static final byte SHOW_SURNAME_NAME = 0;
    public static final byte SHOW_NAME_SURNAME = 1;
    public static final byte SHOW_SURNAME_ONLY = 2;
    public static final byte SHOW_NAME_ONLY = 3;
    public static final byte SHOW_NOTHING      = 4;

    public static String[] SHOW_SHORT_NAME = {
        "SURNAME_NAME", "NAME_SURNAME", "SURNAME_ONLY", "NAME_ONLY", "NOTHING"
    };

    private byte  show = SHOW_SURNAME_NAME; // 1 byte //PRQA S 2234
    private int free = 0; // 4 bytes  //PRQA S 4400


    public DisplayReaderBean() {
        this(null);// PRQA S 3991 //PRQA S 4010
    }

    public DisplayReaderBean(DisplayReaderStatus status) {
        super(status == null ? new DisplayReaderStatus() : status);// PRQA S 3380
    }

    public final boolean isDisplay() {
        return true;
    }
    
    /**
     * Free space of the bean
     * @return the free space of the bean
     */
    private int getFree() {
        return this.free;
    }
    
    /**
     * Free space of the bean
     * @param free The free space of the bean
     */
    private void setFree(int free) {
        this.free = free;
    }

    @Override
    protected void marshallExtended(ByteStore byteStore) {
        // Rewinding puts the show byte at offset 0 of the extended store, whatever was read or
        // written before; free then holds the bytes remaining after it.
        byteStore.rewind();
        byteStore.putByte(this.getShowShortName());// PRQA S 4400
        this.setFree(byteStore.available());
    }

    @Override
    protected void unmarshallExtended(ByteStore byteStore) {
        byteStore.rewind();
        this.setShowShortName(byteStore.getByte());// PRQA S 4400
        this.setFree(byteStore.available());
    }

    @Override
    public String toString() {
        return "\n\t{" + DisplayReaderBean.class.getName() + ":[showShortName=" + this.showShortNameToString() + "\nfree=" + this.getFree() + "]}" + super.toString();// PRQA S 4417
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        DisplayReaderBean bean = (DisplayReaderBean)super.cloneTemplate();
        bean.setShowShortName(this.getShowShortName());
        return bean;
    }

    public byte getShowShortName() {
        return this.show;
    }

    public void setShowShortName(byte value) {
        // Values outside 0 to SHOW_SHORT_NAME.length - 1 are ignored and the current mode is kept.
        // So setting 7 changes nothing, and an out-of-range byte read by unmarshallExtended does
        // not overwrite the mode.
        if (SHOW_SURNAME_NAME <= value && value < SHOW_SHORT_NAME.length) {
            this.show = value;
        }
    }

    public String showShortNameToString() {
        // Passes SHOW_SHORT_NAME and the current mode to TextUtils.getString; the array's order
        // matches the constant values, so index 3 is NAME_ONLY for SHOW_NAME_ONLY.
        return TextUtils.getString(SHOW_SHORT_NAME, this.getShowShortName());
    }
}
