/*
 * Base for database values whose state round-trips through a ByteStore: getSize and copyTo produce
 * the bytes, and set reads them back. Java serialization, ordering, equality, hashing and cloning
 * are all derived from those serialized bytes.
 */
package axs.util;

import axs.util.classloader.ClassUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public abstract class ExternalizableDbType implements ExtDbType, Externalizable, Comparable, Cloneable {

    static final long serialVersionUID = 7895856123367280138L;

    @Override
    public abstract int getSize();

    /**
     * Serializes into a fresh store of exactly getSize bytes and rewinds it so readers start at
     * the beginning.
     */
    public ByteStore getByteStore() {
        ByteStore cpb = new ByteStore(getSize());
        copyTo(cpb);
        cpb.rewind();
        return cpb;
    }

    public final byte[] toArray() {
        return getByteStore().array();
    }

    //---------------------   Сериализация  -----------------------------
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Reads exactly getSize bytes with no length prefix, so the receiving instance must report
        // the same size the writer had; a shorter stream makes readFully throw.
        ByteStore cpb = new ByteStore(getSize());
        in.readFully(cpb.array(), 0, getSize());
        set(cpb);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Writes the raw bytes only, matching what readExternal expects.
        out.write(getByteStore().array());
    }

    /**
     * @param obj
     * @return Возвращает 0 если оба объекта этого класса и имеют одинаковое содержимое
     * Если obj==null, возвращает значение больше нуля
     */
    @Override
    public int compareTo(Object obj) {
        if (this == obj) {
            return 0;
        }

        if (obj == null) {
            return 1;
        }

        // Objects of different classes are not comparable; equals turns this exception into false.
        if (getClass() != obj.getClass()) {
            throw new ClassCastException(obj.getClass().getName());
        }

        ExternalizableDbType sv = (ExternalizableDbType) obj;
        return getByteStore().compareTo(sv.getByteStore());
    }

    @Override
    public boolean equals(final Object obj) {
        try {
            return compareTo(obj) == 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the UID with the serialized bytes.
        return new HashCodeBuilder(getUID() * 2 + 1, 631)
            .append(getByteStore().array())
            .toHashCode();
    }

    @Override
    public Object clone() {
        try {
            // Creates a fresh instance of the runtime class by name and loads this object's bytes
            // into it; any failure is rethrown unchecked.
            ExternalizableDbType cloned = (ExternalizableDbType) ClassUtils.newInstance(getClass().getName());
            cloned.set(getByteStore());
            return cloned;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }

    @Override
    public boolean isCompressed() {
        // Defaults to false, which lets ExtDbTypeUtils.toByteArray try compressing blobs that
        // contain this value.
        return false;
    }
}
