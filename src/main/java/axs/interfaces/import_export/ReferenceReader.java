package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

import java.io.Serializable;

/**
 * This is the read side of ReferenceWriter. A missing property gets a fixed empty result instead
 * of an error: a length of 0, a bean id of -1, a byte id of 0, or null for the bean key and for
 * serializable data. Each fill method belongs to one restoration pass. The BasicReferenceReader
 * subclasses also reject names starting with '@'.
 */
public interface ReferenceReader {

    /**
     * Returns the length of an indexed property, 0 if the property doesn't exist.
     *
     * @param propertyName The property name.
     *
     * @return The property length.
     *
     * @see BeanReferenceHolder
     */
    int getLength(String propertyName);

    /**
     * @return Same as {@link #getBeanKey(String)} unboxing it to an int in a <code>null</code> safe way.
     *         In case of <code>null</code> value, <code>-1</code> is returned (stupid int has no
     *         <code>null</code> representation :-( )
     */
    int getBeanId(String propertyName);

    /**
     * This method is intended to retrieve an optional integer or enum byte id. This allow us to use nullable
     * data as others, i.e. <code>null</code> means value <b>0</b>.
     *
     * @return <code>(byte)0</code> if no data found, the read 0 in this case, the optional found value
     *         otherwise
     */
    byte getByteId(String propertyName);

    /**
     * Returns the bean key of the bean stored at the given property name.
     *
     * @param propertyName The property name.
     *
     * @return The bean key, <code><b>null</b></code> if the specified property doesn't exist.
     *
     * @see #getBeanId(String)
     */
    BeanKey getBeanKey(String propertyName);

    /**
     * Fills the passed {@link BeanReferenceHolder} with the saved references at<br/>
     * first pass step of the restoration process.
     *
     * @param propertyName  The name of the property bound to the reference holder.
     * @param referenceHolder The reference holder.
     *
     * @see BeanReferenceHolder
     */
    void fillReferenceHolder1stPass(String propertyName, BeanReferenceHolder referenceHolder);

    /**
     * Fills the passed {@link BeanReferenceHolder} with the saved references at<br/>
     * second pass step of the restoration process.
     *
     * @param propertyName  The name of the property bound to the reference holder.
     * @param referenceHolder The reference holder.
     *
     * @see BeanReferenceHolder
     */
    void fillReferenceHolder2ndPass(String propertyName, BeanReferenceHolder referenceHolder);

    /**
     * Retrieves the {@link Serializable} data of the given propertyName, null if not exists.
     *
     * @param propertyName The name of the property
     *
     * @return The retrieved or null if no value found.
     */
    Serializable getSerializableData(String propertyName);

}
