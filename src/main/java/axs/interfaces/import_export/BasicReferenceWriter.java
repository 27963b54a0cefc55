package axs.interfaces.import_export;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple reference writer implementation.
 */
public abstract class BasicReferenceWriter implements ReferenceWriter {

    /**
     * Every write goes into this caller-supplied map. A repeated property name overwrites the
     * earlier value.
     */
    private final Map<String, Serializable> data;


    /*************************************************************************************
     *************************************************************************************
     * INSTANCIATION *********************************************************************
     *************************************************************************************
     *************************************************************************************/

    /**
     * Creates a new reference writer for the given data.
     */
    public BasicReferenceWriter(Map<String, Serializable> data) {
        this.data = data;
    }


    /*************************************************************************************
     *************************************************************************************
     * WRITING METHODS *******************************************************************
     *************************************************************************************
     *************************************************************************************/

    @Override
    public void setLength(String propertyName, int length) {
        // Rejecting negative lengths here keeps BasicReferenceReader.getLength's checkState from
        // failing on data written by this class.
        Preconditions.checkArgument(length >= 0, "Negative length: %s", length);
        // Stored under the derived key, e.g. "items" becomes "items.length".
        setValue(BeanReferences.length(propertyName), length);
    }

    @Override
    public void setSerializableData(String propertyName, Serializable data) {
        setValue(propertyName, data);
    }

    @Override
    public void setReferenceHolder(String propertyName, BeanReferenceHolder bh) {
        // A null holder still writes the key, with a null value, instead of leaving the property
        // out.
        if (bh == null) {
            setValue(propertyName, null);
        } else {
            // Insertion order keeps the properties in the order the holder writes them. The cast
            // below is needed because Map is not Serializable, while LinkedHashMap is.
            final Map<String, Serializable> map = Maps.newLinkedHashMap();
            // The holder fills the nested map through a sub-writer before the map is stored under
            // the property.
            bh.writeReferences(forSubdata(map));
            setValue(propertyName, (LinkedHashMap<String, Serializable>)map);
        }
    }


    protected final void setValue(String propertyName, Serializable value) {
        // All writes pass the '@' check, so the reserved names in BeanReferences cannot be set
        // through this method.
        data.put(clientProperty(propertyName), value);
    }

    /**
     ******************************************************************************
     * INTERNAL CHECK AND UTILITIES ***********************************************
     *****************************************************************************/

    /**
     * Checks if the referred property is a valid client property.<br/>
     * This method throws an exception of the referred property starts with
     * the <code>@</code> reserved character. If so, this property is
     * considered reserved for internal purposes and is not accessible to
     * client code.
     *
     * @param propertyName The name of the property to check.
     */
    private final String clientProperty(String propertyName) {
        if (propertyName.charAt(0) == '@') {
            throw new IllegalArgumentException("Properties starting with '@' are reserved for internal use.");
        }
        return propertyName;
    }


    protected abstract ReferenceWriter forSubdata(Map<String, Serializable> subdata);
}
