/*
 * Pairs an int id with a short type and externalizes them as an int followed by a short. The id
 * packs a 7-bit wsm address into bits 24 to 30 and a local id into the low 24 bits. equals
 * compares both id and type. toString shows the local id, adds the wsm address only when it is
 * nonzero, and appends the type as StatusUtils.getType renders it.
 */
package axs.object.beans;

import axs.interfaces.remote.IdentifiableType;
import axs.object.status.StatusUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class AxsId implements Externalizable, IdentifiableType {

    static final long serialVersionUID = -2517146794088829002L;
    
    private int id;
    private short type;
    
    public AxsId(int id, short type) {
        this.id = id;
        this.type = type;
    }
    
    @Override
    public String toString() {
    	short wsmAddress = getWsmAddress();
    	return "[id=" + getLocalId()
    		+ (wsmAddress==0?"":",wsm=" + wsmAddress) 
    		+ ",type=" + StatusUtils.getType(getType()) + "]";
    }
    
    /**
     * Externalizable needs a public no-argument constructor to create the object before
     * readExternal fills it.
     */
    public AxsId() {
        
    }
    
    public int getLocalId() {
    	return AxsId.getLocalId(this.getId());
    }
    
    public short getWsmAddress() {
    	return AxsId.getWsmAddress(this.getId());
    }

    @Override
    public short getType() {
        return this.type;
    }
    
    @Override
    public int getId() {
        return this.id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setType(short type) {
        this.type = type;
    }
    
    public static short getWsmAddress(int id) {
    	// Masks off bit 31 and the low 24 bits, so the result is 0..127; for example, id
    	// 0x05000123 gives wsm 5.
    	return (short)((id & 0x7F000000) >> 24);
    }
    
    public static int getLocalId(int id) {
    	// Keeps only the low 24 bits; id 0x05000123 gives local id 0x123, which is 291.
    	return  id & 0x00FFFFFF;
    }
    
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Field order must match writeExternal: the int id, then the short type.
        this.setId(in.readInt());
        this.setType(in.readShort());
    }
    
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(this.getId());
        out.writeShort(this.getType());
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        // The instanceof test accepts subclasses too, and also covers null.
        if (!(obj instanceof AxsId)) {
            return false;
        }
        AxsId id = (AxsId) obj;
        // Two ids are equal only when both the full int id, wsm bits included, and the type match.
        return this.getId() == id.getId() && (this.getType() == id.getType());
    }
    
    @Override
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

}
