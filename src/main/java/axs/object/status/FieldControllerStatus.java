package axs.object.status;

import axs.interfaces.getter.FieldControllerGetter;
import axs.interfaces.setter.FieldControllerSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Wrapper around a Status object that provides access to
 * individual bit values.
 *
 * <p>Internal status object is implemented as an array of
 * boolean values. See the getInfo() method for detailed information
 * about available status fields and their indices.</p>
 */
public class FieldControllerStatus extends FMCStatus implements FieldControllerGetter, FieldControllerSetter
{
    /**
     * Changing this value stops FieldControllerStatus objects serialized with the old value from
     * deserializing.
     */
    static final long serialVersionUID = 419652104091150018L;

    /*free status flags*/
    public final static byte FREE_15                = (byte) 15;
    /**
     * Indices 15 to 20 and 23 to 25 are marked free, while 21 and 22 are left out of this list.
     */
    public final static byte FREE_16                = (byte) 16;
    public final static byte FREE_17                = (byte) 17;
    public final static byte FREE_18                = (byte) 18;
    public final static byte FREE_19                = (byte) 19;
    public final static byte FREE_20                = (byte) 20;
    public final static byte FREE_23                = (byte) 23;
    public final static byte FREE_24                = (byte) 24;
    public final static byte FREE_25                = (byte) 25;

    /**
     * Create a new FieldControllerStatus
     */
    public FieldControllerStatus()
    {
        super();

        // Called after super() so that type 4 replaces the FMCStatus type.
        setType(BeanConstants.TYPE_FC);
    }

    /**
     * Create a new FieldControllerStatus
     *
     * @param value The status value
     */
    public FieldControllerStatus(StatusValue value)
    {
        super(value);

        setType(BeanConstants.TYPE_FC);
    }

    /**
     * Creates a new FieldControllerStatus
     */
    public FieldControllerStatus(ByteStore bs)
    {
        // No setType call here, so super(bs) decides the type.
        super(bs);
    }
}
