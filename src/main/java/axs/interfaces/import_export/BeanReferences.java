package axs.interfaces.import_export;

import com.google.common.base.Preconditions;

/**
 * Property naming helpers for bean references.
 */
public final class BeanReferences {

    /**
     * All reserved names start with '@', and BasicReferenceReader and BasicReferenceWriter refuse
     * such names from clients.
     */
    public static final String PROPERTY_PARENT        = "@parent";
    public static final String PROPERTY_BEAN          = "@bean";
    public static final String PROPERTY_IO_PORT       = "@ioPort";
    public static final String PROPERTY_SERIAL_ADDRESS = "@serialAddress";

    private BeanReferences() {}

    /**
     * Creates an indexed property name for the given property name and the
     * given index.
     *
     * @param name  The property name base.
     * @param index The index.
     *
     * @return The final property name for the required indexed property.
     */
    public static String idx(String name, int index) {
        Preconditions.checkNotNull(name);
        // e.g. idx("door", 2) gives "door[2]". The index is not range checked, so -1 gives
        // "door[-1]".
        return name + '[' + index + ']';
    }

    public static String length(String propertyName) {
        Preconditions.checkNotNull(propertyName);
        // e.g. "door" gives "door.length", which is the key used by setLength and getLength.
        return propertyName + ".length";
    }

}
