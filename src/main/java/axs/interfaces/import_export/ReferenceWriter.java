package axs.interfaces.import_export;

import java.io.Serializable;

/**
 * This is the write side of ReferenceReader. Property names share one namespace with the derived
 * length and indexed names.
 */
public interface ReferenceWriter {

    /**
     * BasicReferenceWriter rejects negative lengths and stores the value under
     * BeanReferences.length(propertyName).
     */
    void setLength(String propertyName, int length);

    void set1stPassBean(String propertyName, int id, short editorType);

    void set1stPassAxsBean(String propertyName, int id);

    /**
     * Set the optional enum Id of the specified bean property
     *
     * @param id - byte enum ordinal - 0 is handled in a <code>null</code> safe way
     */
    void set1stPassByteId(String propertyName, byte id, short typeCode);

    void set2ndPassBean(String propertyName, int id, short editorType);

    void set2ndPassAxsBean(String propertyName, int id);

    /**
     * Set the optional enum Id of the specified bean property
     *
     * @param id - byte enum ordinal - 0 is handled in a <code>null</code> safe way
     */
    void set2ndPassByteId(String propertyName, byte id, short typeCode);

    /**
     * A null holder is accepted.
     */
    void setReferenceHolder(String propertyName, BeanReferenceHolder referenceHolder);

    void setSerializableData(String propertyName, Serializable data);

    boolean isMissingBean(int currentSiteId, short id);

    boolean isMissingAxsBean(int beanId);
}
