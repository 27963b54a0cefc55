package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Map;

/**
 * Base reference reader working on a property map, used in two passes.
 */
public abstract class BasicReferenceReader implements ReferenceReader {

    /**
     * Fixed at construction; it decides which fill method may be called and whether reads record
     * changes.
     */
    private final boolean secondPass;

    private final Map<String, Serializable> data;

    /**
     * Only meaningful on the second pass; it collects changes from this reader and from every
     * nested sub-reader.
     */
    private boolean changed;


    /**
     ******************************************************************************
     * INSTANCIATION **************************************************************
     *****************************************************************************/

    /**
     * Creates a new reference reader for the given data.
     */
    public BasicReferenceReader(Map<String, Serializable> data, boolean secondPass) {
        this.data = data;
        this.secondPass = secondPass;
    }


    /**
     ******************************************************************************
     * READING METHODS ************************************************************
     *****************************************************************************/

    @Override
    public int getLength(String propertyName) {
        // The length lives under its own key, e.g. "items" is read from "items.length". The '@'
        // check still applies, because the suffix keeps the first character.
        propertyName = BeanReferences.length(propertyName);
        clientProperty(propertyName);

        if (data.containsKey(propertyName)) {
            // The stored value must be a Number, otherwise the cast throws ClassCastException.
            final int length = ((Number)data.get(propertyName)).intValue();
            Preconditions.checkState(length >= 0, "Negative length: %s", length);
            // On the second pass, a non-zero length counts as a change.
            checkChange(length != 0);
            return length;
        }
        return 0;
    }

    @Override
    public Serializable getSerializableData(String propertyName) {
        clientProperty(propertyName);

        if (data.containsKey(propertyName)) {
            final Serializable o = data.get(propertyName);
            // A present, non-null value counts as a change on the second pass.
            checkChange(o != null);
            return o;
        }
        return null;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void fillReferenceHolder1stPass(String propertyName, BeanReferenceHolder rh) {
        if (secondPass) {
            throw new IllegalStateException("Call on first pass only!");
        }
        clientProperty(propertyName);

        // A null holder or an absent property leaves the holder untouched. The stored value must
        // be a nested map.
        if (rh != null && data.containsKey(propertyName)) {
            rh.readReferences1stPass(forSubdata((Map<String, Serializable>)data.get(propertyName)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void fillReferenceHolder2ndPass(String propertyName, BeanReferenceHolder rh) {
        if (!secondPass) {
            throw new IllegalStateException("Call on second pass only!");
        }
        clientProperty(propertyName);

        if (rh != null && data.containsKey(propertyName)) {
            final BasicReferenceReader subreader = forSubdata((Map<String, Serializable>)data.get(propertyName));
            rh.readReferences2ndPass(subreader);
            // This passes the nested changes up, so the parent's isChanged covers nested holders
            // too.
            changed |= subreader.isChanged();
        }
    }

    /**
     * Returns the imported bean key, an empty key for a <code>null</code> value, or <code>null</code>
     * if the property doesn't exist.
     */
    protected final BeanKey getImportedBeanKey(String propertyName) {
        clientProperty(propertyName);

        if (data.containsKey(propertyName)) {
            final Serializable o = data.get(propertyName);
            // A stored null becomes key (0, 0), so callers can tell "present but empty" from
            // "absent" (null).
            return o != null ? (BeanKey)o : new BeanKey((short)0, 0);
        }
        return null;
    }


    /**
     ******************************************************************************
     * INTERNAL CHECK AND UTILITIES ***********************************************
     *****************************************************************************/

    /** Records a change, only during the second pass. */
    protected final void checkChange(boolean change) {
        if (secondPass) {
            changed |= change;
        }
    }

    public final boolean isChanged() {
        if (!secondPass) {
            throw new IllegalStateException("Call on second pass only!");
        }
        return changed;
    }


    protected boolean isSecondPass() {
        return secondPass;
    }

    /**
     * Checks if the referred property is a valid client property.<br/>
     * This method throws an exception of the referred property starts with
     * the <code>@</code> reserved character. If so, this property is
     * considered reserved for internal purposes and is not accessible to
     * client code.
     *
     * @param propertyName The name of the property to check.
     */
    private final void clientProperty(String propertyName) {
        // An empty name throws StringIndexOutOfBoundsException here, not IllegalArgumentException.
        if (propertyName.charAt(0) == '@') {
            throw new IllegalArgumentException("Properties starting with '@' are reserved for internal use.");
        }
    }


    /**
     * In the second pass this must return a second-pass reader, because fillReferenceHolder2ndPass
     * calls isChanged on it, and isChanged throws otherwise.
     */
    protected abstract BasicReferenceReader forSubdata(Map<String, Serializable> subdata);
}
