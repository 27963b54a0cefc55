/*
 * Base of a bean family that is serialised as a fixed-size byte layout. Each subclass adds its
 * bytes in getBeanSize and chains marshal and unmarshal through super, which keeps every field at
 * a stable offset. An optional extended payload follows the layout. clone copies both parts into a
 * fresh instance, and compareTo orders beans by id and then by their marshalled bytes.
 * writeExternal and readExternal frame the record with a length and keep the extended size in the
 * four bytes that marshal skips at offset 4.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.interfaces.TypeGetter;
import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.interfaces.remote.Informations;
import axs.util.ByteStore;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CoreBean implements BeanConstants, Externalizable, Comparable, Cloneable,
        IBean, Informations, TemplateCloneable, Identifiable, BeanReferenceHolder, TypeGetter {

    static final long serialVersionUID = 3927597111848906178L;//PRQA 45008 45011

    protected int  id;

    private int  getFreeSpace() {
        return 4;//PRQA 45011
    }

    @Override
    public int getTotalFreeSpace() {
        return this.getFreeSpace();
    }
    
    /**
     * Four bytes of id, four bytes at offset 4 reserved for the extended size, and four free bytes
     * make 12 in total; this must equal the bytes marshal advances.
     */
    public int getBeanSize() {//PRQA 45011
        return 8 + this.getFreeSpace();//PRQA 45011
    }
    
    /**
     * An array shorter than the current layout, such as 8 bytes against 12, is copied into a
     * buffer of full bean size so unmarshal does not run past its end; an array of equal or
     * greater length is read in place.
     */
    public void initFromByteArray(byte[] beanArray) {
        ByteStore byteStore = null;

        int internalSize = Math.max(beanArray.length, this.getBeanSize());

        if (internalSize != beanArray.length) {
            byteStore = new ByteStore(internalSize);
            byteStore.writeToCapacity(beanArray);
            byteStore.rewind();
        } else {
            byteStore = new ByteStore(beanArray);
        }
        this.unmarshal(byteStore);
    }

    public ByteStore getByteStore() {
        ByteStore byteStore = new ByteStore(this.getBeanSize());
        this.marshal(byteStore);
        byteStore.rewind();
        return byteStore;
    }

    /**
     * Clona l'oggetto
     * @see java.lang.Object#clone()
     */
    @Override
    public final Object clone() {
        try {
            // Needs an accessible no-argument constructor. The fixed layout is copied through
            // getByteStore and the extended payload through a marshaller turned into an
            // unmarshaller; addClonedFields then lets a subclass copy state that neither part
            // carries.
            CoreBean s = (CoreBean) this.getClass().newInstance();// PRQA S 3568
            s.unmarshal(this.getByteStore());
            ExtendedPayload.Marshaller m = ExtendedPayload.newMarshaller();
            this.marshalExtended(m);
            s.unmarshalExtended(m.toUnmarshaller());
            return this.addClonedFields(s);
        } catch (Throwable e) {// any failure is rethrown unchecked
            throw new RuntimeException(e);// NOPMD // PRQA S 3032
        }
    }

    protected Object addClonedFields(Object s) {
        return s;
    }

    @Override
    public int compareTo(Object o) {
            
        if (this == o) {
            return 0;
        }
        
        if (o == null) {
            return 1;
        }
        
        if (this.getClass() != o.getClass()) {
            // Programming error
            throw new ClassCastException(o.getClass().getName());
        }
        
        CoreBean ib = (CoreBean) o;

        if (this.id != ib.id) {
            return this.id - ib.id;
        }
        
        // Beans of the same class and id are ordered by their marshalled layouts, so equality
        // depends on the marshalled data and not on object identity.
        return this.getByteStore().compareTo(ib.getByteStore());
    }

    @Override
    public boolean equals(Object o) {
        // A null argument makes compareTo return 1 and so gives false; a different class raises
        // ClassCastException, which is turned into false here.
        try {
            return this.compareTo(o) == 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }
    
    /**
     * The four bytes after id are skipped rather than written, so writeExternal can put the
     * extended size there afterwards; unmarshal must advance over the same bytes in the same
     * order.
     */
    public void marshal(ByteStore byteStore) {
        byteStore.putInt(this.id);
        byteStore.move(4);// PRQA S 4400
        byteStore.move(this.getFreeSpace());
    }

    public void unmarshal(ByteStore byteStore) {
        this.id = byteStore.getInt();
        byteStore.move(4);// PRQA S 4400
        byteStore.move(this.getFreeSpace());
    }

    public final ByteStore getExtendedByteStore() {
        ExtendedPayload.Marshaller m = ExtendedPayload.newMarshaller();
        this.marshalExtended(m);
        return m.toByteStore();
    }

    public final byte[] getExtendedPayload() {
        return getExtendedByteStore().array();
    }

    /**
     * Hook for subclasses to append variable data after the fixed layout; the default adds
     * nothing, so the extended size is 0.
     */
    protected void marshalExtended(ExtendedPayload.Marshaller m) {
        // NOP
    }

    public final void setExtendedPayload(byte[] payload) {
        this.unmarshalExtended(ExtendedPayload.read(new ByteStore(payload)));
    }

    protected void unmarshalExtended(ExtendedPayload.Unmarshaller u) {
        // NOP
    }

    public final int objectHashCode() {// PRQA S 4211
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "\n\t{" + CoreBean.class.getName() + ":[" + this.getInternalString() +
               ",hash=" + Integer.toHexString(this.hashCode()) +
               ",objectHash=" + Integer.toHexString(this.objectHashCode()) +
               ",free=" + this.getFreeSpace() + "]" + "}";// PRQA S 4915
    }
    
    public String getInternalString() {
        return "id=" + this.getId();
    }
    
    @Override
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    @Override
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        int extendedPayloadSize;

        // The stream holds a length and then that many bytes: the fixed layout as written by the
        // writer's class, followed by the extended payload, whose size is stored at offset 4.
        int linealbeanSize = objectInput.readInt();
        ByteStore byteStore = new ByteStore(linealbeanSize);// PRQA S 3010 2
        objectInput.readFully(byteStore.array());

        byteStore.seek(4);// PRQA S 4400

        extendedPayloadSize = byteStore.getInt();

        int basebeanSize = linealbeanSize - extendedPayloadSize;
        
        byteStore.rewind();

        int beanSize = this.getBeanSize();
        
        // When this class's layout size differs from the stored one, the fixed part is cut or
        // grown to beanSize and the payload is moved to start at beanSize. For example, a stored
        // 12-byte base with 5 extended bytes, read into a 20-byte bean, gives a 25-byte buffer
        // with the payload at 20.
        if (beanSize != basebeanSize) {
            ByteStore byteBuffBis = new ByteStore(beanSize + extendedPayloadSize);// PRQA S 3010
            byteBuffBis.write(byteStore.array(), 0, Math.min(beanSize, basebeanSize));
            byteBuffBis.seek(beanSize);
            byteBuffBis.write(byteStore.array(), basebeanSize, extendedPayloadSize);
            byteBuffBis.rewind();
            byteStore = byteBuffBis;
        }

        this.unmarshal(byteStore);
        
        if (extendedPayloadSize > 0) {
            byteStore.seek(beanSize);
            this.unmarshalExtended(ExtendedPayload.read(byteStore));
        }
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        // The extended payload is marshalled first so its size is known before the buffer is
        // allocated. The size is written at offset 4 only after marshal and the payload, and the
        // total length goes before the bytes.
        ExtendedPayload.Marshaller m = ExtendedPayload.newMarshaller();
        this.marshalExtended(m);
        int baseSize = this.getBeanSize();
        ByteStore byteStore = new ByteStore(baseSize + m.getSize());// PRQA S 3010

        this.marshal(byteStore);

        byteStore.seek(baseSize);
        m.write(byteStore);
        byteStore.seek(4);// PRQA S 4400
        byteStore.putInt(m.getSize());
        objectOutput.writeInt(byteStore.size());
        objectOutput.write(byteStore.array());
    }

    @Override
    public short getType() {
        // Concrete beans override this method
        throw new UnsupportedOperationException("getType() not supported on class CoreBean");// PRQA S 1040
    }
    
    public String getTypeString() {
        // Types outside 0 to MAX_TYPE - 1 give "UNKNOWN"; on CoreBean itself getType throws before
        // this check runs.
        return this.getType() >= 0 && this.getType() < MAX_TYPE ? info[this.getType()].getString() : "UNKNOWN";
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {// PRQA S 4095
    	CoreBean bean;
    	// Returns an empty bean of the same runtime class, or null when that class cannot be
    	// instantiated; subclasses copy their template fields onto it.
    	try {
    		bean = this.getClass().newInstance();// PRQA S 3010
    	} catch (Throwable e) {
    		bean = null;
    	}
    	return bean;
    }
    
    public AxsId getAxsId() {
        return new AxsId(this.getId(), this.getType());
    }
    
    @Override
    public void writeReferences(ReferenceWriter referenceWriter) {
        // Default nop: only special cases implement this method
    }

    @Override
    public void readReferences1stPass(ReferenceReader referenceReader) {
        // Default nop: only special cases implement this method
    }

    @Override
    public void readReferences2ndPass(ReferenceReader referenceReader) {
        // Default nop: only special cases implement this method
    }	
}
