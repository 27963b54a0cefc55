/*
 * Bean of type 141 that adds a trap-enabled flag, a name and a description to the versioned bean
 * layout, with each string limited to MAX_TEXT_CHARS and free space reserved after them.
 * cloneTemplate copies all three fields onto a fresh instance.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class CustomTrapBean extends BaseVersionedBean {
    static final long serialVersionUID = -9061861431277571811L;

    public static final String CUSTOM_TRAP_OID = "1.3.6.1.4.1.38573.2.1.1";
    
    public static final int MAX_TEXT_CHARS = 255;
    
    private boolean trapEnabled;
    
    private String name;
    
    private String description;

    @Override
    public short getType() {
        return 141;
    }

    private int getFreeSpace() {
        return 1027;// NOPMD // PRQA S 4400
    }

    @Override
    public int getBeanSize() {
        // One flag byte, 510 bytes for each string and 1027 free bytes add 2048 bytes to the
        // parent size; this sum must equal what marshal and unmarshal advance.
        return super.getBeanSize() + 1 + 510 + 510 + this.getFreeSpace(); // PRQA S 4400
    }
    
    @Override
    public void marshal(ByteStore byteStore) {
        super.marshal(byteStore);
        // The flag goes in bit 0 of a single byte with the other bits clear, and unmarshal reads
        // the same bit back; the field order here must match unmarshal.
        byteStore.putByte((byte)TextUtils.setBit(0, 0, this.isTrapEnabled()));// PRQA S 4400
        byteStore.putString(this.getName(), MAX_TEXT_CHARS);
        byteStore.putString(this.getDescription(), MAX_TEXT_CHARS);
        byteStore.move(this.getFreeSpace());
    }
    
    @Override
    public void unmarshal(ByteStore byteStore) {
        super.unmarshal(byteStore);
        this.setTrapEnabled(TextUtils.getBit(byteStore.getByte(), 0));// PRQA S 4400
        this.setName(byteStore.getString(MAX_TEXT_CHARS));
        this.setDescription(byteStore.getString(MAX_TEXT_CHARS));
        byteStore.move(this.getFreeSpace());
    }

    public boolean isTrapEnabled() {
        return this.trapEnabled;
    }

    public void setTrapEnabled(boolean enabled) {
        this.trapEnabled = enabled;
    }

    public void setName(String n) {
        this.name = n;
    }

    public String getName() {
        return this.name;
    }
    
    public void setDescription(String d) {
        this.description = d;
    }

    public String getDescription() {
        return this.description;
    }
    
    @Override
    public String toString() {
        return "\n\t{" + CustomTrapBean.class.getName() + ":[Name=" + this.getName()
                + "Desc=" + this.getDescription()
                + "TrapEnabled=" + this.isTrapEnabled() + "]}" + super.toString();// PRQA S 4915
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // The parent supplies a new empty instance of this class, and the three trap fields are
        // then copied onto it.
        CustomTrapBean bean = (CustomTrapBean)super.cloneTemplate();
        bean.setName(this.getName());
        bean.setDescription(this.getDescription());
        bean.setTrapEnabled(this.isTrapEnabled());
        return bean;
    }
}
